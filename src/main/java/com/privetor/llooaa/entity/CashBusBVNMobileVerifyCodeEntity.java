/*
 * code is kept as text, so the 100200 and 100500 checks are string comparisons, not numeric ones.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of checkBVNMobileVerifyCode: 100200 when the code is right, 100500 with a message when not.
 */
public class CashBusBVNMobileVerifyCodeEntity {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
