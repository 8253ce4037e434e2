/*
 * Wraps the data block of the card-binding reply. With no setters, each field stays null until
 * filled from outside, so getData and both strings can return null.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of bindCard: the card authorization page and the reference to poll the binding with.
 */
public class CashBusAddBindCardEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String authorizationUrl;
        private String reference;

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }

        public String getReference() {
            return reference;
        }
    }
}
