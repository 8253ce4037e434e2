/*
 * Holds a single-item result: a top-level holder with a code, a message, a boolean status and one
 * DataBean of product fields. Fields are private and reached only through getter and setter pairs,
 * which read or store them with no checks, conversion or copying. Every DataBean value is a
 * String, including amounts, rates and dates, so any arithmetic or date handling happens in
 * callers after parsing.
 */
package com.privetor.llooaa.entity;

/**
 * Unlike CashBusProductEntity, this holder keeps data as one object rather than a list, so an
 * absent item shows up as a null getData() rather than as an empty list.
 */
public class CashBusProductInfoEntity {

    private String code;
    private String message;
    /**
     * The top-level status is a boolean, while DataBean has its own String status. They are
     * separate fields, and setting one never changes the other.
     */
    private boolean status;
    private String pc;
    /**
     * Stays null until setData is called, so code that reads any detail field must check getData()
     * first.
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
     * All thirty-one fields are Strings and start as null. Numeric-looking values such as dayRate
     * or loanLimit need parsing; for example, Double.parseDouble("0.05") gives 0.05. Parsing a
     * field that was never set throws NullPointerException.
     */
    public static class DataBean {
        private String id;
        private String createdBy;
        private String modifiedBy;
        /**
         * Dates are kept as raw strings with no parsing or format check, so comparing them as
         * strings orders them by text, not by time.
         */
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
        /**
         * prepayment and partialRepayment each have a companion ...Str field. Each pair is stored
         * independently, and nothing here keeps the two values consistent when only one is set.
         */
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
         * The accessors for this field are named getWhatsApp and setWhatsApp, with a capital A
         * that the field name lacks. JavaBeans introspection therefore derives the property name
         * whatsApp from them, not whatsapp.
         */
        private String whatsapp;
        private String workTime;
        private String productLabel;
        private String productIntro;
        private String serviceFeeAmount;
        private String productLogo;
        private String status;

        /**
         * Getters here return the stored reference directly, and a field that was never set reads
         * as null.
         */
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
         * Reads the whatsapp field even though its own name uses a different case.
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
    }
}
