/*
 * Holds a code, message, status flag, an untyped pc value and a boolean data result through plain
 * getters and setters, with no logic.
 */
package com.privetor.llooaa.entity;

public class CashBusCheckReapymentBankEntity {

    private String code;
    /**
     * Primitive, so an unset value reads false and looks the same as a false result.
     */
    private boolean data;
    private String message;
    private Object pc;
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

    public Object getPc() {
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

    public void setPc(Object pc) {
        this.pc = pc;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
