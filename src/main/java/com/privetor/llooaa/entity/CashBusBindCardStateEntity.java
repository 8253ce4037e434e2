/*
 * Holds a code, message, status flag, an untyped pc value and a nested DataBean with an interval
 * string and an int state, all through plain getters and setters.
 */
package com.privetor.llooaa.entity;

public class CashBusBindCardStateEntity {

    private String code;
    private DataBean data;
    private String message;
    /**
     * Declared as Object, so getPc may return any type and callers must check or cast it before
     * use.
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

        private String interval;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int state;

        public String getInterval() {
            return interval;
        }

        public int getState() {
            return state;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
