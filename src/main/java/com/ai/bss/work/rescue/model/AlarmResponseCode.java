/*
 * Lists the alarm and rescue error outcomes, each pairing a code string with a Chinese message and
 * an args count. Both constants set args to 0.
 */
package com.ai.bss.work.rescue.model;

public enum AlarmResponseCode {
    AlarmDuplicate("02010001", "重复报警",0),
    TaskNotFound("02010002", "找不到对应的任务",0);

    private String code;
    private String message;
    private int args;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getArgs() {
        return args;
    }

    AlarmResponseCode(String code, String message, int args) {
        this.code = code;
        this.message = message;
        this.args = args;
    }
}
