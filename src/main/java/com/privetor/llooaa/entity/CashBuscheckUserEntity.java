/*
 * Holds a check response whose data part is a single boolean, beside code, message, status and an
 * Object-typed pc, with a getter and a setter for each.
 */
package com.privetor.llooaa.entity;

/**
 * 判断用户类型是否正常
 */
public class CashBuscheckUserEntity {

    private String code;
    private String message;
    private boolean status;
    /**
     * data is a primitive boolean read through isData, so it reads false until setData is called,
     * which looks the same as a real false.
     */
    private boolean data;
    private Object pc;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isData() {
        return data;
    }

    public Object getPc() {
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

    public void setData(boolean data) {
        this.data = data;
    }

    public void setPc(Object pc) {
        this.pc = pc;
    }
}
