/*
 * Getters only; data is null until a reply is read into it.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of uploadIdCardImg: data is the stored ID card image key.
 */
public class CashBusUploadIdCardEntity {

    private String data;

    public String getData() {
        return data;
    }
}
