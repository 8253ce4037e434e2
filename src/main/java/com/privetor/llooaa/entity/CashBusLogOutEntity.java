/*
 * status is a primitive boolean, so a reply without it reads as false, the same as a failed
 * logout.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of logOut: status is true when the session has ended.
 */
public class CashBusLogOutEntity {

    private String message;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
