/*
 * Holds a response whose data part is a single int, together with code, message, status and pc,
 * all handled through plain getter and setter pairs.
 */
package com.privetor.llooaa.entity;

/**
 * 查询未读的消息接口，拿到是否全部已读
 */
public class CashBusUnreadMessageEntity {

    private String code;
    private String message;
    private boolean status;
    /**
     * As a primitive, data reads 0 until setData is called, so an unset value cannot be told apart
     * from a real 0.
     */
    private int data;
    private String pc;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public int getData() {
        return data;
    }

    public String getPc() {
        return pc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }
}
