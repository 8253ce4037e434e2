/*
 * DataBean declares no fields, so none of data's contents are kept.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of getElement for the login screen's option list. The screen reads none of its fields.
 */
public class CashBusLoginElementEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
