/*
 * Holds one immutable key and label pair; both are fixed at construction, and a null passed in is
 * kept as null.
 */
package com.privetor.llooaa.entity;

/**
 * Not a reply: one picker option built on the client, key = the value sent back, value = the label.
 */
public class CashBusOptionEntity {

    private String key;
    private String value;

    public CashBusOptionEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
