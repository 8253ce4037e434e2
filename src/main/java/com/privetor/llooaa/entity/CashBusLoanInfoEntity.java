/*
 * Holds a nested response record for one loan. An outer envelope with code, message, status and an
 * untyped pc value wraps a DataBean, and that DataBean holds a ProductInfoBean and a list of
 * ActivityListBean entries. Every class is plain mutable state reached through matching get/set
 * pairs, with no validation, conversion or derived values, so whatever is set comes back
 * unchanged. Almost all amounts, rates, dates and day counts are Strings, so any arithmetic or
 * comparison has to parse them first. No call order is required: unset object fields read as null,
 * the ints as 0 and status as false.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Outer envelope: code, message and status are stored independently, and nothing here ties a
 * status of true to any particular code value, so a caller checking success must choose which
 * field to rely on.
 */
public class CashBusLoanInfoEntity {
    private String code;
    /**
     * Null until setData is called; the nested loan details are reachable only through this
     * reference.
     */
    private DataBean data;
    private String message;
    /**
     * Typed Object, so it accepts any value, such as a String, a number or a nested structure;
     * callers must check the runtime type before casting. CashBusLoanLimitEntity types its field
     * of the same name as String instead.
     */
    private Object pc;
    /**
     * Primitive boolean, so an unset value reads as false rather than null, and a caller cannot
     * tell "never set" apart from "set to false".
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean reference itself, or null if setData was never called, so
     * callers must null-check before reading loan fields through it.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getPc() {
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

    public void setPc(Object pc) {
        this.pc = pc;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Loan detail payload. Because it is a static nested class, it can be created without an
     * enclosing CashBusLoanInfoEntity and is attached to one only through setData.
     */
    public static class DataBean {
        /**
         * Date fields such as dueDate and settleDate are plain Strings with no format enforced
         * here, so parsing or comparing them is left entirely to callers.
         */
        private String dueDate;
        /**
         * interest, lateFee, loanAmount and the other money and fee fields are Strings, so a value
         * such as "1000.00" keeps its exact text and scale but must be parsed before any
         * arithmetic; an empty or non-numeric string is stored without complaint.
         */
        private String interest;
        private String interestType;
        private String lateFee;
        private String loanAmount;
        private String loanExpireTitle;
        private String loanId;
        /**
         * Numeric loan state with a parallel text form in loanStateStr; the two are set
         * separately, nothing keeps them consistent, and an unset value reads as 0.
         */
        private int loanState;
        private String loanStateStr;
        private String loanTerm;
        private String loanTitle;
        /**
         * ProductInfoBean also has a merchantName field; the two copies are independent and can
         * hold different values.
         */
        private String merchantName;
        /**
         * partialRepayment, productName and serviceFeeType each also exist on ProductInfoBean as
         * separate fields, so setting one copy leaves the other untouched.
         */
        private String partialRepayment;
        private String partialRepaymentTitle;
        private String penalty;
        private ProductInfoBean productInfo;
        private String productName;
        /**
         * Primitive int, so it reads 0 when never set, and that cannot be told apart from an
         * explicit 0.
         */
        private int reLoan;
        private String receiveBankAccount;
        private String receiveBankName;
        private String receivedAmount;
        /**
         * A day count kept as text: comparing it with a number needs parsing first, for example
         * "3" becomes 3, and a blank value would fail to parse.
         */
        private String remainRepayDays;
        private String remainRepaymentAmount;
        private String repaymentAmount;
        private String serviceFee;
        private String serviceFeeType;
        private String settleDate;
        private String waive;
        /**
         * Null until setActivityList is called, because nothing here creates an empty list;
         * iterating over it without a null check throws NullPointerException.
         */
        private List<ActivityListBean> activityList;

        public String getDueDate() {
            return dueDate;
        }

        public String getInterest() {
            return interest;
        }

        public String getInterestType() {
            return interestType;
        }

