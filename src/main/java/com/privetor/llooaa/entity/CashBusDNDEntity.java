/*
 * Holds a code, message, status flag, an untyped pc value and an int data value through plain
 * getters and setters, with no logic.
 */
package com.privetor.llooaa.entity;

public class CashBusDNDEntity {

    private String code;
    /**
     * Primitive int, so it reads 0 when never set and a missing value cannot be told from an
     * explicit 0.
     */
    private int data;
    private String message;
    private Object pc;
    private boolean status;

    public String getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getPc() {
        return pc;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPc(Object pc) {
        this.pc = pc;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
