package com.ai.bss.work.task.model.common;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * @Description: 工作任务, base of the task entities; each subclass is its own root, so its @Where holds.
 */
@MappedSuperclass
public abstract class WorkTask implements Serializable {

    /**
     * No setter: the provider assigns the id on persist, so it is null before then and callers
     * read it back only afterwards.
     */
    @Id
    @GeneratedValue
    @Column(name="WORK_TASK_ID")
    private Long workTaskId;

    /**
     * '0' marks a soft-deleted row where a subclass filters on DATA_STATUS.
     */
    @Column(name="DATA_STATUS")
    private String dataStatus;

    public Long getWorkTaskId() {
        return this.workTaskId;
    }

    public String getDataStatus() {
        return this.dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
