/*
 * Carries a code, a message, a nested contact record, a pc string and a status flag, with plain
 * getters and setters and no checks or logic. Both the outer class and its nested DataBean
 * implement Serializable, so an instance and its data can go through Java serialization together.
 */
package com.privetor.llooaa.entity;

import java.io.Serializable;

public class CashBusAboutUsEntity implements Serializable {

    private String code;
    private String message;
    /**
     * Holds the nested contact record; it stays null until setData is called, so callers must
     * check it before reading its fields.
     */
    private DataBean data;
    private String pc;
    /**
     * Defaults to false when never set.
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Also Serializable; without this, serializing the outer object while data is non-null would
     * fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String faceBook;
        private String supportEmail;
        private String supportHotline;
        private String website;
        private String whatsapp;

        public String getFaceBook() {
            return faceBook;
        }

        public String getSupportEmail() {
            return supportEmail;
        }

        public String getSupportHotline() {
            return supportHotline;
        }

        public String getWebsite() {
            return website;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public void setFaceBook(String faceBook) {
            this.faceBook = faceBook;
        }

        public void setSupportEmail(String supportEmail) {
            this.supportEmail = supportEmail;
        }

        public void setSupportHotline(String supportHotline) {
            this.supportHotline = supportHotline;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setWhatsapp(String whatsapp) {
            this.whatsapp = whatsapp;
        }
    }
}
