/*
 * Holds a single-item result in the same shape as CashBusProductInfoEntity: a top-level holder
 * with a code, a message, a boolean status and one DataBean. Its DataBean carries the same string
 * fields as that class plus advertisingLabel, lendingRate and lendingNum, the last being the only
 * int. Fields are private and reached only through accessors that store or return them unchanged,
 * with no checks or copies. The whatsapp field has two accessor pairs, so either spelling reads
 * and writes the same value.
 */
package com.privetor.llooaa.entity;

/**
 * This class and CashBusProductInfoEntity are unrelated types even though their fields match, so
 * an instance of one cannot be cast or assigned to the other. Converting between them means
 * copying field by field through the accessors.
 */
public class CashBusProductInfoInfo {

    private String code;
    private String message;
    /**
     * Defaults to false until set, which reads the same as an explicit false.
     */
    private boolean status;
    private String pc;
    /**
     * Null until setData runs, so callers that read detail fields must check it first.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public String getPc() {
        return pc;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Values start as null, except lendingNum, which starts at 0. String amounts and rates need
     * parsing before arithmetic, and parsing a null value throws.
     */
    public static class DataBean {
        private String id;
        private String createdBy;
        private String modifiedBy;
        private String createdDate;
        private String modifiedDate;
        private String merchantId;
        private String merchantName;
        private String productName;
        private String ip;
        private String loanLimit;
        /**
         * dayRate, penaltyDayRate and serviceFeeDayRate are independent strings; nothing here
         * derives one from another.
         */
        private String dayRate;
        private String productSn;
        private String productCategory;
        private String customerServiceTel;
        private String email;
        private String prepayment;
        private String prepaymentStr;
        private String partialRepayment;
        private String partialRepaymentStr;
        private String penaltyDayRate;
        private String repaymentMethod;
        private String serviceFeeType;
        private String serviceFeeDayRate;
        private String loanTerm;
        /**
         * Reached through two accessor pairs, getWhatsApp/setWhatsApp and getWhatsapp/setWhatsapp.
         * All four touch this one field, so a value stored by setWhatsApp("x") comes back from
         * getWhatsapp() as "x".
         */
        private String whatsapp;
        private String workTime;
        private String productLabel;
        private String productIntro;
        private String serviceFeeAmount;
        private String productLogo;
        private String status;


        private String advertisingLabel;//广告标签
        /**
         * Held as a String while lendingNum is an int, so combining the two needs a parse first:
         * Double.parseDouble("0.8") times 10 gives 8.0.
         */
        private String lendingRate;//放贷率
        /**
         * As an int it cannot be null; a value that was never set reads 0, the same as a real
         * count of zero.
         */
        private int lendingNum;//已贷款个数

        public String getId() {
            return id;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getProductName() {
            return productName;
        }

        public String getIp() {
            return ip;
        }

        public String getLoanLimit() {
            return loanLimit;
        }

        public String getDayRate() {
            return dayRate;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public String getCustomerServiceTel() {
            return customerServiceTel;
        }

        public String getEmail() {
            return email;
        }

        public String getPrepayment() {
            return prepayment;
        }

        public String getPrepaymentStr() {
            return prepaymentStr;
        }

        public String getPartialRepayment() {
            return partialRepayment;
        }

        public String getPartialRepaymentStr() {
            return partialRepaymentStr;
        }

        public String getPenaltyDayRate() {
            return penaltyDayRate;
        }

        public String getRepaymentMethod() {
            return repaymentMethod;
        }

        public String getServiceFeeType() {
            return serviceFeeType;
        }

        public String getServiceFeeDayRate() {
            return serviceFeeDayRate;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        /**
         * Reads the same field as getWhatsapp further down, so the two getters always return the
         * same value.
         */
        public String getWhatsApp() {
            return whatsapp;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getProductLabel() {
            return productLabel;
        }

        public String getProductIntro() {
            return productIntro;
        }

        public String getServiceFeeAmount() {
            return serviceFeeAmount;
        }

        public String getProductLogo() {
            return productLogo;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Setters here store the argument unchanged, null included; nothing trims, validates or
         * copies it.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setLoanLimit(String loanLimit) {
            this.loanLimit = loanLimit;
        }

        public void setDayRate(String dayRate) {
            this.dayRate = dayRate;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setCustomerServiceTel(String customerServiceTel) {
            this.customerServiceTel = customerServiceTel;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPrepayment(String prepayment) {
            this.prepayment = prepayment;
        }

        public void setPrepaymentStr(String prepaymentStr) {
            this.prepaymentStr = prepaymentStr;
        }

        public void setPartialRepayment(String partialRepayment) {
            this.partialRepayment = partialRepayment;
        }

        public void setPartialRepaymentStr(String partialRepaymentStr) {
            this.partialRepaymentStr = partialRepaymentStr;
        }

        public void setPenaltyDayRate(String penaltyDayRate) {
            this.penaltyDayRate = penaltyDayRate;
        }

        public void setRepaymentMethod(String repaymentMethod) {
            this.repaymentMethod = repaymentMethod;
        }

        public void setServiceFeeType(String serviceFeeType) {
            this.serviceFeeType = serviceFeeType;
        }

        public void setServiceFeeDayRate(String serviceFeeDayRate) {
            this.serviceFeeDayRate = serviceFeeDayRate;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setWhatsApp(String whatsapp) {
            this.whatsapp = whatsapp;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public void setProductLabel(String productLabel) {
            this.productLabel = productLabel;
        }

        public void setProductIntro(String productIntro) {
            this.productIntro = productIntro;
        }

        public void setServiceFeeAmount(String serviceFeeAmount) {
            this.serviceFeeAmount = serviceFeeAmount;
        }

        public void setProductLogo(String productLogo) {
            this.productLogo = productLogo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLendingRate() {
            return lendingRate;
        }

        public int getLendingNum() {
            return lendingNum;
        }

        public String getAdvertisingLabel() {
            return advertisingLabel;
        }

        /**
         * A second getter for whatsapp that differs from getWhatsApp only in case. JavaBeans
         * introspection sees two properties, whatsapp and whatsApp, both backed by this one field.
         */
        public String getWhatsapp() {
            return whatsapp;
        }

        public void setLendingNum(int lendingNum) {
            this.lendingNum = lendingNum;
        }

        public void setLendingRate(String lendingRate) {
            this.lendingRate = lendingRate;
        }

        public void setAdvertisingLabel(String advertisingLabel) {
            this.advertisingLabel = advertisingLabel;
        }

        /**
         * Writes the same field as setWhatsApp, so whichever setter runs last decides the value.
         */
        public void setWhatsapp(String whatsapp) {
            this.whatsapp = whatsapp;
        }
    }
}
