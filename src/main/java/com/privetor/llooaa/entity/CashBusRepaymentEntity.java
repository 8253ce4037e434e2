/*
 * A read-only holder for one repayment reply; which fields are filled depends on the method, and
 * the USSD screen reads only ussdCode, checking it for null.
 */
package com.privetor.llooaa.entity;

/**
 * Reply of repayment: the card payment page URL, the account to transfer to, or the USSD code to dial.
 */
public class CashBusRepaymentEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cardRepayUrl;
        private String bankName;
        private String accountNumber;
        private String accountName;
        /**
         * When this is null, the USSD screen leaves its dial text unchanged.
         */
        private String ussdCode;

        public String getCardRepayUrl() {
            return cardRepayUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getUssdCode() {
            return ussdCode;
        }
    }
}
