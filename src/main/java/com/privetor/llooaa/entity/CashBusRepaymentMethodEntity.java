/*
 * Holds a response made of a code, a message, a status flag and pc, wrapped around a nested data
 * payload. DataBean carries a total amount and a list of repayment methods, and each method may
 * carry its own list of USSD entries. Every type here is a plain holder: each setter stores the
 * value it is given, and the matching getter returns that same value. The object graph is filled
 * in from outside and read back with no checks, copying or conversion.
 */
package com.privetor.llooaa.entity;

import java.util.List;

public class CashBusRepaymentMethodEntity {

    /**
     * code is kept as a String, so any test on it is a text comparison, not a numeric one; status
     * is a separate boolean flag.
     */
    private String code;
    private String message;
    /**
     * A boolean that was never set reads false, so an instance built without calling setStatus
     * reports false from isStatus.
     */
    private boolean status;
    private DataBean data;
    /**
     * pc is typed as Object, so a caller must check or cast its runtime type before using it as
     * anything more specific.
     */
    private Object pc;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public Object getPc() {
        return pc;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPc(Object pc) {
        this.pc = pc;
    }

    public static class DataBean {

        /**
         * The total is stored as a String, so a caller that needs arithmetic must parse it first;
         * it reads null until setTotalAmount is called.
         */
        private String totalAmount;
        /**
         * This list reads null until it is set, so a caller iterating it must check for null
         * rather than expect an empty list.
         */
        private List<RepaymentMethodArrayBean> repaymentMethodArray;

        public String getTotalAmount() {
            return totalAmount;
        }

        public List<RepaymentMethodArrayBean> getRepaymentMethodArray() {
            return repaymentMethodArray;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Stores the caller's list reference itself, so later changes made through that list show
         * up through getRepaymentMethodArray.
         */
        public void setRepaymentMethodArray(List<RepaymentMethodArrayBean> repaymentMethodArray) {
            this.repaymentMethodArray = repaymentMethodArray;
        }

        public static class RepaymentMethodArrayBean {

            private String repaymentMethodTitle;
            private String accountName;
            private String accountNumber;
            private String bankName;
            /**
             * repaymentMethod is a primitive int, so an entry whose setter was never called
             * reports 0, which looks the same as a real 0.
             */
            private int repaymentMethod;
            /**
             * ussdList is separate per method entry and reads null until setUssdList is called, so
             * a method may have no USSD entries at all.
             */
            private List<UssdListBean> ussdList;

            public String getRepaymentMethodTitle() {
                return repaymentMethodTitle;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getAccountNumber() {
                return accountNumber;
            }

            public String getBankName() {
                return bankName;
            }

            public int getRepaymentMethod() {
                return repaymentMethod;
            }

            public List<UssdListBean> getUssdList() {
                return ussdList;
            }

            public void setRepaymentMethodTitle(String repaymentMethodTitle) {
                this.repaymentMethodTitle = repaymentMethodTitle;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setAccountNumber(String accountNumber) {
                this.accountNumber = accountNumber;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setRepaymentMethod(int repaymentMethod) {
                this.repaymentMethod = repaymentMethod;
            }

            public void setUssdList(List<UssdListBean> ussdList) {
                this.ussdList = ussdList;
            }

            public static class UssdListBean {

                private String type;
                private String typeDesc;
                private String img;
                /**
                 * checked is an int rather than a boolean, so new UssdListBean().getChecked()
                 * returns 0 until setChecked stores another value.
                 */
                private int checked;
                private String bank;

                public String getType() {
                    return type;
                }

                public String getTypeDesc() {
                    return typeDesc;
                }

                public String getImg() {
                    return img;
                }

                public int getChecked() {
                    return checked;
                }

                public String getBank() {
                    return bank;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setTypeDesc(String typeDesc) {
                    this.typeDesc = typeDesc;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setChecked(int checked) {
                    this.checked = checked;
                }

                public void setBank(String bank) {
                    this.bank = bank;
                }
            }
        }
    }
}
