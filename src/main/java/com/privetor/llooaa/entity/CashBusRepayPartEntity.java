/*
 * Holds a result whose DataBean gives a repayment range as two doubles and a step as a string. The
 * holder also has a code, a message, a status flag and an Object-typed field, all reached through
 * plain getters and setters with no checks.
 */
package com.privetor.llooaa.entity;

public class CashBusRepayPartEntity {

    private String code;
    private String message;
    private boolean status;
    private Object pc;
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

    public Object getPc() {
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

    public void setPc(Object pc) {
        this.pc = pc;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Nothing here keeps the maximum at or above the minimum, and both default to 0.0 until
         * set. amountStep is a String, so using it with these doubles needs Double.parseDouble
         * first; for example, "50" becomes 50.0.
         */
        private double maxRepaymentAmount;
        private double minRepaymentAmount;
        private String amountStep;

        public double getMaxRepaymentAmount() {
            return maxRepaymentAmount;
        }

        public double getMinRepaymentAmount() {
            return minRepaymentAmount;
        }

        public String getAmountStep() {
            return amountStep;
        }

        public void setMaxRepaymentAmount(double maxRepaymentAmount) {
            this.maxRepaymentAmount = maxRepaymentAmount;
        }

        public void setMinRepaymentAmount(double minRepaymentAmount) {
            this.minRepaymentAmount = minRepaymentAmount;
        }

        public void setAmountStep(String amountStep) {
            this.amountStep = amountStep;
        }
    }
}
