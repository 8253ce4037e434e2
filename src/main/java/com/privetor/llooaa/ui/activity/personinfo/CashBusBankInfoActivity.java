/*
 * Collects a BVN, a receiving bank with its account number and an optional repayment card, then
 * saves them through CashBusBankInfoPresenter once the BVN checks pass. Loading is a chain of view
 * callbacks that begins in onNetworkConnected. The receiving-bank list fills bankOptions and asks
 * for bound cards. showBankInfo picks a repayment card and asks for the saved user info, which
 * showUserInfo matches against bankOptions. Saving runs validateInput, then a BVN match and a BVN
 * resolve, then, when the resolve asks for it, a DND check. That check opens a code dialog, and a
 * passing code calls submitBankInfo. The SMS and voice countdowns run on java.util.Timer threads
 * and share their counters and the latest dialog's views with the UI thread.
 */
package com.privetor.llooaa.ui.activity.personinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.privetor.llooaa.adapter.CashBusRepaymentBankListAdapter;
import com.privetor.llooaa.databinding.CashbusactivityBankInfoBinding;
import com.privetor.llooaa.entity.CashBusBVNMatchEntity;
import com.privetor.llooaa.entity.CashBusBVNMobileVerifyCodeEntity;
import com.privetor.llooaa.entity.CashBusBVNResolveEntity;
import com.privetor.llooaa.entity.CashBusBankInfoEntity;
import com.privetor.llooaa.entity.CashBusDNDEntity;
import com.privetor.llooaa.entity.CashBusOptionEntity;
import com.privetor.llooaa.entity.CashBusRepaymentBankInfoEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.ui.activity.CashBusCreditScoreWebActivity;
import com.privetor.llooaa.ui.activity.CashBusWebBindCardActivity;
import com.privetor.llooaa.ui.base.CashBusBaseActivity;
import com.privetor.llooaa.ui.myview.CashBusChoiceMessageDialog;
import com.privetor.llooaa.ui.myview.CashBusConnectDialog;
import com.privetor.llooaa.ui.myview.CashBusFailedDialog;
import com.privetor.llooaa.ui.myview.CashBusGraphicCaptchaDialog;
import com.privetor.llooaa.ui.myview.CashBusPwdEditText;
import com.privetor.llooaa.ui.presenter.CashBusBankInfoPresenter;

import app.callback.AccountView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.resources.ColorResources;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.StyleIds;
import loading.LoadingHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the AccountView for the presenter built in createPresenter. The show methods are the
 * view callbacks, and each one that issues a further request moves the load or save chain on by
 * one step.
 */
public class CashBusBankInfoActivity extends CashBusBaseActivity<CashBusBankInfoPresenter, ViewDataBinding> implements AccountView {

