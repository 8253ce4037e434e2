/*
 * Declares typed references for a product listing screen. These cover a title bar with back and
 * search icons, a search row with an edit field and a cancel text, and three click rows, each with
 * a text and an image. They also cover a refresh layout, a content layout holding a RecyclerView,
 * and a separate empty layout. A subclass finds these views and passes them in once through the
 * constructor, so every field is fixed for the lifetime of the binding.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the all loans layout.
 */
public abstract class CashbushotLayoutBinding extends ViewDataBinding {

    public final LinearLayout appClickBtn;
    public final ImageView appClickImg;
    public final TextView appClickText;
    public final ImageView backLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final TextView idCancel;
    public final EditText idSearchEdit;
    public final ImageView idSearchImg;
    public final LinearLayout interestClickBtn;
    public final ImageView interestImg;
    public final TextView interestText;
    public final LinearLayout passrateClickBtn;
    public final ImageView passrateImg;
    public final TextView passrateText;
    public final RecyclerView productList;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout searchLayout;
    public final LinearLayout sortLayout;
    public final LinearLayout titleLayout;
    public final TextView titleText;

    /**
     * The twenty-one views arrive in alphabetical field order, which is unrelated to their slot
     * numbers in the subclass. After ViewDataBinding is set up, each view is stored under the
     * field of the same name. Adding a view means changing this signature and the subclass call
     * together.
     */
    public CashbushotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout appClickBtn, ImageView appClickImg, TextView appClickText,
        ImageView backLayout, LinearLayout contentLayout, LinearLayout emptyLayout,
        TextView idCancel, EditText idSearchEdit, ImageView idSearchImg,
        LinearLayout interestClickBtn, ImageView interestImg, TextView interestText,
        LinearLayout passrateClickBtn, ImageView passrateImg, TextView passrateText,
        RecyclerView productList, SmartRefreshLayout refreshLayout, LinearLayout searchLayout,
        LinearLayout sortLayout, LinearLayout titleLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appClickBtn = appClickBtn;
        this.appClickImg = appClickImg;
        this.appClickText = appClickText;
        this.backLayout = backLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.idCancel = idCancel;
        this.idSearchEdit = idSearchEdit;
        this.idSearchImg = idSearchImg;
        this.interestClickBtn = interestClickBtn;
        this.interestImg = interestImg;
        this.interestText = interestText;
        this.passrateClickBtn = passrateClickBtn;
        this.passrateImg = passrateImg;
        this.passrateText = passrateText;
        this.productList = productList;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.sortLayout = sortLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
