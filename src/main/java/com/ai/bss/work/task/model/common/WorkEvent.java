package com.ai.bss.work.task.model.common;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * @Description: 工作事件, base of the event entities; each subclass is its own root, so its @Where holds.
 */
@MappedSuperclass
public abstract class WorkEvent implements Serializable {

    /**
     * No setter: the provider assigns the id on persist, so it is null before then and callers
     * read it back only afterwards.
     */
    @Id
    @GeneratedValue
    @Column(name="EVENT_ID")
    private Long eventId;

    /**
     * '0' marks a soft-deleted row where a subclass filters on DATA_STATUS.
     */
    @Column(name="DATA_STATUS")
    private String dataStatus;

    public Long getEventId() {
        return this.eventId;
    }

    public String getDataStatus() {
        return this.dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
