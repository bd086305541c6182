/*
 * Maps a rescue work task as a WorkTask subtype with discriminator "WorkTaskRescue". It keeps the
 * target, assigning and rescuing role ids, the assignment and close times and the false-alarm flag
 * in wm_work_task_rescue, which joins to the base row by WORK_TASK_ID. Like EventAlarm, its @Where
 * clause hides rows whose DATA_STATUS is '0' and keeps rows where it is null. The two
 * EntityPosition fields are transient, so they carry positions only in memory.
 */
package com.ai.bss.work.rescue.model;

import com.ai.bss.position.model.EntityPosition;
import com.ai.bss.work.task.model.common.WorkTask;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.SecondaryTable;
import javax.persistence.Transient;

import org.hibernate.annotations.Where;

/**
 * @Description: 救援任务
 */

@Entity
@Where(clause="(DATA_STATUS is null or DATA_STATUS<>'0')")
@DiscriminatorValue("WorkTaskRescue")
@SecondaryTable(name = "wm_work_task_rescue", pkJoinColumns = @PrimaryKeyJoinColumn(name = "WORK_TASK_ID"))
public class WorkTaskRescue extends WorkTask {

    private static final long serialVersionUID = -1L;

    /**
     * The spec identifier for rescue tasks, held as a string; attendance uses "1" in
     * AttendanceTaskSpec.
     */
    public static final String RESCUE_WORK_TASK_SPEC_ID="3";

    @Column(name="TARGET_EMPLOYEE_ROLE_ID", table="wm_work_task_rescue")
    private String targetEmployeeRoleId;

    @Column(name="ASSIGN_WORK_EMPLOYEE_ROLE_ID", table="wm_work_task_rescue")
    private String assignWorkEmployeeRoleId;

    @Column(name="RESCUE_WORK_EMPLOYEE_ROLE_ID", table="wm_work_task_rescue")
    private String rescueWorkEmployeeRoleId;

    /**
     * assignTime and closeTime are separate nullable columns, and nothing here orders them or sets
     * them automatically.
     */
    @Column(name="ASSIGN_TIME", table="wm_work_task_rescue")
    private Date assignTime;

    @Column(name="CLOSE_TIME", table="wm_work_task_rescue")
    private Date closeTime;

    /**
     * isFalseAlarm is a string flag whose accepted values are not fixed in this class.
     */
    @Column(name="IS_FALSE_ALARM", table="wm_work_task_rescue")
    private String isFalseAlarm;

    /**
     * This field is transient and package-private. Neither position is saved or loaded, so both
     * are null on a freshly loaded task until a caller fills them, and classes in this package can
     * set them directly without the setters.
     */
    @Transient
    EntityPosition rescueEntityPosition;

    @Transient
    EntityPosition rescueTargetEntityPosition;

    public String getTargetEmployeeRoleId() {
        return this.targetEmployeeRoleId;
    }

    public String getAssignWorkEmployeeRoleId() {
        return this.assignWorkEmployeeRoleId;
    }

    public String getRescueWorkEmployeeRoleId() {
        return this.rescueWorkEmployeeRoleId;
    }

    public Date getAssignTime() {
        return this.assignTime;
    }

    public Date getCloseTime() {
        return this.closeTime;
    }

    public String getIsFalseAlarm() {
        return this.isFalseAlarm;
    }

    public EntityPosition getRescueEntityPosition() {
        return this.rescueEntityPosition;
    }

    public EntityPosition getRescueTargetEntityPosition() {
        return this.rescueTargetEntityPosition;
    }

    public void setTargetEmployeeRoleId(String targetEmployeeRoleId) {
        this.targetEmployeeRoleId = targetEmployeeRoleId;
    }

    public void setAssignWorkEmployeeRoleId(String assignWorkEmployeeRoleId) {
        this.assignWorkEmployeeRoleId = assignWorkEmployeeRoleId;
    }

    public void setRescueWorkEmployeeRoleId(String rescueWorkEmployeeRoleId) {
        this.rescueWorkEmployeeRoleId = rescueWorkEmployeeRoleId;
    }

    public void setAssignTime(Date assignTime) {
        this.assignTime = assignTime;
    }

    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }

    public void setIsFalseAlarm(String isFalseAlarm) {
        this.isFalseAlarm = isFalseAlarm;
    }

    public void setRescueEntityPosition(EntityPosition rescueEntityPosition) {
        this.rescueEntityPosition = rescueEntityPosition;
    }

    public void setRescueTargetEntityPosition(EntityPosition rescueTargetEntityPosition) {
        this.rescueTargetEntityPosition = rescueTargetEntityPosition;
    }
}
