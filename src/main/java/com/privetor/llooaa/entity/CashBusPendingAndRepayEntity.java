/*
 * Holds one page of loans with public fields and only two getters, so most values are read
 * directly. loanState is an int alongside its text form loanStateStr, so code can branch on the
 * number. Amounts and dates stay strings.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Reply of queryLoanPageV2: one page of the user's loans and the paging block.
 */
public class CashBusPendingAndRepayEntity {

    public PcBean pc;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Both counts read 0 when absent.
     */
    public static class PcBean {
        public int total;
        public int maxPages;
    }

    public static class DataBean {
        public String productId;
        public String loanSn;
        public String productSn;
        public String productName;
        public String productLogo;
        public int loanState;
        public String loanStateStr;
        public String loanTitle;
        public String stateText;
        public String reapplyState;
        public String loanAmount;
        public String remainRepaymentAmount;
        public String dueDate;
        public String settleDate;

        public int getLoanState() {
            return loanState;
        }

        public String getProductSn() {
            return productSn;
        }
    }
}
