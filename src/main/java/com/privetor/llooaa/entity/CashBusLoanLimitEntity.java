/*
 * Holds a response envelope whose DataBean describes loan amount bounds, an amount step and a list
 * of term options, each held as a LoanTermBean. All classes are plain mutable state with get/set
 * pairs and no checks, so values come back exactly as set. Unlike the other envelopes, pc is typed
 * String here.
 */
package com.privetor.llooaa.entity;

import java.util.List;

public class CashBusLoanLimitEntity {
    private String code;
    private DataBean data;
    private String message;
    private String pc;
    /**
     * Primitive, so an unset status reads as false.
     */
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

    public static class DataBean {
        /**
         * The step is a String while the bounds are ints, so it must be parsed before stepping
         * from min to max; for example min 500, max 2000 and step "100" give 16 values from 500 to
         * 2000.
         */
        private String amountStep;
        /**
         * Nothing checks that minLoanAmount is no greater than maxLoanAmount, and both read 0
         * until set.
         */
        private int maxLoanAmount;
        private int minLoanAmount;
        /**
         * Null until setLoanTerm is called; the getter returns the stored list itself, so changes
         * made through it affect this bean.
         */
        private List<LoanTermBean> loanTerm;

        public String getAmountStep() {
            return amountStep;
        }

        public int getMaxLoanAmount() {
            return maxLoanAmount;
        }

        public int getMinLoanAmount() {
            return minLoanAmount;
        }

        public List<LoanTermBean> getLoanTerm() {
            return loanTerm;
        }

        public void setAmountStep(String amountStep) {
            this.amountStep = amountStep;
        }

        public void setMaxLoanAmount(int maxLoanAmount) {
            this.maxLoanAmount = maxLoanAmount;
        }

        public void setMinLoanAmount(int minLoanAmount) {
            this.minLoanAmount = minLoanAmount;
        }

        public void setLoanTerm(List<LoanTermBean> loanTerm) {
            this.loanTerm = loanTerm;
        }

        public static class LoanTermBean {
            /**
             * checked and enable are ints rather than booleans, so any integer is accepted, and
             * each reads 0 when never set.
             */
            private int checked;
            private int days;
            private int enable;

            public int getChecked() {
                return checked;
            }

            public int getDays() {
                return days;
            }

            public int getEnable() {
                return enable;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }
        }
    }
}
