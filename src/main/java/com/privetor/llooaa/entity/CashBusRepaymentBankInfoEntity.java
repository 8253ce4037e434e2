/*
 * Holds a result whose DataBean carries two string states and a list of CardListBean entries, each
 * with a name, an account, a logo, an auth code string and an int checked value. The top-level
 * holder has a code, a message and a status flag. All fields are private and reached through
 * getters and setters that return and store references unchanged.
 */
package com.privetor.llooaa.entity;

import java.util.List;

public class CashBusRepaymentBankInfoEntity {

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
         * Both states are plain strings, and this class sets no fixed list of allowed values for
         * them.
         */
        private String bindState;
        private String requiredState;
        /**
         * Held by reference and null until set. getCardList returns the same List instance, so
         * adding or removing through it changes this object's list.
         */
        private List<CardListBean> cardList;

        public String getBindState() {
            return bindState;
        }

        public String getRequiredState() {
            return requiredState;
        }

        public List<CardListBean> getCardList() {
            return cardList;
        }

        public void setBindState(String bindState) {
            this.bindState = bindState;
        }

        public void setRequiredState(String requiredState) {
            this.requiredState = requiredState;
        }

        public void setCardList(List<CardListBean> cardList) {
            this.cardList = cardList;
        }

        public static class CardListBean {
            private String authCode;
            /**
             * An int with no range check: any value is stored as given, and an entry that was
             * never set reads 0. Nothing here relates this value across the cards in the list.
             */
            private int checked;
            private String bankName;
            private String bankAccount;
            private String bankLogo;

            public String getAuthCode() {
                return authCode;
            }

            public int getChecked() {
                return checked;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getBankLogo() {
                return bankLogo;
            }

            public void setAuthCode(String authCode) {
                this.authCode = authCode;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public void setBankLogo(String bankLogo) {
                this.bankLogo = bankLogo;
            }
        }
    }
}
