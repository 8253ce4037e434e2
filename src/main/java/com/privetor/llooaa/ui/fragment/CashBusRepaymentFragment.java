/*
 * Screen with two tabs, outstanding and paid, each backed by a child fragment in one shared
 * container. initView builds both children through addFragments, adding them hidden, then calls
 * switchTab to show tab 0. Tab taps call switchTab with 0 or 1, which restyles the two headers and
 * shows only the chosen child. The fragments list fixes the order, and currentTab records the
 * selected index.
 */
package com.privetor.llooaa.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privetor.llooaa.databinding.CashbusfragmentRepaymentNewBinding;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.presenter.CashBusRepaymentPresenter;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import app.callback.EmptyBaseView;

import loading.LoadingHelper;

public class CashBusRepaymentFragment extends
        CashBusBaseActivity<CashBusRepaymentPresenter, CashbusfragmentRepaymentNewBinding>
        implements View.OnClickListener, EmptyBaseView {

    /**
     * Index 0 holds the outstanding child and index 1 the paid child; onClick and switchTab rely
     * on this order.
     */
    public List fragments;
    public int currentTab = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusfragment_repayment_new;
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
    }

    @Override
    public void initData() {
        super.initData();
        binding.outstanding.setOnClickListener(this);
        binding.paid.setOnClickListener(this);

    }

    @Override
    public void initView() {
        super.initView();

        addFragments();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // addFragments must run first, since switchTab reads the fragments list; its transaction
        // is queued ahead of this one, so the show runs after the adds.
        switchTab(fragments, 0);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public CashBusRepaymentPresenter createPresenter() {
        return new CashBusRepaymentPresenter(this);
    }

    /*****************************
     *  click       related      *
     ****************************/
    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.outstanding) {
            switchTab(fragments, 0);
        } else if (v.getId() == ResourceIds.paid) {
            switchTab(fragments, 1);
        }
    }

    /**
     * Builds the two children and adds each to the container hidden, in a single transaction.
     */
    private void addFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragments = new ArrayList();
        fragments.add(new CashBusOutstandingFragment());
        fragments.add(new CashBusPaidFragment());

        // Children restored with a recreated activity are removed, as a fresh set replaces them.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == ResourceIds.fragment_repayment_container) {
                transaction.remove(restored);
            }
        }
        for (int i = 0; i < fragments.size(); i++) {
            // Each child is added and hidden in the same transaction, so none is visible until
            // switchTab shows one.
            transaction.add(ResourceIds.fragment_repayment_container, (Fragment) fragments.get(i));
            transaction.hide((Fragment) fragments.get(i));
        }
        // commitAllowingStateLoss also commits after state has been saved, in which case the
        // change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    private void switchTab(List children, int index) {
        currentTab = index;
        // The tapped tab's text gets A0A0B5 and its bottom line is hidden, while the other tab
        // gets C2B2B2B with its line shown; an index other than 0 or 1 changes no styling.
        switch (currentTab) {
            case 0:
                binding.outstandingText.setTextColor(
                        getResources().getColor(ColorResources.A0A0B5));
                binding.outstandingBottomLine.setVisibility(View.GONE);
                binding.paidText.setTextColor(
                        getResources().getColor(ColorResources.C2B2B2B));
                binding.paidBottomLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.paidText.setTextColor(getResources().getColor(ColorResources.A0A0B5));
                binding.paidBottomLine.setVisibility(View.GONE);
                binding.outstandingText.setTextColor(
                        getResources().getColor(ColorResources.C2B2B2B));
                binding.outstandingBottomLine.setVisibility(View.VISIBLE);
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every child and then showing one leaves only the chosen tab visible; an index
        // outside the list makes children.get throw.
        for (int i = 0; i < children.size(); i++) {
            transaction.hide((Fragment) children.get(i));
        }
        transaction.show((Fragment) children.get(index));
        transaction.commitAllowingStateLoss();
    }
}
