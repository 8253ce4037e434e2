/*
 * Holds the banner list; each entry has only an image key, so list order is the only other thing a
 * banner carries.
 */
package com.privetor.llooaa.entity;

import java.util.List;

/**
 * Reply of homeBanner (getBannerList): img is the image key of each banner.
 */
public class CashBusBannerEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
