/*
 * Exposes its data block and both strings as public fields with no getters; loanSum is text, not a
 * number.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of getPendingInfo: the number of open loans and the amount still to repay.
 */
public class CashBusPendingEntiy {

    public DataBean data;

    public static class DataBean {
        public String loanSum;
        public String remainRepaymentAmount;
    }
}
