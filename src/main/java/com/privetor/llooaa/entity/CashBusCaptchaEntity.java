/*
 * code sits beside data rather than inside it, so a reply can hold a code while getData returns
 * null.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of getCaptcha. src is an image data URI: the Base64 text follows the first comma.
 */
public class CashBusCaptchaEntity {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
