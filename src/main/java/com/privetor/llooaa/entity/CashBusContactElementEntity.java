/*
 * Holds a code, message, status flag, an untyped pc value and a nested DataBean with four lists of
 * option entries. The four entry classes have the same six fields (builtin, code, en_name,
 * mo_name, name, value) but are separate types, so an entry from one list cannot be added to
 * another without copying its fields. Nothing here sorts, filters or looks up entries; every
 * getter returns the stored reference and every setter stores the caller's reference as is.
 */
package com.privetor.llooaa.entity;

import java.util.List;

public class CashBusContactElementEntity {

    private String code;
    /**
     * Null until setData is called; check it before reaching any of the four lists.
     */
    private DataBean data;
    private String message;
    /**
     * Object-typed, so callers must check its runtime type before casting.
     */
    private Object pc;
    /**
     * Primitive boolean, false when never set.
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
     * Each list starts null, not empty, so code that iterates one must guard against null as well
     * as an empty list.
     */
    public static class DataBean {
        /**
         * The setter keeps the passed list itself, not a copy, so later changes the caller makes
         * to that list show through getFamilyContactRelation.
         */
        private List<FamilyContactRelationBean> familyContactRelation;
        private List<OtherContactRelationBean> otherContactRelation;
        private List<ResidentialTypeBean> residentialType;
        private List<StayDurationBean> stayDuration;

        /**
         * Returns the stored list directly, so a caller that adds or removes entries changes this
         * object's contents.
         */
        public List<FamilyContactRelationBean> getFamilyContactRelation() {
            return familyContactRelation;
        }

        /**
         * Returns the stored list without copying, as the other three getters do.
         */
        public List<OtherContactRelationBean> getOtherContactRelation() {
            return otherContactRelation;
        }

        public List<ResidentialTypeBean> getResidentialType() {
            return residentialType;
        }

        public List<StayDurationBean> getStayDuration() {
            return stayDuration;
        }

        /**
         * Passing null clears the list; no check stops it.
         */
        public void setFamilyContactRelation(List<FamilyContactRelationBean> familyContactRelation) {
            this.familyContactRelation = familyContactRelation;
        }

        public void setOtherContactRelation(List<OtherContactRelationBean> otherContactRelation) {
            this.otherContactRelation = otherContactRelation;
        }

        public void setResidentialType(List<ResidentialTypeBean> residentialType) {
            this.residentialType = residentialType;
        }

        public void setStayDuration(List<StayDurationBean> stayDuration) {
            this.stayDuration = stayDuration;
        }

        /**
         * One option entry; builtin is an int and every other field a String, with no equals or
         * hashCode override, so two entries with the same code compare as different objects.
         */
        public static class FamilyContactRelationBean {

            /**
             * Primitive int, 0 when never set, so a missing value and an explicit 0 look the same.
             */
            private int builtin;
            private String code;
            private String en_name;
            private String mo_name;
            private String name;
            /**
             * No field ties name, en_name, mo_name, code and value together; each is set on its
             * own and may be null.
             */
            private String value;

            public int getBuiltin() {
                return builtin;
            }

            public String getCode() {
                return code;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getMo_name() {
                return mo_name;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setBuiltin(int builtin) {
                this.builtin = builtin;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setMo_name(String mo_name) {
                this.mo_name = mo_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same fields and accessors as FamilyContactRelationBean but a distinct class, so a change
         * to one shape must be repeated here by hand.
         */
        public static class OtherContactRelationBean {

            /**
             * builtin reads 0 when unset, as in the other entry classes.
             */
            private int builtin;
            private String code;
            private String en_name;
            private String mo_name;
            private String name;
            private String value;

            public int getBuiltin() {
                return builtin;
            }

            public String getCode() {
                return code;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getMo_name() {
                return mo_name;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setBuiltin(int builtin) {
                this.builtin = builtin;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setMo_name(String mo_name) {
                this.mo_name = mo_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Another copy of the same six-field entry shape, held in the residentialType list.
         */
        public static class ResidentialTypeBean {

            private int builtin;
            private String code;
            private String en_name;
            private String mo_name;
            private String name;
            private String value;

            public int getBuiltin() {
                return builtin;
            }

            public String getCode() {
                return code;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getMo_name() {
                return mo_name;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setBuiltin(int builtin) {
                this.builtin = builtin;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setMo_name(String mo_name) {
                this.mo_name = mo_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Fourth copy of the entry shape, held in stayDuration; like the others it keeps builtin
         * as an int and everything else as text.
         */
        public static class StayDurationBean {

            private int builtin;
            /**
             * code and value are both strings; which one a caller matches on is not fixed by this
             * class.
             */
            private String code;
            private String en_name;
            private String mo_name;
            private String name;
            private String value;

            public int getBuiltin() {
                return builtin;
            }

            public String getCode() {
                return code;
            }

            public String getEn_name() {
                return en_name;
            }

            public String getMo_name() {
                return mo_name;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setBuiltin(int builtin) {
                this.builtin = builtin;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            public void setMo_name(String mo_name) {
                this.mo_name = mo_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
