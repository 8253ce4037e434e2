/*
 * A read-only reply holder; data is typed Object because its JSON type varies, so callers must
 * check it before casting to String.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of getVerifyCode. data is the captcha channel, a String, when the code is 100407 or 100408.
 */
public class CashBusVerifyCodeEntity {

    private String code;
    private String message;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
