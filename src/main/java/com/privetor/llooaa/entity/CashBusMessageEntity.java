/*
 * Pairs one page of messages with the paging block, where total and maxPages give the item and
 * page counts across all pages. Both counts are primitive ints, so a missing paging block leaves
 * getPc null, while a block without those fields reads 0.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Reply of getMsgList: one page of messages and the paging block; readFlag "New" marks unread.
 */
public class CashBusMessageEntity {

    private PcBean pc;
    private List<DataBean> data;

    public PcBean getPc() {
        return pc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class PcBean {
        private int total;
        private int maxPages;

        public int getTotal() {
            return total;
        }

        public int getMaxPages() {
            return maxPages;
        }
    }

    public static class DataBean {
        private String id;
        private String createdDate;
        private String content;
        /**
         * Can be null, so compare with "New".equals(readFlag).
         */
        private String readFlag;

        public String getId() {
            return id;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getContent() {
            return content;
        }

        public String getReadFlag() {
            return readFlag;
        }
    }
}
