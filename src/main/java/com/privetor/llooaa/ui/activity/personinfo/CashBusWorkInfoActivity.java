/*
 * Collects a user's work details on a data-bound screen and sends them to the presenter as one
 * parameter map. Each network connection reads productId and verifyStatus from the launching
 * intent and asks the presenter for the picker options. showWorkInfo fills three option lists,
 * wires the pickers and requests the saved user info, which showUserInfo maps back onto the fields
 * by option key. Choosing the "Students" or "No income" status hides the detail fields and cuts
 * both validation and the submitted map down to the status alone. A verifyStatus of 3 locks the
 * whole form.
 */
package com.privetor.llooaa.ui.activity.personinfo;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.privetor.llooaa.databinding.CashbusactivityWorkInfoBinding;
import com.privetor.llooaa.entity.CashBusOptionEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.entity.CashBusWorkInfoElementEntity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusChoiceMessageDialog;
import com.privetor.llooaa.ui.myview.CashBusConnectDialog;
import com.privetor.llooaa.ui.presenter.CashBusWorkInfoPresenter;

import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.StringIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import loading.LoadingHelper;

import app.callback.WorkInfoView;

import app.util.UiUtils;

public class CashBusWorkInfoActivity extends CashBusBaseActivity<CashBusWorkInfoPresenter, ViewDataBinding> implements WorkInfoView {
    private CashbusactivityWorkInfoBinding binding;
    /**
     * Key/label pairs for the three pickers, refilled in showWorkInfo and read both by the picker
     * dialogs and by the key lookups in showUserInfo.
     */
    private List<CashBusOptionEntity> employmentStatusOptions = new ArrayList<>();
    private List<CashBusOptionEntity> employmentPeriodOptions = new ArrayList<>();
    private List<CashBusOptionEntity> paydayOptions = new ArrayList<>();
    /**
     * Display label of the chosen status; while it is empty it matches neither short-form label,
     * so all five fields are required.
     */
    private String employmentStatusValue = "";
    /**
     * Numeric option keys sent on submit; each stays 0 until a picker choice or matching saved
     * info sets it.
     */
    private int employmentStatus;
    private String productId;
    private int employmentPeriod;
    private int payday;
    /**
     * Defaults to -1 when the intent has no such extra; only the value 3 changes behaviour, in
     * showUserInfo.
     */
    private int verifyStatus;
    /**
     * Compared with option display labels by exact, case-sensitive equals, so a label that differs
     * in case or spacing selects the full form.
     */
    private final String studentsStatus = "Students";
    private final String noIncomeStatus = "No income";

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // Extras are read again on every connection, so productId is ready before the presenter
        // callbacks that use it arrive.
        productId = getIntent().getStringExtra("productId");
        verifyStatus = getIntent().getIntExtra("verifyStatus", -1);
        // Starts the chain: its result reaches showWorkInfo, which in turn requests the saved user
        // info.
        presenter.loadWorkElements(this);
    }

    @Override
    public void initData() {
        super.initData();
        // TYPE_NULL keeps the soft keyboard from opening, so these three fields get their text
        // only from the picker dialogs.
        binding.etEmploymentStatus.setInputType(InputType.TYPE_NULL);
        binding.etEmploymentPeriod.setInputType(InputType.TYPE_NULL);
        binding.etPayday.setInputType(InputType.TYPE_NULL);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Reformat the salary as the user types, comparing without separators
        binding.etMonthlySalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText inside onTextChanged fires this watcher again with the new text; the
                // rewrite is skipped when the comma-free text equals UiUtils.plainAmount.
                if (!UiUtils.plainAmount.equals(binding.etMonthlySalary.getText().toString().trim().replaceAll(",", ""))) {
                    binding.etMonthlySalary.setText(UiUtils.formatAmountInput(binding.etMonthlySalary.getText().toString().trim().
                            replaceAll(",", ""), binding.etMonthlySalary));
                    // Formatting is computed a second time to get its length, which puts the
                    // cursor at the end of the reformatted amount.
                    binding.etMonthlySalary.setSelection(UiUtils.formatAmountInput(binding.etMonthlySalary.getText().toString().trim().
                            replaceAll(",", ""), binding.etMonthlySalary).length());

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkRequiredFields stops at the first empty required field, so nothing is sent
                // until every shown field has a value.
                if (checkRequiredFields()) {
                    HashMap<String, Object> params = new HashMap<>();
                    // Every save from this screen carries type 3.
                    params.put("type", 3);
                    // Short form sends only the status key; the full form adds employer name,
                    // period and payday keys, and the salary with its commas removed, e.g.
                    // "12,500" is sent as "12500".
                    if (employmentStatusValue.equals(studentsStatus) || employmentStatusValue.equals(noIncomeStatus)) {
                        params.put("employmentStatus", employmentStatus);
                    } else {
                        params.put("employmentStatus", employmentStatus);
                        params.put("employerName", binding.etEmployerName.getText().toString().trim());
                        params.put("employmentPeriod", employmentPeriod);
                        params.put("monthlySalary", binding.etMonthlySalary.getText().toString().trim().replaceAll(",", ""));
                        params.put("payday", payday);
                    }
                    // On success the presenter's callback lands in onSaveSuccess, which closes the
                    // screen.
                    presenter.saveUserInfo(CashBusWorkInfoActivity.this, params);
                }
            }
        });


        binding.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact dialog loads data for the productId from the intent, which is null
                // when the extra was not supplied.
                CashBusConnectDialog dialog = new CashBusConnectDialog(CashBusWorkInfoActivity.this);
                dialog.loadProductData(productId);
            }
        });
    }

    /**
     * Returns false at the first empty field, in the order status, employer, period, salary,
     * payday, after marking that field's layout and showing a short toast; returns true otherwise.
     */
    private boolean checkRequiredFields() {

        // Students and people without income only need an employment status
        if (employmentStatusValue.equals(studentsStatus) || employmentStatusValue.equals(noIncomeStatus)) {
            if (TextUtils.isEmpty(binding.etEmploymentStatus.getText().toString().trim())) {
                // The error message is empty; the toast carries the text the user sees.
                binding.layoutEmploymentStatus.setError("", false);
                ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_employmentstatus));
                return false;
            }

        } else {
            if (TextUtils.isEmpty(binding.etEmploymentStatus.getText().toString().trim())) {
                binding.layoutEmploymentStatus.setError("", false);
                ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_employmentstatus));
                return false;
            }

            if (TextUtils.isEmpty(binding.etEmployerName.getText().toString().trim())) {
                binding.layoutEmployerName.setError("", false);
                ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_employname));
                return false;
            }

            if (TextUtils.isEmpty(binding.etEmploymentPeriod.getText().toString().trim())) {
                binding.layoutEmploymentPeriod.setError("", false);
                ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_employperiod));
                return false;
            }

            if (TextUtils.isEmpty(binding.etMonthlySalary.getText().toString().trim())) {
                binding.layoutMonthlySalary.setError("", false);
                ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_employsalary));
                return false;
            }

            if (TextUtils.isEmpty(binding.etPayday.getText().toString())) {
                binding.layoutPayday.setError("", false);
                ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_payday));
                return false;
            }
        }
        return true;
    }

    @Override
    public void initView() {
        // Inflates the layout and keeps its typed binding; every other method reaches views
        // through this field, so it must be assigned before any of them runs.
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_work_info);
        super.initView();
    }

    @Override
    public int getLayoutId() {
        // Same layout as the one inflated in initView.
        return LayoutIds.cashbusactivity_work_info;
    }


    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public CashBusWorkInfoPresenter createPresenter() {
        // The activity passes itself as the WorkInfoView, so presenter results come back through
        // the overridden view methods here.
        return new CashBusWorkInfoPresenter(this);
    }


    @Override
    public void showWorkInfo(CashBusWorkInfoElementEntity.DataBean result) {
        if (result != null) {
            // Saved info is requested before the lists below are rebuilt; showUserInfo can only
            // match saved keys against what these lists hold when it runs.
            presenter.loadUserInfo(this, productId);
            // Each call, again on a reconnect, replaces the options in the lists.
            employmentStatusOptions.clear();
            employmentPeriodOptions.clear();
            paydayOptions.clear();
            List<CashBusWorkInfoElementEntity.DataBean.EmploymentStatusBean> employmentStatusBeans = result.getEmploymentStatus();
            // A null list from the response throws here.
            for (CashBusWorkInfoElementEntity.DataBean.EmploymentStatusBean bean : employmentStatusBeans) {
                employmentStatusOptions.add(new CashBusOptionEntity(bean.getValue(), bean.getEn_name()));
            }

            List<CashBusWorkInfoElementEntity.DataBean.EmploymentPeriodBean> employmentPeriodBeans = result.getEmploymentPeriod();
            for (CashBusWorkInfoElementEntity.DataBean.EmploymentPeriodBean bean : employmentPeriodBeans) {
                employmentPeriodOptions.add(new CashBusOptionEntity(bean.getValue(), bean.getEn_name()));
            }

            List<CashBusWorkInfoElementEntity.DataBean.PaydayBean> paydayBeans = result.getPayday();
            for (CashBusWorkInfoElementEntity.DataBean.PaydayBean bean : paydayBeans) {
                paydayOptions.add(new CashBusOptionEntity(bean.getValue(), bean.getEn_name()));
            }

            // Pickers are wired only once options have arrived; before that, tapping these layouts
            // opens nothing, and each later call replaces the listener.
            binding.layoutEmploymentStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutEmploymentStatus.requestFocus();

                    CashBusChoiceMessageDialog dialog = new CashBusChoiceMessageDialog(CashBusWorkInfoActivity.this, employmentStatusOptions,
                            CashBusWorkInfoActivity.this.getResources().getString(StringIds.employment_status));
                    dialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                        @Override
                        public void itemClick(CashBusOptionEntity option) {
                            // Integer.parseInt below throws NumberFormatException if an option key
                            // is not a whole number.
                            employmentStatusValue = option.getValue();
                            binding.etEmploymentStatus.setText(option.getValue());
                            CashBusWorkInfoActivity.this.employmentStatus = Integer.parseInt(option.getKey());
                            // Both operands hold the same label here, so this checks the chosen
                            // label against the two short-form statuses.
                            if (option.getValue().equals(studentsStatus) || employmentStatusValue.equals(noIncomeStatus)) {
                                // Hidden fields keep any text typed earlier, but neither the
                                // validation nor the submitted map reads them while the short form
                                // is chosen.
                                binding.layoutEmployerName.setVisibility(View.GONE);
                                binding.layoutEmploymentPeriod.setVisibility(View.GONE);
                                binding.layoutMonthlySalary.setVisibility(View.GONE);
                                binding.layoutPayday.setVisibility(View.GONE);
                                binding.employmentDetailLabel.setVisibility(View.GONE);
                                binding.employmentDetailTop.setVisibility(View.GONE);
                                binding.employmentDetailBottom.setVisibility(View.GONE);
                            } else {
                                // Switching back to a full status shows the detail fields again
                                // with whatever values they last held.
                                binding.layoutEmployerName.setVisibility(View.VISIBLE);
                                binding.layoutEmploymentPeriod.setVisibility(View.VISIBLE);
                                binding.layoutMonthlySalary.setVisibility(View.VISIBLE);
                                binding.layoutPayday.setVisibility(View.VISIBLE);

                                binding.employmentDetailLabel.setVisibility(View.VISIBLE);
                                binding.employmentDetailTop.setVisibility(View.VISIBLE);
                                binding.employmentDetailBottom.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    dialog.bottom_show();
                }
            });

            binding.layoutEmploymentPeriod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutEmploymentPeriod.requestFocus();
                    CashBusChoiceMessageDialog dialog = new CashBusChoiceMessageDialog(CashBusWorkInfoActivity.this, employmentPeriodOptions,
                            CashBusWorkInfoActivity.this.getResources().getString(StringIds.employment_period));
                    dialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                        @Override
                        public void itemClick(CashBusOptionEntity option) {
                            binding.etEmploymentPeriod.setText(option.getValue());
                            // The parsed key is what gets submitted; the field only shows the
                            // label.
                            CashBusWorkInfoActivity.this.employmentPeriod = Integer.parseInt(option.getKey());
                        }
                    });
                    dialog.bottom_show();
                }
            });

            binding.layoutPayday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutPayday.requestFocus();
                    CashBusChoiceMessageDialog dialog = new CashBusChoiceMessageDialog(CashBusWorkInfoActivity.this, paydayOptions,
                            CashBusWorkInfoActivity.this.getResources().getString(StringIds.payday));
                    dialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                        @Override
                        public void itemClick(CashBusOptionEntity option) {
                            binding.etPayday.setText(option.getValue());
                            // As with period, the displayed label and the submitted key are set
                            // together so they stay in step.
                            CashBusWorkInfoActivity.this.payday = Integer.parseInt(option.getKey());
                        }
                    });
                    dialog.bottom_show();
                }
            });


        }
    }

    /**
     * Here a successful save closes the whole screen.
     */
    @Override
    public void onSaveSuccess() {
        finish();
    }

    @Override
    public void showUserInfo(CashBusUserInfoEntity.DataBean result) {
        if (result != null) {
            binding.etEmployerName.setText(result.getEmployerName());
            if (result.getMonthlySalary() != null) {
                // Only a non-null salary is formatted and shown, so an empty field stays empty.
                binding.etMonthlySalary.setText(UiUtils.formatAmountInput(result.getMonthlySalary(), binding.etMonthlySalary));
            }


            for (CashBusOptionEntity option : employmentStatusOptions) {
                // Keys are compared with equals, so the saved value must match the option key
                // exactly.
                if (option.getKey().equals(result.getEmploymentStatus())) {
                    binding.etEmploymentStatus.setText(option.getValue());
                    employmentStatusValue = option.getValue();

                    // This path only hides the detail fields; nothing here shows them again for a
                    // full status.
                    if (option.getValue().equals(studentsStatus) || employmentStatusValue.equals(noIncomeStatus)) {
                        binding.layoutEmployerName.setVisibility(View.GONE);
                        binding.layoutEmploymentPeriod.setVisibility(View.GONE);
                        binding.layoutMonthlySalary.setVisibility(View.GONE);
                        binding.layoutPayday.setVisibility(View.GONE);
                        binding.employmentDetailLabel.setVisibility(View.GONE);
                        binding.employmentDetailTop.setVisibility(View.GONE);
                        binding.employmentDetailBottom.setVisibility(View.GONE);
                    }
                    employmentStatus = Integer.parseInt(option.getKey());
                }
            }

            for (CashBusOptionEntity option : employmentPeriodOptions) {
                if (option.getKey().equals(result.getEmploymentPeriod())) {
                    binding.etEmploymentPeriod.setText(option.getValue());
                    employmentPeriod = Integer.parseInt(option.getKey());
                }
            }

            for (CashBusOptionEntity option : paydayOptions) {
                if (option.getKey().equals(result.getPayday())) {
                    binding.etPayday.setText(option.getValue());
                    payday = Integer.parseInt(option.getKey());
                }
            }
        }
        // Runs even when result is null; with verifyStatus 3 both the layouts and their inputs are
        // disabled, so neither typing nor the picker dialogs can change values.
        if (verifyStatus == 3) {
            binding.layoutEmploymentStatus.setEnabled(false);
            binding.etEmploymentStatus.setEnabled(false);

            binding.layoutEmployerName.setEnabled(false);
            binding.etEmployerName.setEnabled(false);

            binding.layoutEmploymentPeriod.setEnabled(false);
            binding.etEmploymentPeriod.setEnabled(false);

            binding.layoutMonthlySalary.setEnabled(false);
            binding.etMonthlySalary.setEnabled(false);

            binding.layoutPayday.setEnabled(false);
            binding.etPayday.setEnabled(false);

            // The submit button is greyed and disabled, so no save can be sent for this status.
            binding.btnSubmit.setBackground(getResources().getDrawable(DrawableResources.cashbusbg_bcbcbc_12));
            binding.btnSubmit.setEnabled(false);
        }
    }

    @Override
    public void hideLoading() {
        // Pairs with showLoading; the presenter decides when each is called.
        LoadingHelper.hide(this);
    }
}
