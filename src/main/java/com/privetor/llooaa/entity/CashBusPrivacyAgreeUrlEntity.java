/*
 * A read-only holder: nothing here sets data or url, so both stay null unless the reply fills
 * them.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of queryPrivacyAgreementUrl: url is the privacy policy page.
 */
public class CashBusPrivacyAgreeUrlEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
