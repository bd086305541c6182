package com.ai.bss.work.task.model.common;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * @Description: 工作任务规范, base of the task specs; the id is assigned, such as "1" for attendance.
 */
@MappedSuperclass
public abstract class WorkTaskSpec implements Serializable {

    @Id
    @Column(name="WORK_TASK_SPEC_ID")
    private String workTaskSpecId;

    public String getWorkTaskSpecId() {
        return this.workTaskSpecId;
    }

    public void setWorkTaskSpecId(String workTaskSpecId) {
        this.workTaskSpecId = workTaskSpecId;
    }
}
