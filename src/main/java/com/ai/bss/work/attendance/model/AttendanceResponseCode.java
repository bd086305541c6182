/*
 * Lists the attendance error outcomes, each pairing a code string with a Chinese message and an
 * args count fixed at construction.
 */
package com.ai.bss.work.attendance.model;

public enum AttendanceResponseCode {

    DistanceOutOfRange("10010001","打卡距离超出范围",0),
    DuplicateClocking("10010002","重复打卡",0),
    ClockingTimeTooEarly("10010003","打卡时间过早",0),
    AttendanceTaskNotFound("10010004","未发现审批关联的考勤工单",0);

    private String code;
    private String message;
    /**
     * args is 0 for every constant declared here.
     */
    private int args;

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public int getArgs() {
        return this.args;
    }

    AttendanceResponseCode(String code, String message, int args) {
        this.code = code;
        this.message = message;
        this.args = args;
    }
}
