/*
 * Exposes the product list screen's views as public final fields. These are a back control, a
 * header with three sort controls, a refresh container wrapping the content and list, and an
 * empty-state layout. Each sort control is made of a clickable row, a text and an image. The
 * generated subclass locates the views and hands them to the constructor, and nothing here reads
 * or changes them.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the new product list layout.
 */
public abstract class CashbusnewLayoutBinding extends ViewDataBinding {

    /**
     * The fields come in three parallel groups, for app, interest and passrate, and each group has
     * a ClickBtn row, a SortText and a SortImg.
     */
    public final LinearLayout appClickBtn;
    public final ImageView appSortImg;
    public final TextView appSortText;
    public final LinearLayout backLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout interestClickBtn;
    public final ImageView interestSortImg;
    public final TextView interestSortText;
    public final LinearLayout passrateClickBtn;
    public final ImageView passrateSortImg;
    public final TextView passrateSortText;
    public final LinearLayout productContent;
    public final LinearLayout productHeader;
    public final RecyclerView productList;
    public final SmartRefreshLayout productRefresh;

    /**
     * Fifteen view parameters arrive in alphabetical field order, and the subclass casts its slots
     * in exactly this order. Inserting a field here shifts every later argument in that call.
     */
    public CashbusnewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout appClickBtn, ImageView appSortImg, TextView appSortText,
        LinearLayout backLayout, LinearLayout emptyLayout, LinearLayout interestClickBtn,
        ImageView interestSortImg, TextView interestSortText, LinearLayout passrateClickBtn,
        ImageView passrateSortImg, TextView passrateSortText, LinearLayout productContent,
        LinearLayout productHeader, RecyclerView productList, SmartRefreshLayout productRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appClickBtn = appClickBtn;
        this.appSortImg = appSortImg;
        this.appSortText = appSortText;
        this.backLayout = backLayout;
        this.emptyLayout = emptyLayout;
        this.interestClickBtn = interestClickBtn;
        this.interestSortImg = interestSortImg;
        this.interestSortText = interestSortText;
        this.passrateClickBtn = passrateClickBtn;
        this.passrateSortImg = passrateSortImg;
        this.passrateSortText = passrateSortText;
        this.productContent = productContent;
        this.productHeader = productHeader;
        this.productList = productList;
        this.productRefresh = productRefresh;
    }
}
