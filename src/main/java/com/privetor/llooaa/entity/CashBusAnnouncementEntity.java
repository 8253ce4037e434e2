/*
 * Holds one announcement string, which stays null if the reply carries no content.
 */
package com.privetor.llooaa.entity;

/**
 * The data object of the getAnnouncementInfo reply (only data is parsed): the announcement text.
 */
public class CashBusAnnouncementEntity {

    private String content;

    public String getContent() {
        return content;
    }
}
