/*
 * Holds a code, message, pc string, status flag and a nested DataBean of thirteen string fields,
 * all through plain getters and setters with no arithmetic. No field here is derived from another:
 * the received, repayment, interest and fee values are each stored as given and never
 * cross-checked.
 */
package com.privetor.llooaa.entity;

public class CashBusCalculateEntity {

    private String code;
    /**
     * Null until setData is called, so reading any figure needs a null check on getData first.
     */
    private DataBean data;
    private String message;
    private String pc;
    private boolean status;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getPc() {
        return pc;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Every value, amounts and dates included, is a String, so a caller doing math or date work
     * must parse it and handle null or malformed text itself; nothing here converts or validates.
     */
    public static class DataBean {

        /**
         * Kept as text; no date format is enforced by this class.
         */
        private String estimatedDueDate;
        /**
         * Interest and interestType are separate strings; how one qualifies the other is left to
         * the code that reads them, since nothing here combines them.
         */
        private String interest;
        private String interestType;
        /**
         * Stored as given; it is not compared with receivedAmount or repaymentAmount, so
         * inconsistent figures pass through unchanged.
         */
        private String loanAmount;
        /**
         * Text, so the unit of the term is whatever the setter was given.
         */
        private String loanTerm;
        private String merchantName;
        private String productName;
        /**
         * Account details are plain strings with no masking or format check.
         */
        private String receiveBankAccount;
        private String receiveBankName;
        private String receivedAmount;
        private String repaymentAmount;
        /**
         * As with interest, the fee value and its type sit in two fields that are set
         * independently.
         */
        private String serviceFee;
        private String serviceFeeType;

        public String getEstimatedDueDate() {
            return estimatedDueDate;
        }

        public String getInterest() {
            return interest;
        }

        public String getInterestType() {
            return interestType;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getProductName() {
            return productName;
        }

        public String getReceiveBankAccount() {
            return receiveBankAccount;
        }

        public String getReceiveBankName() {
            return receiveBankName;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public String getRepaymentAmount() {
            return repaymentAmount;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getServiceFeeType() {
            return serviceFeeType;
        }

        public void setEstimatedDueDate(String estimatedDueDate) {
            this.estimatedDueDate = estimatedDueDate;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public void setInterestType(String interestType) {
            this.interestType = interestType;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setReceiveBankAccount(String receiveBankAccount) {
            this.receiveBankAccount = receiveBankAccount;
        }

        public void setReceiveBankName(String receiveBankName) {
            this.receiveBankName = receiveBankName;
        }

        public void setReceivedAmount(String receivedAmount) {
            this.receivedAmount = receivedAmount;
        }

        public void setRepaymentAmount(String repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setServiceFeeType(String serviceFeeType) {
            this.serviceFeeType = serviceFeeType;
        }
    }
}
