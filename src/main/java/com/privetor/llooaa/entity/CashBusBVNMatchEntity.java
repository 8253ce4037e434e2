/*
 * Holds a code, message, pc string, status flag and a boolean data result, each reached through a
 * plain getter and setter with no checks.
 */
package com.privetor.llooaa.entity;

public class CashBusBVNMatchEntity {

    private String code;
    /**
     * Primitive boolean, so an unset result reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean data;
    private String message;
    private String pc;
    private boolean status;

    public String getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getPc() {
        return pc;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