    /**
     * Key is the bank code and value the bank name. showReceiveBankList refills it; the bank
     * choice dialog reads it, and showUserInfo reads it to restore a saved bank.
     */
    public List<CashBusOptionEntity> bankOptions = new ArrayList<>();
    public CashbusactivityBankInfoBinding binding;
    /**
     * Read from the launching intent in onNetworkConnected and again in onResume, then passed to
     * the bank list, card, user info, match and save requests.
     */
    public String productId;
    /**
     * The chosen receiving bank, set together with bankCode by the choice dialog or by
     * showUserInfo and sent by submitBankInfo; both stay null until one of those runs.
     */
    public String bankName;
    public String bankCode;
    /**
     * Set from the bound-card response in showBankInfo: "1" shows the card list, and together with
     * requiredState "1" it makes validateInput demand a repayment card.
     */
    public String bindState;
    /**
     * The mobile returned by the BVN resolve, used for the DND check, the code dialog and the
     * captcha dialog.
     */
    public String phone;
    public String requiredState;
    /**
     * Taken from the intent, -1 when the extra is absent; 3 makes showUserInfo lock the form.
     */
    public int verifyStatus;
    /**
     * The repayment card details sent by submitBankInfo, empty strings until showBankInfo takes
     * the first card or the user taps one.
     */
    public String repayAuthCode = "";
    public String repayBankName = "";
    public String repayBankAccount = "";
    public String repayBankLogo = "";
    /**
     * Each timer exists only while its countdown runs; start and stop test for null to tell
     * whether one is running.
     */
    public Timer smsTimer, voiceTimer;
    /**
     * Views of the latest verify dialog, rebound whenever showVerifyDialog inflates one; the timer
     * tasks read these fields on each tick, so a running countdown writes to the most recently
     * opened dialog.
     */
    public LinearLayout smsCodeLayout, voiceCodeLayout, requestVoiceLayout, resendLayout;
    public CashBusPwdEditText pwdEdit;
    public TextView voiceTimeText, getVoiceCodeText, requestSmsText, smsTimeText, requestVoiceText, codeTypeTip;
    /**
     * Seconds left, decremented once a second on the timer threads and read on the UI thread;
     * reset to 60 and 180 when a countdown ends or is stopped.
     */
    public int smsCountdown = 60;
    public int voiceCountdown = 180;
    /**
     * Holds the last code that filled the whole box, or empty before that; the check button sends
     * this value.
     */
    public String verifyCode = "";
    public TimerTask smsTask;
    public TimerTask voiceTask;
    /**
     * DND result from the previous showDnd call, -1 before the first one; a change of result
     * forces a fresh send and clears both countdowns.
     */
    public int lastDndState = -1;
    /**
     * Set true on every tick of the matching countdown and false when it runs out; showDnd reads
     * them to decide whether to send again.
     */
    public boolean smsSent = false;
    public boolean voiceSent = false;
    /**
     * Channel sent with the code check, "SMS" or "VOICE", following whichever send happened last.
     */
    public String verifyType = "SMS";
    public boolean pendingSubmit = false;
    public String pendingVerifyCode = "";
    /**
     * Cleared by showReceiveBankList; until then onResume leaves the bound-card query to the load
     * chain.
     */
    public boolean bankListFirstLoad = true;

