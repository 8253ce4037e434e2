/*
 * Holds code, message, status and a list of loan-state entries as public fields without accessors,
 * so callers read and assign them directly; data and its list start null.
 */
package com.privetor.llooaa.entity;

import java.util.List;

public class CashBusAllApplicationEntity {

    public String code;
    public DataBean data;
    public String message;
    public boolean status;

    public static class DataBean {
        public List<LoanStateBean> loanState;

        public static class LoanStateBean {

            public int builtin;
            public String code;
            public String en_name;
            public String mo_name;
            public String name;
            public String value;
        }
    }
}
