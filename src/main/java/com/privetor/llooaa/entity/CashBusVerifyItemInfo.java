/*
 * A read-only nested holder running from data to authInfo to one bean per step; any level is null
 * when the reply lacks it.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Reply of loadVerifyList (getAuthState): the four verification steps in order, with their state.
 */
public class CashBusVerifyItemInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AuthInfoBean> authInfo;

        public List<AuthInfoBean> getAuthInfo() {
            return authInfo;
        }

        public static class AuthInfoBean {
            private String title;
            private String describe;
            /**
             * An int, so it reads 0 when the reply omits the field, unlike the String fields,
             * which stay null.
             */
            private int authState;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public int getAuthState() {
                return authState;
            }
        }
    }
}
