/*
 * Maps one attendance clock-in or clock-out record as a subtype of WorkEvent, marked by the
 * discriminator value "AttendanceClockingEvent". Its four columns are stored in
 * WM_ATTENDANCE_CLOCKING_EVENT, whose EVENT_ID row joins to the base event row, so saving or
 * loading one instance touches both tables. The class holds values through plain accessors and
 * checks none of them.
 */
package com.ai.bss.work.attendance.model;

import com.ai.bss.work.task.model.common.WorkEvent;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.SecondaryTable;

/**
 * @Description: 考勤打卡
 */
@Entity
@DiscriminatorValue("AttendanceClockingEvent")
@SecondaryTable(name = "WM_ATTENDANCE_CLOCKING_EVENT", pkJoinColumns = @PrimaryKeyJoinColumn(name = "EVENT_ID"))
public class AttendanceClockingEvent extends WorkEvent {
    private static final long serialVersionUID = -1L;

    /**
     * 考勤类型： 上班，下班
     */
    public static final String EVENT_TYPE_GO_TO_WORK_CLOCKING="GO_TO_WORK_CLOCKING";
    /**
     * clockingType is a free string, and nothing in this class limits it to these two values, so
     * any text passed to the setter is stored as given.
     */
    public static final String EVENT_TYPE_GO_OFF_WORK_CLOCKING="GO_OFF_WORK_CLOCKING";

    @Column(name="CLOCKING_TIME",table="WM_ATTENDANCE_CLOCKING_EVENT")
    private Date clockingTime;

    @Column(name="CLOCKING_TYPE",table="WM_ATTENDANCE_CLOCKING_EVENT")
    private String clockingType;

    /**
     * Both coordinates are nullable Double wrappers, so a record may have no position, and a
     * caller must handle null before unboxing them.
     */
    @Column(name="CLOCKING_LONGITUDE",table="WM_ATTENDANCE_CLOCKING_EVENT")
    private Double clockingLongitude;

    @Column(name="CLOCKING_LATITUDE",table="WM_ATTENDANCE_CLOCKING_EVENT")
    private Double clockingLatitude;



    public Date getClockingTime() {
        return this.clockingTime;
    }

    public String getClockingType() {
        return this.clockingType;
    }

    public Double getClockingLongitude() {
        return this.clockingLongitude;
    }

    public Double getClockingLatitude() {
        return this.clockingLatitude;
    }

    public void setClockingTime(Date clockingTime) {
        this.clockingTime = clockingTime;
    }

    public void setClockingType(String clockingType) {
        this.clockingType = clockingType;
    }

    public void setClockingLongitude(Double clockingLongitude) {
        this.clockingLongitude = clockingLongitude;
    }

    public void setClockingLatitude(Double clockingLatitude) {
        this.clockingLatitude = clockingLatitude;
    }
}
