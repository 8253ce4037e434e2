/*
 * Holds the response for work-information choices: DataBean keeps three lists, one each for
 * employment-period, employment-status and payday options. All three option types have the same
 * fields: code, name, builtin, en_name, mo_name and value. The option classes are separate types
 * with no shared parent, so logic that handles all three must be written for each type or
 * repeated. Lists and values are stored by reference through the setters and read back unchanged
 * through the getters.
 */
package com.privetor.llooaa.entity;

import java.util.List;

public class CashBusWorkInfoElementEntity {

    private String code;
    private String message;
    /**
     * status is a primitive boolean and reads false until setStatus is called.
     */
    private boolean status;
    private DataBean data;
    /**
     * pc is typed as Object, so a caller must check or cast it before relying on a specific type.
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
         * Each of the three lists reads null until its setter is called, so a caller iterating one
         * must check for null rather than expect an empty list.
         */
        private List<EmploymentPeriodBean> employmentPeriod;
        private List<EmploymentStatusBean> employmentStatus;
        private List<PaydayBean> payday;

        public List<EmploymentPeriodBean> getEmploymentPeriod() {
            return employmentPeriod;
        }

        public List<EmploymentStatusBean> getEmploymentStatus() {
            return employmentStatus;
        }

        public List<PaydayBean> getPayday() {
            return payday;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getEmploymentPeriod; the same holds for the status and payday setters.
         */
        public void setEmploymentPeriod(List<EmploymentPeriodBean> employmentPeriod) {
            this.employmentPeriod = employmentPeriod;
        }

        public void setEmploymentStatus(List<EmploymentStatusBean> employmentStatus) {
            this.employmentStatus = employmentStatus;
        }

        public void setPayday(List<PaydayBean> payday) {
            this.payday = payday;
        }

        /**
         * One employment-period option; code and the name fields are independent Strings, and
         * nothing here keeps them in step.
         */
        public static class EmploymentPeriodBean {

            private String code;
            private String name;
            /**
             * builtin is a primitive int, so an option whose setter was never called reports 0.
             */
            private int builtin;
            /**
             * en_name and mo_name keep their underscore names, and their accessors such as
             * getEn_name and setMo_name use the same spelling.
             */
            private String en_name;
            private String mo_name;
            //方便获取value值
            private String value;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public int getBuiltin() {
                return builtin;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getMo_name() {
                return mo_name;
            }

            public String getValue() {
                return value;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBuiltin(int builtin) {
                this.builtin = builtin;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setMo_name(String mo_name) {
                this.mo_name = mo_name;
            }

            /**
             * value is not filled from code or name here; it changes only through this setter and
             * stays null until it is called.
             */
            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Has the same fields as EmploymentPeriodBean but is a distinct type, so an instance of
         * one cannot be used where the other is expected.
         */
        public static class EmploymentStatusBean {

            private String code;
            private String name;
            /**
             * builtin reads 0 when never set, the same default as in the other option types.
             */
            private int builtin;
            private String en_name;
            private String mo_name;
            //方便获取value值
            private String value;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public int getBuiltin() {
                return builtin;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getMo_name() {
                return mo_name;
            }

            public String getValue() {
                return value;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBuiltin(int builtin) {
                this.builtin = builtin;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setMo_name(String mo_name) {
                this.mo_name = mo_name;
            }

            /**
             * As in the other option types, value stays null unless this setter stores something.
             */
            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * A payday option with the same shape as the two employment option types, kept as a
         * separate class.
         */
        public static class PaydayBean {

            private String code;
            private String name;
            /**
             * builtin is a primitive int defaulting to 0 until setBuiltin is called.
             */
            private int builtin;
            private String en_name;
            private String mo_name;
            //方便获取value值
            private String value;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public int getBuiltin() {
                return builtin;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getMo_name() {
                return mo_name;
            }

            public String getValue() {
                return value;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBuiltin(int builtin) {
                this.builtin = builtin;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setMo_name(String mo_name) {
                this.mo_name = mo_name;
            }

            /**
             * value is only ever set here and is never derived from the other fields of the
             * option.
             */
            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
