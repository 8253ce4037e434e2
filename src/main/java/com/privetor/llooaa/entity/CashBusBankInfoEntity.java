/*
 * Holds the bank list as code and name pairs; the list and each string stay null unless filled,
 * since nothing here sets them.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Reply of queryReceiveBankList: the banks a loan can be received into.
 */
public class CashBusBankInfoEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
