/*
 * Holds a response whose nested DataBean carries a privacy URL, a timestamp, task_term and an
 * authentication URL, all as Strings, alongside the shared code, message, status and pc fields.
 * Values go in through the setters and come back unchanged from the getters.
 */
package com.privetor.llooaa.entity;

/**
 * 获取身份证H5页面时间戳返回的内容
 */
public class CashBusSyncEntity {

    private String code;
    private String message;
    private boolean status;
    /**
     * data reads null until setData is called, so getData().getTimestamp() on a fresh instance
     * would fail.
     */
    private DataBean data;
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

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public static class DataBean {

        private String privacyUrl;
        /**
         * The timestamp is kept as a String, so a caller needing a number or a time must parse it;
         * it reads null until set.
         */
        private String timestamp;
        /**
         * task_term keeps its underscore in the name, and its accessors getTask_term and
         * setTask_term use the same spelling.
         */
        private String task_term;
        private String authenticationUrl;

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTask_term() {
            return task_term;
        }

        public String getAuthenticationUrl() {
            return authenticationUrl;
        }

        public void setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTask_term(String task_term) {
            this.task_term = task_term;
        }

        public void setAuthenticationUrl(String authenticationUrl) {
            this.authenticationUrl = authenticationUrl;
        }
    }
}
