/*
 * Holds a code, message, status flag, an untyped pc value and a nested DataBean with an expiry
 * timestamp string, a license string and an int state, through plain getters and setters.
 */
package com.privetor.llooaa.entity;

public class CashBusCheckLivenessAuthEntity {

    private String code;
    private DataBean data;
    private String message;
    /**
     * Object-typed, so getPc callers must check the runtime type before casting.
     */
    private Object pc;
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

    public Object getPc() {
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

    public void setPc(Object pc) {
        this.pc = pc;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Kept as a String, so comparing it with the current time needs parsing by the caller;
         * nothing here checks expiry.
         */
        private String expireTimestamp;
        private String license;
        /**
         * Reads 0 if never set.
         */
        private int state;

        public String getExpireTimestamp() {
            return expireTimestamp;
        }

        public String getLicense() {
            return license;
        }

        public int getState() {
            return state;
        }

        public void setExpireTimestamp(String expireTimestamp) {
            this.expireTimestamp = expireTimestamp;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
