/*
 * url sits under data, so getData and then getUrl can each return null.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of queryHelpUrl: url is the help page.
 */
public class CashBusHelpUrlEntity {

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