        public String getLateFee() {
            return lateFee;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public String getLoanExpireTitle() {
            return loanExpireTitle;
        }

        public String getLoanId() {
            return loanId;
        }

        public int getLoanState() {
            return loanState;
        }

        public String getLoanStateStr() {
            return loanStateStr;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public String getLoanTitle() {
            return loanTitle;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getPartialRepayment() {
            return partialRepayment;
        }

        public String getPartialRepaymentTitle() {
            return partialRepaymentTitle;
        }

        public String getPenalty() {
            return penalty;
        }

        /**
         * Returns null if setProductInfo was never called, so nested reads such as
         * getProductInfo().getDayRate() need a null check first.
         */
        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public String getProductName() {
            return productName;
        }

        public int getReLoan() {
            return reLoan;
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

        public String getRemainRepayDays() {
            return remainRepayDays;
        }

        public String getRemainRepaymentAmount() {
            return remainRepaymentAmount;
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

        public String getSettleDate() {
            return settleDate;
        }

        public String getWaive() {
            return waive;
        }

        /**
         * Returns the same list object that was stored, not a copy, so adding or removing entries
         * through the result changes this bean's contents.
         */
        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public void setInterestType(String interestType) {
            this.interestType = interestType;
        }

        public void setLateFee(String lateFee) {
            this.lateFee = lateFee;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public void setLoanExpireTitle(String loanExpireTitle) {
            this.loanExpireTitle = loanExpireTitle;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }

        public void setLoanState(int loanState) {
            this.loanState = loanState;
        }

        public void setLoanStateStr(String loanStateStr) {
            this.loanStateStr = loanStateStr;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public void setLoanTitle(String loanTitle) {
            this.loanTitle = loanTitle;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPartialRepayment(String partialRepayment) {
            this.partialRepayment = partialRepayment;
        }

        public void setPartialRepaymentTitle(String partialRepaymentTitle) {
            this.partialRepaymentTitle = partialRepaymentTitle;
        }

        public void setPenalty(String penalty) {
            this.penalty = penalty;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setReLoan(int reLoan) {
            this.reLoan = reLoan;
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

        public void setRemainRepayDays(String remainRepayDays) {
            this.remainRepayDays = remainRepayDays;
        }

        public void setRemainRepaymentAmount(String remainRepaymentAmount) {
            this.remainRepaymentAmount = remainRepaymentAmount;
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

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public void setWaive(String waive) {
            this.waive = waive;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show up here as well.
         */
        public void setActivityList(List<ActivityListBean> activityList) {
            this.activityList = activityList;
        }

        /**
         * Product-level settings carried inside the loan detail. Rates such as dayRate and
         * penaltyDayRate are text, so a value like "0.05" must be parsed before use, and nothing
         * checks that it is numeric.
         */
        public static class ProductInfoBean {
            private String customerServiceTel;
            private String dayRate;
            private String email;
            private String id;
            private String merchantName;
            /**
             * partialRepayment and prepayment each have a matching ...Str field; every pair is set
             * separately and nothing keeps the two in agreement.
             */
            private String partialRepayment;
            private String partialRepaymentStr;
            private String penaltyDayRate;
            private String prepayment;
            private String prepaymentStr;
            private String productIntro;
            private String productLogo;
            private String productName;
            private String repaymentMethod;
            private String serviceFeeAmount;
            private String serviceFeeType;
            private String workTime;

            public String getCustomerServiceTel() {
                return customerServiceTel;
            }

            public String getDayRate() {
                return dayRate;
            }

            public String getEmail() {
                return email;
            }

            public String getId() {
                return id;
            }

            public String getMerchantName() {
                return merchantName;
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

            public String getPrepayment() {
                return prepayment;
            }

            public String getPrepaymentStr() {
                return prepaymentStr;
            }

            public String getProductIntro() {
                return productIntro;
            }

            public String getProductLogo() {
                return productLogo;
            }

            public String getProductName() {
                return productName;
            }

            public String getRepaymentMethod() {
                return repaymentMethod;
            }

            public String getServiceFeeAmount() {
                return serviceFeeAmount;
            }

            public String getServiceFeeType() {
                return serviceFeeType;
            }

            public String getWorkTime() {
                return workTime;
            }

            public void setCustomerServiceTel(String customerServiceTel) {
                this.customerServiceTel = customerServiceTel;
            }

            public void setDayRate(String dayRate) {
                this.dayRate = dayRate;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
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

            public void setPrepayment(String prepayment) {
                this.prepayment = prepayment;
            }

            public void setPrepaymentStr(String prepaymentStr) {
                this.prepaymentStr = prepaymentStr;
            }

            public void setProductIntro(String productIntro) {
                this.productIntro = productIntro;
            }

            public void setProductLogo(String productLogo) {
                this.productLogo = productLogo;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setRepaymentMethod(String repaymentMethod) {
                this.repaymentMethod = repaymentMethod;
            }

            public void setServiceFeeAmount(String serviceFeeAmount) {
                this.serviceFeeAmount = serviceFeeAmount;
            }

            public void setServiceFeeType(String serviceFeeType) {
                this.serviceFeeType = serviceFeeType;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }
        }

        /**
         * One entry of activityList. Every field is a String and is stored exactly as given.
         */
        public static class ActivityListBean {
            private String amount;
            private String clearedState;
            private String date;
            private String node;
            /**
             * Independent of DataBean's remainRepaymentAmount; nothing here keeps the last entry's
             * value equal to the loan-level one.
             */
            private String remainRepaymentAmount;
            private String repaymentMethod;
            /**
             * A String, so ordering entries by it compares text: "10" sorts before "9" unless the
             * values are parsed to numbers first.
             */
            private String sort;
            private String state;

            public String getAmount() {
                return amount;
            }

            public String getClearedState() {
                return clearedState;
            }

            public String getDate() {
                return date;
            }

            public String getNode() {
                return node;
            }

            public String getRemainRepaymentAmount() {
                return remainRepaymentAmount;
            }

            public String getRepaymentMethod() {
                return repaymentMethod;
            }

            public String getSort() {
                return sort;
            }

            public String getState() {
                return state;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setClearedState(String clearedState) {
                this.clearedState = clearedState;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public void setRemainRepaymentAmount(String remainRepaymentAmount) {
                this.remainRepaymentAmount = remainRepaymentAmount;
            }

            public void setRepaymentMethod(String repaymentMethod) {
                this.repaymentMethod = repaymentMethod;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
