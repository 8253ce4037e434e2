/*
 * Holds an update response whose DataBean carries the app version, a forced-update value, a
 * download URL and an update description, next to code, message, status and pc. Every value is set
 * and read unchanged through its accessor pair.
 */
package com.privetor.llooaa.entity;

/**
 * 升级的一个实体类
 */
public class CashBusUpDateAppEntity {

    private String code;
    private String message;
    private boolean status;
    /**
     * data reads null until setData is called, so a caller must check it before reading any update
     * field.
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

        /**
         * The version is a String, so comparing it with another version is left to the caller,
         * either on the text or on a parsed form.
         */
        private String appVersions;
        /**
         * The forced-update value is a String, not a boolean, so a caller decides by comparing its
         * text; it reads null until set.
         */
        private String appUpdateForcedSupport;
        private String appDownloadUrl;
        private String appUpdateDescribe;

        public String getAppVersions() {
            return appVersions;
        }

        public String getAppUpdateForcedSupport() {
            return appUpdateForcedSupport;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public String getAppUpdateDescribe() {
            return appUpdateDescribe;
        }

        public void setAppVersions(String appVersions) {
            this.appVersions = appVersions;
        }

        public void setAppUpdateForcedSupport(String appUpdateForcedSupport) {
            this.appUpdateForcedSupport = appUpdateForcedSupport;
        }

        public void setAppDownloadUrl(String appDownloadUrl) {
            this.appDownloadUrl = appDownloadUrl;
        }

        public void setAppUpdateDescribe(String appUpdateDescribe) {
            this.appUpdateDescribe = appUpdateDescribe;
        }
    }
}
