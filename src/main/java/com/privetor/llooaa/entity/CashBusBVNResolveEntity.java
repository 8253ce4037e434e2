/*
 * Holds a code, message, pc string, status flag and a nested DataBean with a mobile number and two
 * state strings, through plain getters and setters with no checks or logic.
 */
package com.privetor.llooaa.entity;

public class CashBusBVNResolveEntity {

    private String code;
    /**
     * Null until setData is called; getData returns it as stored, so reading its state fields
     * needs a null check first.
     */
    private DataBean data;
    private String message;
    private String pc;
    private boolean status;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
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

    /**
     * Both state values are kept as strings, not an enum, so any value is accepted and comparing
     * them is up to the caller.
     */
    public static class DataBean {

        private String bvnResolveState;
        private String mobile;
        private String sendBvnCodeState;

        public String getBvnResolveState() {
            return bvnResolveState;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSendBvnCodeState() {
            return sendBvnCodeState;
        }

        public void setBvnResolveState(String bvnResolveState) {
            this.bvnResolveState = bvnResolveState;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setSendBvnCodeState(String sendBvnCodeState) {
            this.sendBvnCodeState = sendBvnCodeState;
        }
    }
}