    /**
     * Starts the 180-second voice countdown only when none is running, so repeated taps do not
     * stack timers. Each tick runs on the timer thread, changes the counter there and posts the
     * view changes to the UI thread. At zero the task cancels its own timer, resets the state and
     * shows the resend row.
     */
    private void startVoiceCountdown() {
        if (voiceTimer == null) {
            voiceTimer = new Timer();
            voiceTask = new TimerTask() {
                @Override
                public void run() {
                    // Worked count: the ticks show 179s down to 0s. The 181st tick finds 0 and
                    // ends the countdown, about 180 seconds after the start.
                    if (voiceCountdown > 0) {
                        voiceCountdown--;
                        voiceSent = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the voice row and hides the SMS row, so only one channel's
                                // timer is visible at a time.
                                voiceCodeLayout.setVisibility(View.VISIBLE);
                                smsCodeLayout.setVisibility(View.GONE);

                                voiceTimeText.setText(voiceCountdown + "s");

                            }
                        });
                    } else {
                        // Read once: a stop on the UI thread may null the field meanwhile.
                        Timer timer = voiceTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Clearing the field lets the next startVoiceCountdown build a new timer,
                        // since a cancelled Timer cannot be scheduled again.
                        voiceTimer = null;
                        // Restores the full 180 seconds and tells showDnd that no voice code is
                        // still counting down.
                        voiceCountdown = 180;
                        voiceSent = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resendLayout.setVisibility(View.VISIBLE);
                                voiceCodeLayout.setVisibility(View.GONE);
                            }
                        });

                    }
                }
            };
            // Zero delay with a one-second period means the first tick runs at once, so the label
            // starts at 179s.
            voiceTimer.schedule(voiceTask, 0, 1000);
        }
    }

    /**
     * Starts the load chain; the extras are read before the bank list request because that request
     * needs productId.
     */
    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        productId = getIntent().getStringExtra("productId");
        // -1 when the extra is missing, which leaves the form editable in showUserInfo.
        verifyStatus = getIntent().getIntExtra("verifyStatus", -1);
        presenter.queryReceiveBankList(CashBusBankInfoActivity.this, productId);
    }

    /**
     * Wires the fixed controls. The bank field gets its click handler later in
     * showReceiveBankList, once options exist.
     */
    @Override
    public void initData() {
        super.initData();


        // TYPE_NULL stops the soft keyboard, so a bank can only be picked through the choice
        // dialog in showReceiveBankList, which also sets bankCode.
        binding.etBankName.setInputType(InputType.TYPE_NULL);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Save only begins the chain with a BVN match. Nothing is stored until the later callbacks
        // reach submitBankInfo.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateInput()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("productId", productId);
                    params.put("bankCode", bankCode);
                    params.put("bankAccount", binding.etBankAccountNum.getText().toString());
                    params.put("bvn", binding.etBvn.getText().toString().trim());
                    presenter.bvnMatch(CashBusBankInfoActivity.this, params);
                }
            }
        });
        binding.ivAddBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.addBindCard(CashBusBankInfoActivity.this, productId);
            }
        });
        // Opens the dialer with the USSD string filled in; Uri.encode escapes the star and hash
        // signs so the tel: URI keeps them instead of treating the hash as a fragment.
        binding.whatDnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ussdCode = "*565*0#";
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(ussdCode)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        binding.connectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CashBusConnectDialog cashBusConnectDialog =
                        new CashBusConnectDialog(CashBusBankInfoActivity.this);
                cashBusConnectDialog.loadProductData(productId);
            }
        });

        // Keeps the length counter in step with the trimmed BVN, so surrounding spaces are not
        // counted; " 221 " shows 3.
        binding.etBvn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.etBvn.getText().toString().trim().length() > 0) {
                    binding.tvBvnCurrentLength.setText(String.valueOf(binding.etBvn.getText().toString().trim().length()));
                } else {
                    binding.tvBvnCurrentLength.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Binds the layout before the base initView runs, so the binding field is already set when the
     * base class continues.
     */
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.cashbusactivity_bank_info);
        super.initView();
    }

    /**
     * Also sets a white status bar; the returned id is the same layout that initView binds.
     */
    @Override
    public int getLayoutId() {
        CashBusBaseActivity.applyStatusBar(this, ColorResources.ColorWhite);
        return LayoutIds.cashbusactivity_bank_info;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(CashBusBankInfoActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(CashBusBankInfoActivity.this);
    }

    @Override
    public void showBankInfo(CashBusRepaymentBankInfoEntity.DataBean repaymentBankInfoEntity) {
        // User info is requested from here, after showReceiveBankList has filled bankOptions.
        // showUserInfo matches the saved bank code against those options.
        presenter.getUserInfo(CashBusBankInfoActivity.this, productId);
        bindState = repaymentBankInfoEntity.getBindState();
        requiredState = repaymentBankInfoEntity.getRequiredState();
        // equals is called on bindState, so the response must carry it. Any value other than "1"
        // hides the whole repayment-card section and leaves the repay fields empty.
        if (bindState.equals("1")) {
            // With an empty card list no adapter is set and the repay fields stay empty, which
            // validateInput rejects when requiredState is also "1".
            if (repaymentBankInfoEntity.getCardList().size() > 0) {
                CashBusRepaymentBankListAdapter cashBusRepaymentAccountListAdapter = new CashBusRepaymentBankListAdapter(this, repaymentBankInfoEntity.getCardList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                binding.recyclerview.setLayoutManager(linearLayoutManager);
                binding.recyclerview.setAdapter(cashBusRepaymentAccountListAdapter);
                // A tapped card becomes the repayment card and the only one checked.
                cashBusRepaymentAccountListAdapter.setSelectListener(new CashBusRepaymentBankListAdapter.BankSelectListener() {
                    @Override
                    public void selectCard(CashBusRepaymentBankInfoEntity.DataBean.CardListBean card) {
                        for (CashBusRepaymentBankInfoEntity.DataBean.CardListBean item : repaymentBankInfoEntity.getCardList()) {
                            item.setChecked(0);
                        }
                        card.setChecked(1);
                        repayAuthCode = card.getAuthCode();
                        repayBankAccount = card.getBankAccount();
                        repayBankName = card.getBankName();
                        repayBankLogo = card.getBankLogo();
                        cashBusRepaymentAccountListAdapter.notifyDataSetChanged();
                    }
                });
                // The first card becomes the repayment card sent by submitBankInfo, until another is tapped.
                CashBusRepaymentBankInfoEntity.DataBean.CardListBean cardListBean = repaymentBankInfoEntity.getCardList().get(0);
                repayAuthCode = cardListBean.getAuthCode();
                repayBankAccount = cardListBean.getBankAccount();
                repayBankName = cardListBean.getBankName();
                repayBankLogo = cardListBean.getBankLogo();
            }
        } else {
            binding.tvAddTitle.setVisibility(View.GONE);
            binding.layout.setVisibility(View.GONE);
            binding.ivAddBankCard.setVisibility(View.GONE);
            binding.textView3.setVisibility(View.GONE);
        }
    }

    /**
     * sendBvnCodeState "1" means the BVN's phone must confirm a code first. The mobile is kept in
     * phone and the DND check then picks SMS or voice. Any other value saves at once.
     */
    @Override
    public void showBvnResolve(CashBusBVNResolveEntity cashBusBVNResolveEntity) {
        if (cashBusBVNResolveEntity.getData().getSendBvnCodeState().equals("1")) {
            phone = cashBusBVNResolveEntity.getData().getMobile();
            presenter.checkDnd(cashBusBVNResolveEntity.getData().getMobile());
        } else {
            submitBankInfo();
        }
    }

    /**
     * Marks the BVN box as in error and shows the message in a failure dialog.
     */
    @Override
    public void showBvnError(String s) {
        binding.fboxesBvn.setError("", false);
        new CashBusFailedDialog(this, s).show();
    }

    /**
     * Opens the credit score page only for a non-empty URL, and closes this screen in either case.
     */
    @Override
    public void showCreditScore(String s) {
        if (!TextUtils.isEmpty(s)) {
            Intent intent = new Intent(this, CashBusCreditScoreWebActivity.class);
            intent.putExtra("url", s);
            intent.putExtra("title", "Credit Score");
            intent.putExtra("verify_id", "");
            intent.putExtra("type", "credit");
            startActivity(intent);
        }
        finish();
    }

    /**
     * Asks for the bound cards first, then rebuilds bankOptions from the raw list. Each item must
     * be a CashBusBankInfoEntity.DataBean or the cast throws. A null or empty list leaves the
     * dialog with no options.
     */
    @Override
    public void showReceiveBankList(List banks) {
        presenter.queryBindCardList(CashBusBankInfoActivity.this, productId);
        //设置银行下拉
        bankOptions.clear();
        if (banks != null && banks.size() > 0) {
            for (Object entity : banks) {
                CashBusBankInfoEntity.DataBean dataBean = (CashBusBankInfoEntity.DataBean) entity;
                bankOptions.add(new CashBusOptionEntity(dataBean.getBankCode(), dataBean.getBankName()));
            }
        }
        // From here on, onResume refreshes the bound cards itself.
        bankListFirstLoad = false;
        // The handler is set here rather than in initData, so the dialog always gets the filled
        // list; picking an item sets the text, bankCode and bankName together.
        binding.fboxesBankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fboxesBankName.requestFocus();
                CashBusChoiceMessageDialog simpleChoiceMessageDialog = new CashBusChoiceMessageDialog(CashBusBankInfoActivity.this, bankOptions,
                        getResources().getString(StringIds.bank_name));
                simpleChoiceMessageDialog.setOnClick(new CashBusChoiceMessageDialog.OnClick() {
                    @Override
                    public void itemClick(CashBusOptionEntity option) {
                        binding.etBankName.setText(option.getValue());
                        bankCode = option.getKey();
                        bankName = option.getValue();
                    }
                });
                simpleChoiceMessageDialog.bottom_show();
            }
        });


    }

    /**
     * The match result is not read; reaching this callback is enough to go on to resolving the
     * BVN.
     */
    @Override
    public void showBvnMatch(CashBusBVNMatchEntity cashBusBVNMatchEntity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bvn", binding.etBvn.getText().toString().trim());
        presenter.bvnResolve(CashBusBankInfoActivity.this, params);
    }

    /**
     * Opens the add-card web page; when the user comes back, onResume asks for the bound cards
     * again.
     */
    @Override
    public void showBindCardPage(String url) {
        Intent intent = new Intent(this, CashBusWebBindCardActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "Add Bank Card");
        intent.putExtra("isshow", true);
        intent.putExtra("productId", productId);
        startActivity(intent);
    }

    @Override
    public void showMessageText(String meg) {
        ToastUtils.showShort(meg);
    }

    @Override
    public void showTip(String meg) {
        ToastUtils.showShort(meg);
    }

    @Override
    public CashBusBankInfoPresenter createPresenter() {
        return new CashBusBankInfoPresenter(this);
    }

    /**
     * Last step of the save chain, reached from showBvnResolve or from a passing code check. The
     * receiving fields come from the form and from bankCode and bankName. The repayment fields
     * come from the selected card and may be empty strings. type is always 4.
     */
    public final void submitBankInfo() {
        HashMap<String, Object> submitParams = new HashMap<>();
        submitParams.put("type", 4);
        submitParams.put("receiveBankCode", bankCode);
        submitParams.put("receiveBankName", bankName);
        submitParams.put("receiveBankAccount", binding.etBankAccountNum.getText().toString().trim());
        submitParams.put("repayAuthCode", repayAuthCode);
        submitParams.put("repayBankName", repayBankName);
        submitParams.put("repayBankAccount", repayBankAccount);
        submitParams.put("repayBankLogo", repayBankLogo);
        submitParams.put("bvn", binding.etBvn.getText().toString().trim());
        submitParams.put("productId", productId);
        presenter.saveUserInfo(CashBusBankInfoActivity.this, submitParams);
    }

    /**
     * Tests in order and stops at the first failure, marking the matching box and showing a toast.
     * The order is: empty BVN, BVN under 11 characters, BVN not starting with "22", empty bank
     * name, empty account number, then the repayment-card rule. For "2212345678" (10 characters)
     * the second test fails.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(binding.etBvn.getText().toString().trim())) {
            binding.fboxesBvn.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_no_bvn));
            return false;
        }
        if (binding.etBvn.getText().toString().trim().length() < 11) {
            binding.fboxesBvn.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_user_msg_error_bvn));
            return false;
        }
        // Only the "22" prefix can fail here, since shorter input stopped above; "12345678901" is
        // rejected at this step.
        if (binding.etBvn.getText().toString().trim().length() < 11 || !binding.etBvn.getText().toString().trim().startsWith("22")) {
            binding.fboxesBvn.setError("", false);
            ToastUtils.showShort("Please enter a valid 11-digit BVN starting with 22.");
            return false;
        }
        // Checks the displayed name, which the choice dialog and showUserInfo set together with
        // bankCode.
        if (TextUtils.isEmpty(binding.etBankName.getText().toString().trim())) {
            binding.fboxesBankName.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_bankname));
            return false;
        }
        if (TextUtils.isEmpty(binding.etBankAccountNum.getText().toString().trim())) {
            binding.fboxesBankAccountNum.setError("", false);
            ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_banknum));
            return false;
        }
        // Reads state set by showBankInfo. When both flags are "1", all four repayment fields must
        // be non-empty. Both stay null until the bound-card query answers.
        if ("1".equals(bindState) && "1".equals(requiredState)) {
            if (TextUtils.isEmpty(repayAuthCode) || TextUtils.isEmpty(repayBankName) || TextUtils.isEmpty(repayBankAccount) || TextUtils.isEmpty(repayBankLogo)) {
                ToastUtils.showShort(getResources().getString(StringIds.t_msg_no_repaybanknum));
                return false;
            }
        }
        return true;
    }

    /**
     * Maps the DND result to a channel: 1 opens the dialog for voice (type 2), while 0 or 10 open
     * it for SMS (type 1). Any other value opens nothing and leaves lastDndState unchanged. On the
     * first call, or when the result differs from the last one, a code is sent at once, and a
     * change also clears both countdowns. With the same result as before, a code is sent only if
     * that channel is not still counting. Example: results 0 then 1 give an SMS send, then a voice
     * send with clear set.
     */
    @Override
    public void showDnd(CashBusDNDEntity cashBusDNDEntity) {
        if (cashBusDNDEntity.getData() == 1) {
            if (lastDndState == -1) {
                showVerifyDialog(CashBusBankInfoActivity.this, phone, 2, true, false);
            } else if (lastDndState == cashBusDNDEntity.getData()) {
                // Repeating the same result while the voice countdown runs opens the dialog
                // without sending again, so the running timer keeps counting.
                if (voiceSent == false) {
                    showVerifyDialog(CashBusBankInfoActivity.this, phone, 2, true, false);
                } else {
                    showVerifyDialog(CashBusBankInfoActivity.this, phone, 2, false, false);
                }
            } else {
                showVerifyDialog(CashBusBankInfoActivity.this, phone, 2, true, true);
            }
            lastDndState = cashBusDNDEntity.getData();
        } else if (cashBusDNDEntity.getData() == 0 || cashBusDNDEntity.getData() == 10) {
            if (lastDndState == -1) {
                showVerifyDialog(CashBusBankInfoActivity.this, phone, 1, true, false);
            } else if (lastDndState == cashBusDNDEntity.getData()) {
                if (smsSent == false) {
                    showVerifyDialog(CashBusBankInfoActivity.this, phone, 1, true, false);
                } else {
                    showVerifyDialog(CashBusBankInfoActivity.this, phone, 1, false, false);
                }
            } else {
                showVerifyDialog(CashBusBankInfoActivity.this, phone, 1, true, true);
            }
            // Stored after the dialog is built, so the next call compares against this result.
            lastDndState = cashBusDNDEntity.getData();
        }
    }

    /**
     * Restores saved values. A saved BVN is filled in and locked. The saved bank code is looked up
     * in bankOptions, so the bank and account come back only when that code is among the loaded
     * options.
     */
    @Override
    public void showUserInfo(CashBusUserInfoEntity.DataBean userInfoEntity) {
        if (!TextUtils.isEmpty(userInfoEntity.getBvn())) {
            binding.etBvn.setText(userInfoEntity.getBvn());
            binding.etBvn.setEnabled(false);
        }
        for (CashBusOptionEntity cashBusOptionEntity : bankOptions) {
            if (userInfoEntity.getReceiveBankCode() != null && (userInfoEntity.getReceiveBankCode()).equals(cashBusOptionEntity.getKey())) {
                binding.etBankName.setText(cashBusOptionEntity.getValue());
                binding.etBankAccountNum.setText(userInfoEntity.getReceiveBankAccount());
                bankCode = cashBusOptionEntity.getKey();
                bankName = cashBusOptionEntity.getValue();
            }
        }
        final String fullName = userInfoEntity.getFirstName() + " " + userInfoEntity.getLastName();
        // The full name goes into HTML inside an orange font tag; Html.fromHtml renders it
        // coloured.
        binding.textView1.setText(Html.fromHtml("Please ensure that the BVN belongs to you and matches your full name " +
                "<font color=\"#F27502\">" + fullName + "</font>" +
                ". You will not be able to change the BVN once it’s saved."));
        // verifyStatus 3 makes the screen read-only: the three inputs and their boxes are
        // disabled, and the save button is greyed and disabled.
        if (verifyStatus == 3) {
            binding.fboxesBvn.setEnabled(false);
            binding.etBvn.setEnabled(false);
            binding.fboxesBankAccountNum.setEnabled(false);
            binding.etBankAccountNum.setEnabled(false);
            binding.fboxesBankName.setEnabled(false);
            binding.etBankName.setEnabled(false);
            binding.btnSave.setBackground(getResources().getDrawable(DrawableResources.cashbusbg_bcbcbc_12));
            binding.btnSave.setEnabled(false);
        }
    }

    /**
     * Sends the code again with the captcha answer and makes that type the channel sent with the
     * code check; no countdown is started here.
     */
    @Override
    public void showCaptcha(String type) {
        CashBusGraphicCaptchaDialog captchaDialog = new CashBusGraphicCaptchaDialog(this, phone);
        captchaDialog.setOnClick(new CashBusGraphicCaptchaDialog.OnClick() {
            @Override
            public void confirm(String captchaCode) {
                sendVerifyCode(phone, type, captchaCode);
                verifyType = type;
            }
        });
        captchaDialog.show();
    }

    public void sendVerifyCode(String phone, String verifyType, String captchCode) {
        presenter.sendCode(phone, verifyType, captchCode);
    }

    /**
     * verifyType 1 and 10 mean SMS and 2 means voice. sendNow sends a code and starts its countdown
     * right away. clear stops both countdowns and hides both rows first. The dialog cannot be
     * cancelled by back or outside touch, only by the close icon or a successful check.
     */
    public final void showVerifyDialog(Context context, String mobile, int verifyType, boolean sendNow, boolean clear) {
        // setCancelable(false) blocks the back key and outside touches, so only the close icon or
        // a passing check dismisses the dialog.
        Dialog dialog = new Dialog(context, StyleIds.mydialogstyle);
        View dialogView = View.inflate(context, LayoutIds.cashbusdialog_verify_code, null);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        TextView phoneNum = (TextView) dialogView.findViewById(ResourceIds.phonenum);
        // Masks the number by replacing its first six characters with asterisks; "08012345678"
        // shows as "******45678". replace acts on every occurrence of that six-character prefix,
        // and a number under six characters throws.
        phoneNum.setText(mobile.replace(mobile.substring(0, 6), "******"));
        // These views replace the ones from any earlier dialog in the shared fields that the timer
        // tasks use.
        pwdEdit = (CashBusPwdEditText) dialogView.findViewById(ResourceIds.id_pws_edt);
        voiceTimeText = (TextView) dialogView.findViewById(ResourceIds.id_voice_time);
        pwdEdit.setOnTextChangeListener(new CashBusPwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String content) {
                // verifyCode changes only when the box is full, so deleting digits keeps the last
                // full code.
                if (content.length() == pwdEdit.getTextLength()) {
                    verifyCode = content;
                }
            }
        });
        ImageView closeImg = (ImageView) dialogView.findViewById(ResourceIds.id_img_close);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        smsCodeLayout = (LinearLayout) dialogView.findViewById(ResourceIds.id_smscode_lnlayout);
        voiceCodeLayout = (LinearLayout) dialogView.findViewById(ResourceIds.id_voicecode_lnlayout);
        requestVoiceLayout = (LinearLayout) dialogView.findViewById(ResourceIds.id_request_voice_otp_lin);
        resendLayout = (LinearLayout) dialogView.findViewById(ResourceIds.id_resend_layout);
        getVoiceCodeText = (TextView) dialogView.findViewById(ResourceIds.id_get_voice_code);
        requestSmsText = (TextView) dialogView.findViewById(ResourceIds.id_request_sms_otp);
        requestVoiceText = (TextView) dialogView.findViewById(ResourceIds.id_request_voice_otp);
        smsTimeText = (TextView) dialogView.findViewById(ResourceIds.id_sms_time);
        codeTypeTip = (TextView) dialogView.findViewById(ResourceIds.code_type_tip);

        // clear stops both countdowns. Otherwise only the other channel's countdown stops, so a
        // running countdown for the requested channel keeps going.
        if (clear) {
            voiceCodeLayout.setVisibility(View.GONE);
            smsCodeLayout.setVisibility(View.GONE);
            stopSmsCountdown();
            stopVoiceCountdown();
        } else if (verifyType == 1) {
            stopVoiceCountdown();

        } else if (verifyType == 2) {
            stopSmsCountdown();
        } else if (verifyType == 10) {
            stopVoiceCountdown();
        }

        // Type 10 is handled as SMS here, with the same tip, send and countdown as type 1.
        if (sendNow) {
            if (verifyType == 1) {
                codeTypeTip.setText(StringIds.ucash_just_sent_you_a_text_message_to_the);
                sendVerifyCode(mobile, "SMS", "");
                startSmsCountdown();
                this.verifyType = "SMS";
            } else if (verifyType == 2) {
                codeTypeTip.setText(StringIds.ucash_just_sent_you_a_voice_message_to_the);
                sendVerifyCode(mobile, "VOICE", "");
                startVoiceCountdown();
                this.verifyType = "VOICE";
            } else if (verifyType == 10) {
                codeTypeTip.setText(StringIds.ucash_just_sent_you_a_text_message_to_the);
                sendVerifyCode(mobile, "SMS", "");
                startSmsCountdown();
                this.verifyType = "SMS";
            }
        } else {
            // Without a send, only the other channel's countdown is stopped, so the current
            // channel's timer and label carry on.
            if (verifyType == 1) {
                stopVoiceCountdown();
            } else if (verifyType == 2) {
                stopSmsCountdown();
            } else if (verifyType == 10) {
                stopVoiceCountdown();
            }
        }


        // Manual SMS resend: clears the typed code and sends again. startSmsCountdown does nothing
        // if a countdown is already running.
        requestSmsText.setOnClickListener(new View.OnClickListener() { // 获取短信验证码
            @Override
            public void onClick(View v) {
                pwdEdit.clearText();
                smsCodeLayout.setVisibility(View.VISIBLE);
                resendLayout.setVisibility(View.GONE);
                sendVerifyCode(mobile, "SMS", "");
                startSmsCountdown();
                CashBusBankInfoActivity.this.verifyType = "SMS";
            }
        });
        requestVoiceText.setOnClickListener(new View.OnClickListener() {    //获取语音验证码
            @Override
            public void onClick(View v) {
                pwdEdit.clearText();
                resendLayout.setVisibility(View.GONE);
                voiceCodeLayout.setVisibility(View.VISIBLE);
                sendVerifyCode(mobile, "VOICE", "");
                startVoiceCountdown();
                CashBusBankInfoActivity.this.verifyType = "VOICE";
            }
        });
        // Switches to voice from the SMS view and hides the row that offers the voice option.
        getVoiceCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode(mobile, "VOICE", "");
                startVoiceCountdown();
                requestVoiceLayout.setVisibility(View.GONE);
                voiceCodeLayout.setVisibility(View.VISIBLE);
                CashBusBankInfoActivity.this.verifyType = "VOICE";
            }
        });

        //验证
        dialogView.findViewById(ResourceIds.id_got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever verifyCode holds with the current channel, which is the last full
                // code or empty.
                HashMap<String, Object> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("verifyType", CashBusBankInfoActivity.this.verifyType);
                params.put("verifyCode", verifyCode);
                // The check goes straight to ApiClient rather than through the presenter, and its
                // result is handled inline.
                ApiClient.getInstance().checkBVNMobileVerifyCodeXXXXXX(params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ApiObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                            }

                            public void onResult(CashBusBVNMobileVerifyCodeEntity cashBusBVNMobileVerifyCodeEntity) {
                                // "100200" closes the dialog and saves, and "100500" shows the
                                // server message. Any other code leaves the dialog open with no
                                // message.
                                if (cashBusBVNMobileVerifyCodeEntity.getCode().equals("100200")) {
                                    dialog.dismiss();
                                    submitBankInfo();
                                } else if (cashBusBVNMobileVerifyCodeEntity.getCode().equals("100500")) {
                                    ToastUtils.showShort(cashBusBVNMobileVerifyCodeEntity.getMessage());
                                }
                            }

                            @Override
                            public void onNext(Object o) {
                                // Each emission is cast to the verify-code entity before it is
                                // handled.
                                onResult((CashBusBVNMobileVerifyCodeEntity) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }
                        });

            }
        });
        dialog.show();
    }

    /**
     * Same scheme as the voice countdown, but over 60 seconds: the first tick shows 59s at once,
     * and the resend row appears after about 60 seconds. Ticks post through smsTimeText.post,
     * which also runs on the UI thread.
     */
    public final void startSmsCountdown() {
        if (smsTimer == null) {
            smsTimer = new Timer();
            smsTask = new TimerTask() {
                @Override
                public void run() {
                    if (smsCountdown > 0) {
                        smsCountdown--;
                        smsSent = true;
                        smsTimeText.post(new Runnable() {
                            @Override
                            public void run() {
                                voiceCodeLayout.setVisibility(View.GONE);
                                smsCodeLayout.setVisibility(View.VISIBLE);
                                smsTimeText.setText(smsCountdown + "s");
                            }
                        });
                    } else {
                        // Read once: a stop on the UI thread may null the field meanwhile.
                        Timer timer = smsTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Clearing the field lets the next start build a new timer, since a
                        // cancelled Timer cannot be scheduled again.
                        smsTimer = null;
                        smsCountdown = 60;
                        smsSent = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                smsCodeLayout.setVisibility(View.GONE);
                                resendLayout.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                }
            };
            smsTimer.schedule(smsTask, 0, 1000);
        }
    }

    /**
     * Does nothing when no countdown is running. Otherwise it cancels the timer and puts the
     * counter back to 60, so the next start counts the full minute.
     */
    public final void stopSmsCountdown() {
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
            smsTask = null;
            smsCountdown = 60;
        }
    }

    /**
     * Like stopSmsCountdown, but for voice, and the counter goes back to 180.
     */
    public final void stopVoiceCountdown() {
        if (voiceTimer != null) {
            voiceTimer.cancel();
            voiceTimer = null;
            voiceTask = null;
            voiceCountdown = 180;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        productId = getIntent().getStringExtra("productId");
        // Refreshes bound cards on each later resume, for example after the add-card web page
        // opened by showBindCardPage.
        if (!bankListFirstLoad) {
            presenter.queryBindCardList(CashBusBankInfoActivity.this, productId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown timers run on threads of their own, which would outlive the screen.
        stopSmsCountdown();
        stopVoiceCountdown();
    }
}
