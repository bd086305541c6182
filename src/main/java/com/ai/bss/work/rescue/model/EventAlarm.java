/*
 * Maps one alarm report as a WorkEvent subtype with discriminator "EventAlarm", keeping its time,
 * business type, position, raising and target role ids and a comment in wm_event_alarm, which
 * joins to the base event row by EVENT_ID. The Hibernate @Where clause hides rows whose
 * DATA_STATUS is '0' from entity loads and queries. The explicit null test keeps rows whose
 * DATA_STATUS is null, because in SQL null<>'0' is not true and those rows would otherwise be
 * dropped.
 */
package com.ai.bss.work.rescue.model;

import com.ai.bss.work.task.model.common.WorkEvent;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.SecondaryTable;

import org.hibernate.annotations.Where;

/**
 * @Description: 报警事件
 */

@Entity
@Where(clause="(DATA_STATUS is null or DATA_STATUS<>'0')")
@DiscriminatorValue("EventAlarm")
@SecondaryTable(name = "wm_event_alarm", pkJoinColumns = @PrimaryKeyJoinColumn(name = "EVENT_ID"))
public class EventAlarm extends WorkEvent {

    private static final long serialVersionUID = -1L;

    @Column(name="ALARM_TIME", table="wm_event_alarm")
    private Date alarmTime;

    @Column(name="BUSINESS_TYPE", table="wm_event_alarm")
    private String businessType;

    /**
     * Longitude, latitude and height are strings here, unlike the Double coordinates of
     * AttendanceClockingEvent, so any numeric use needs parsing first.
     */
    @Column(name="LONGITUDE", table="wm_event_alarm")
    private String longitude;

    @Column(name="LATITUDE", table="wm_event_alarm")
    private String latitude;

    @Column(name="HIGH", table="wm_event_alarm")
    private String high;

    /**
     * Both role ids are plain string columns, not associations, so loading an alarm does not load
     * the roles.
     */
    @Column(name="ALARM_EMPLOYEE_ROLE_ID", table="wm_event_alarm")
    private String alarmEmployeeRoleId;

    @Column(name="ALARM_TARGET_EMPLOYEE_ROLE_ID", table="wm_event_alarm")
    private String alarmTargetEmployeeRoleId;

    @Column(name="COMMENT", table="wm_event_alarm")
    private String comment;

    public Date getAlarmTime() {
        return this.alarmTime;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getHigh() {
        return this.high;
    }

    public String getAlarmEmployeeRoleId() {
        return this.alarmEmployeeRoleId;
    }

    public String getAlarmTargetEmployeeRoleId() {
        return this.alarmTargetEmployeeRoleId;
    }

    public String getComment() {
        return this.comment;
    }

    public void setAlarmTime(Date alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setAlarmEmployeeRoleId(String alarmEmployeeRoleId) {
        this.alarmEmployeeRoleId = alarmEmployeeRoleId;
    }

    public void setAlarmTargetEmployeeRoleId(String alarmTargetEmployeeRoleId) {
        this.alarmTargetEmployeeRoleId = alarmTargetEmployeeRoleId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
