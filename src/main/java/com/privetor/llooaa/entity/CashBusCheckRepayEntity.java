/*
 * data is a bare string, so "" and a missing value (null) are separate cases.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of checkRepayment: data is a repayment page URL, or "" for the in-app repayment page.
 */
public class CashBusCheckRepayEntity {

    private String data;

    public String getData() {
        return data;
    }
}
