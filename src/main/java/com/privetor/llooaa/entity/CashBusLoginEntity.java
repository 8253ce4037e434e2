/*
 * Holds a response envelope whose DataBean carries login result values: a flag, a time value and a
 * token, all Strings. Both classes are plain mutable state with get/set pairs, so unset object
 * fields read as null and status reads false.
 */
package com.privetor.llooaa.entity;

public class CashBusLoginEntity {
    private String code;
    private DataBean data;
    private String message;
    /**
     * Typed Object, so callers must check its runtime type before casting it.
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
        private String loginFlag;
        /**
         * Kept as text, so any time comparison requires parsing it first.
         */
        private String supplementTime;
        /**
         * Stored and returned as given; nothing here trims, validates or expires it.
         */
        private String token;

        public String getLoginFlag() {
            return loginFlag;
        }

        public String getSupplementTime() {
            return supplementTime;
        }

        public String getToken() {
            return token;
        }

        public void setLoginFlag(String loginFlag) {
            this.loginFlag = loginFlag;
        }

        public void setSupplementTime(String supplementTime) {
            this.supplementTime = supplementTime;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
