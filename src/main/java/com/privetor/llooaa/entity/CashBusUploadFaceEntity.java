/*
 * Getters only; data stays null until a reply fills it.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of uploadFaceImg: data is the stored face image key.
 */
public class CashBusUploadFaceEntity {

    private String data;

    public String getData() {
        return data;
    }
}
