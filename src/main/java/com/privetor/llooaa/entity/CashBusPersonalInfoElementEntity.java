/*
 * Holds the four option lists of the personal-info form: marital status, children count, education
 * level and gender. Each list entry pairs a value with an en_name label, and each list has its own
 * bean type even though all four share that shape. Any list stays null unless filled, and getData
 * returns null when the data block is missing.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Reply of getPersonalInfoElement: the option lists of the personal-info form.
 */
public class CashBusPersonalInfoElementEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MaritalStatusBean> maritalStatus;
        private List<ChildrenNumberBean> childrenNumber;
        private List<EducationLevelBean> educationLevel;
        private List<GenderBean> gender;

        public List<MaritalStatusBean> getMaritalStatus() {
            return maritalStatus;
        }

        public List<ChildrenNumberBean> getChildrenNumber() {
            return childrenNumber;
        }

        public List<EducationLevelBean> getEducationLevel() {
            return educationLevel;
        }

        public List<GenderBean> getGender() {
            return gender;
        }

        /**
         * The four option beans are separate types with the same two fields, so a List of one
         * cannot be passed where a List of another is expected. Code that handles all four must
         * treat each type on its own.
         */
        public static class MaritalStatusBean {
            private String value;
            private String en_name;

            public String getValue() {
                return value;
            }

            public String getEn_name() {
                return en_name;
            }
        }

        public static class ChildrenNumberBean {
            private String value;
            private String en_name;

            public String getValue() {
                return value;
            }

            public String getEn_name() {
                return en_name;
            }
        }

        public static class EducationLevelBean {
            private String value;
            private String en_name;

            public String getValue() {
                return value;
            }

            public String getEn_name() {
                return en_name;
            }
        }

        public static class GenderBean {
            private String value;
            private String en_name;

            public String getValue() {
                return value;
            }

            public String getEn_name() {
                return en_name;
            }
        }
    }
}
