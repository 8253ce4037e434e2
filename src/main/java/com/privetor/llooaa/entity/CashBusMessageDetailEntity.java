/*
 * Wraps one message's data block; readTime and content are both plain strings, so the time stays
 * in whatever text form the reply uses.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of getMsgContent: one message's text and read time.
 */
public class CashBusMessageDetailEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String readTime;
        private String content;

        public String getReadTime() {
            return readTime;
        }

        public String getContent() {
            return content;
        }
    }
}
