/*
 * Describes the attendance rules a task is built from: the clock-in and clock-out times with their
 * ahead and postpone minutes, the work position and allowed distance, the minimum work minutes,
 * and whether field clocking is allowed. Unlike the other attendance entities, it has its own
 * primary table, WM_ATTENDANCE_TASK_SPEC, rather than a secondary table, and it declares joined
 * inheritance. Its string constants give the codes for clocking types, work-order specs, clocking
 * statuses and re-clocking request types. The entity stores its values without checking them.
 */
package com.ai.bss.work.attendance.model;

import com.ai.bss.work.task.model.common.WorkTaskSpec;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * @Description: 考勤规范
 */
@Entity
@Table(name = "WM_ATTENDANCE_TASK_SPEC")
@Inheritance(strategy = InheritanceType.JOINED)
public class AttendanceTaskSpec extends WorkTaskSpec {

    /**
     * True is the text "1", used for comparing string-valued flags such as allowFieldClocking,
     * which is a String rather than a boolean.
     */
    public static final String True="1";
    public static final String NORMAL_CLOCKING_TYPE="NORMAL";
    public static final String FIELD_CLOCKING_TYPE="FIELD";
    public static final String GO_TO_WORK_WORK_ORDER_SPEC="GO_TO_WORK";
    public static final String GO_OFF_WORK_WORK_ORDER_SPEC="GO_OFF_WORK";
    /**
     * The clocking status codes are three-letter strings for normal, late and leaving-too-early
     * clocking.
     */
    public static final String NORMAL_CLOCKING_STATUS="NOR";
    public static final String LATE_CLOCKING_STATUS="LAT";
    public static final String LEAVE_TOO_EARLY_CLOCKING_STATUS="EAR";
    public static final String GO_TO_WORK_RE_CLOCKING_REQUEST_TYPE="RECLO_TO";
    public static final String GO_OFF_WORK_RE_CLOCKING_REQUEST_TYPE="RECLO_OFF";


    /**
     * The identifier of the attendance task spec, held as a string in the same way as
     * RESCUE_WORK_TASK_SPEC_ID in WorkTaskRescue.
     */
    public static final String ATTENDANCE_WORK_TASK_SPEC_ID="1";
    private static final long serialVersionUID = -1L;

    @Column(name="GO_TO_WORK_TIME")
    private Date goToWorkTime;

    /**
     * The ahead and postpone minutes are nullable Long wrappers, so code that unboxes them must
     * handle a missing value.
     */
    @Column(name="GO_TO_WORK_AHEAD_MINUTES")
    private Long goToWorkAheadMinutes;

    @Column(name="GO_TO_WORK_POSTPONE_MINUTES")
    private Long goToWorkPostponeMinutes;

    @Column(name="GO_OFF_WORK_TIME")
    private Date goOffWorkTime;

    @Column(name="GO_OFF_WORK_AHEAD_MINUTES")
    private Long goOffWorkAheadMinutes;

    @Column(name="GO_OFF_WORK_POSTPONE_MINUTES")
    private Long goOffWorkPostponeMinutes;

    /**
     * The position type and its parameter are free-form strings, and their format is not defined
     * in this class.
     */
    @Column(name="WORK_POSITION_TYPE")
    private String workPositionType;

    @Column(name="WORK_POSITION_PARAMETER")
    private String workPositionParameter;

    @Column(name="CLOCKING_LONGITUDE")
    private Double clockingLongitude;

    @Column(name="CLOCKING_LATITUDE")
    private Double clockingLatitude;

    /**
     * allowDistance is a nullable Long with no unit stated here. It sits beside the reference
     * coordinates CLOCKING_LONGITUDE and CLOCKING_LATITUDE.
     */
    @Column(name="ALLOW_DISTANCE")
    private Long allowDistance;

    /**
     * minWorkMinutes is text, unlike the Long minute allowances, so any numeric use needs parsing
     * and must cope with null or non-numeric values.
     */
    @Column(name="MIN_WORK_MINUTES")
    private String minWorkMinutes;

    @Column(name="ALLOW_FIELD_CLOCKING")
    private String allowFieldClocking;

    public Date getGoToWorkTime() {
        return this.goToWorkTime;
    }

    public Long getGoToWorkAheadMinutes() {
        return this.goToWorkAheadMinutes;
    }

    public Long getGoToWorkPostponeMinutes() {
        return this.goToWorkPostponeMinutes;
    }

    public Date getGoOffWorkTime() {
        return this.goOffWorkTime;
    }

    public Long getGoOffWorkAheadMinutes() {
        return this.goOffWorkAheadMinutes;
    }

    public Long getGoOffWorkPostponeMinutes() {
        return this.goOffWorkPostponeMinutes;
    }

    public String getWorkPositionType() {
        return this.workPositionType;
    }

    public String getWorkPositionParameter() {
        return this.workPositionParameter;
    }

    public Double getClockingLongitude() {
        return this.clockingLongitude;
    }

    public Double getClockingLatitude() {
        return this.clockingLatitude;
    }

    public Long getAllowDistance() {
        return this.allowDistance;
    }

    public String getMinWorkMinutes() {
        return this.minWorkMinutes;
    }

    public String getAllowFieldClocking() {
        return this.allowFieldClocking;
    }

    public void setGoToWorkTime(Date goToWorkTime) {
        this.goToWorkTime = goToWorkTime;
    }

    public void setGoToWorkAheadMinutes(Long goToWorkAheadMinutes) {
        this.goToWorkAheadMinutes = goToWorkAheadMinutes;
    }

    public void setGoToWorkPostponeMinutes(Long goToWorkPostponeMinutes) {
        this.goToWorkPostponeMinutes = goToWorkPostponeMinutes;
    }

    public void setGoOffWorkTime(Date goOffWorkTime) {
        this.goOffWorkTime = goOffWorkTime;
    }

    public void setGoOffWorkAheadMinutes(Long goOffWorkAheadMinutes) {
        this.goOffWorkAheadMinutes = goOffWorkAheadMinutes;
    }

    public void setGoOffWorkPostponeMinutes(Long goOffWorkPostponeMinutes) {
        this.goOffWorkPostponeMinutes = goOffWorkPostponeMinutes;
    }

    public void setWorkPositionType(String workPositionType) {
        this.workPositionType = workPositionType;
    }

    public void setWorkPositionParameter(String workPositionParameter) {
        this.workPositionParameter = workPositionParameter;
    }

    public void setClockingLongitude(Double clockingLongitude) {
        this.clockingLongitude = clockingLongitude;
    }

    public void setClockingLatitude(Double clockingLatitude) {
        this.clockingLatitude = clockingLatitude;
    }

    public void setAllowDistance(Long allowDistance) {
        this.allowDistance = allowDistance;
    }

    public void setMinWorkMinutes(String minWorkMinutes) {
        this.minWorkMinutes = minWorkMinutes;
    }

    public void setAllowFieldClocking(String allowFieldClocking) {
        this.allowFieldClocking = allowFieldClocking;
    }
}
