/*
 * Getters only; data stays null until a reply is read into it.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of saveUserInfo for the bank step: data is the credit-score page URL, or "".
 */
public class CashBusSaveUserInfoEntity {

    private String data;

    public String getData() {
        return data;
    }
}
