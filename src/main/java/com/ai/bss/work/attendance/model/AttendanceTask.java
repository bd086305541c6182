/*
 * Maps an attendance work task as a WorkTask subtype with discriminator "AttendanceTask", adding
 * clock-in and clock-out times, their statuses and the worked minutes. These columns live in
 * WM_ATTENDANCE_TASK and link to the base task row through WORK_TASK_ID, so each instance spans
 * both tables.
 */
package com.ai.bss.work.attendance.model;

import com.ai.bss.work.task.model.common.WorkTask;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.SecondaryTable;

/**
 * @Description: 考勤运维任务
 */

@Entity
@DiscriminatorValue("AttendanceTask")
@SecondaryTable(name = "WM_ATTENDANCE_TASK", pkJoinColumns = @PrimaryKeyJoinColumn(name = "WORK_TASK_ID"))
public class AttendanceTask extends WorkTask {

    private static final long serialVersionUID = -1L;

    @Column(table="WM_ATTENDANCE_TASK",name="GO_TO_WORK_TIME")
    private Date goToWorkTime ;

    @Column(table="WM_ATTENDANCE_TASK",name="GO_OFF_WORK_TIME")
    private Date goOffWorkTime;

    /**
     * The status columns are plain strings with no check here. AttendanceTaskSpec defines the
     * codes NOR, LAT and EAR, but this class does not enforce them.
     */
    @Column(table="WM_ATTENDANCE_TASK",name="GO_TO_WORK_STATUS")
    private String goToWorkStatus;

    @Column(table="WM_ATTENDANCE_TASK",name="GO_OFF_WORK_STATUS")
    private String goOffWorkStatus;

    /**
     * actualWorkMinutes is stored apart from the two times and is not computed from them here, so
     * it stays null until a caller sets it.
     */
    @Column(table="WM_ATTENDANCE_TASK",name="ACTUAL_WORK_MINUTES")
    private Long actualWorkMinutes;

    public Date getGoToWorkTime() {
        return this.goToWorkTime;
    }

    public Date getGoOffWorkTime() {
        return this.goOffWorkTime;
    }

    public String getGoToWorkStatus() {
        return this.goToWorkStatus;
    }

    public String getGoOffWorkStatus() {
        return this.goOffWorkStatus;
    }

    public Long getActualWorkMinutes() {
        return this.actualWorkMinutes;
    }

    public void setGoToWorkTime(Date goToWorkTime) {
        this.goToWorkTime = goToWorkTime;
    }

    public void setGoOffWorkTime(Date goOffWorkTime) {
        this.goOffWorkTime = goOffWorkTime;
    }

    public void setGoToWorkStatus(String goToWorkStatus) {
        this.goToWorkStatus = goToWorkStatus;
    }

    public void setGoOffWorkStatus(String goOffWorkStatus) {
        this.goOffWorkStatus = goOffWorkStatus;
    }

    public void setActualWorkMinutes(Long actualWorkMinutes) {
        this.actualWorkMinutes = actualWorkMinutes;
    }
}
