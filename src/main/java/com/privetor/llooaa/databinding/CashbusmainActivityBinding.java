/*
 * Declares typed references for the main screen, whose root is a DrawerLayout. They cover an
 * image, a bell and an announcement text, four button texts, and a refresh layout with a
 * RecyclerView and an empty view. They also cover a drawer content layout, a phone text and five
 * entry texts. A subclass supplies every reference once through the constructor, and unlike the
 * other screens, the root itself is exposed as the drawerLayout field.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds final references to the views of the main screen with the drawer.
 */
public abstract class CashbusmainActivityBinding extends ViewDataBinding {

    public final TextView allBtn;
    public final TextView announcementText;
    public final ImageView bell;
    public final LinearLayout drawerContent;
    /**
     * Filled from slot 0, which is the root view of the layout, rather than from a view found by
     * id.
     */
    public final DrawerLayout drawerLayout;
    public final LinearLayout emptyView;
    public final TextView idAboutUsLay;
    public final TextView idAllappLay;
    public final TextView idHelpcenterLay;
    public final TextView idRepaymentLay;
    public final TextView idSettingLay;
    public final ImageView leftLayoutImg;
    public final TextView pendingBtn;
    public final TextView phoneText;
    public final TextView recomBtn;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView usedBtn;

    /**
     * Takes eighteen views in alphabetical field order; ViewDataBinding is set up first, then each
     * view is stored under its own name. The subclass casts must keep this order.
     */
    public CashbusmainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allBtn, TextView announcementText, ImageView bell, LinearLayout drawerContent,
        DrawerLayout drawerLayout, LinearLayout emptyView, TextView idAboutUsLay,
        TextView idAllappLay, TextView idHelpcenterLay, TextView idRepaymentLay,
        TextView idSettingLay, ImageView leftLayoutImg, TextView pendingBtn, TextView phoneText,
        TextView recomBtn, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView usedBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allBtn = allBtn;
        this.announcementText = announcementText;
        this.bell = bell;
        this.drawerContent = drawerContent;
        this.drawerLayout = drawerLayout;
        this.emptyView = emptyView;
        this.idAboutUsLay = idAboutUsLay;
        this.idAllappLay = idAllappLay;
        this.idHelpcenterLay = idHelpcenterLay;
        this.idRepaymentLay = idRepaymentLay;
        this.idSettingLay = idSettingLay;
        this.leftLayoutImg = leftLayoutImg;
        this.pendingBtn = pendingBtn;
        this.phoneText = phoneText;
        this.recomBtn = recomBtn;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.usedBtn = usedBtn;
    }
}
