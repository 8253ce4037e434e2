/*
 * Models a two-level area tree. Each top-level entry has an id, a title and a list of child
 * entries, and the children carry only an id and a title, so the tree never goes deeper.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Reply of getAddress (areas): the states, each with its cities as children.
 */
public class CashBusAddressEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * Null, not empty, when never filled.
         */
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
