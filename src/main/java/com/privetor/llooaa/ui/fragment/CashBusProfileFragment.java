/*
 * Shows the profile area and menu entries, switching between a login prompt and user data
 * depending on whether the stored token is empty. onResume picks the view and requests user info
 * through fetchUserInfo, which sets profileLoaded so later resumes skip the request;
 * onHiddenChanged instead reloads the help URL and user info each time the fragment becomes
 * visible. The presenter callbacks store mobile and helpUrl, which the click handler later passes
 * to the settings and FAQ screens. Before navigating, the bell, application, help, about and
 * settings entries clear the flash product list preference.
 */
package com.privetor.llooaa.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.privetor.llooaa.databinding.CashbusfragmentProfileNewBinding;
import com.privetor.llooaa.entity.CashBusHelpUrlEntity;
import com.privetor.llooaa.entity.CashBusUserInfoEntity;
import com.privetor.llooaa.ui.activity.CashBusAboutUsActivity;
import com.privetor.llooaa.ui.activity.CashBusAppActivity;
import com.privetor.llooaa.ui.activity.CashBusLoginActivity;
import com.privetor.llooaa.ui.activity.CashBusMessageActivity;
import com.privetor.llooaa.ui.activity.CashBusSettingActivity;
import com.privetor.llooaa.ui.activity.CashBusWebActivity;
import com.privetor.llooaa.ui.base.CashBusBaseFragment;
import com.privetor.llooaa.ui.presenter.CashBusProfilePresenter;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import loading.LoadingHelper;

import app.callback.HelpView;

import app.util.PrefsStore;
import app.util.UiUtils;

public class CashBusProfileFragment
        extends CashBusBaseFragment<CashBusProfilePresenter, CashbusfragmentProfileNewBinding>
        implements View.OnClickListener, HelpView {

    /**
     * Set just before the user-info request so repeated resumes do not send it again; cleared when
     * the token is empty so the next login fetches afresh.
     */
    public boolean profileLoaded = false;
    /**
     * Copy of the last onHiddenChanged value; onResume skips fetching while the fragment is
     * hidden.
     */
    public boolean hidden = false;
    /**
     * Stays empty until showUserData runs; the settings entry passes its current value.
     */
    public String mobile = "";

    /**
     * Empty until showHelpLink stores a URL; the FAQ entry sends whatever value it holds at tap
     * time.
     */
    public String helpUrl = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.cashbusfragment_profile_new;
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.profileLogin.setOnClickListener(this);
        binding.entryApplication.setOnClickListener(this);
        binding.entryAbout.setOnClickListener(this);
        binding.entrySetting.setOnClickListener(this);
        binding.entryHelp.setOnClickListener(this);
        binding.bell.setOnClickListener(this);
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
    public CashBusProfilePresenter createPresenter() {
        return new CashBusProfilePresenter(this);
    }

    /****************************
     *  presenter related       *
     ****************************/
    @Override
    public void showUserData(CashBusUserInfoEntity.DataBean dataBean) {
        mobile = dataBean.getMobile();

        binding.showMobile.setText(mobile);
        binding.showCreateDate.setText(UiUtils.truncate(dataBean.getCreatedDate(), 11));
    }

    @Override
    public void showHelpLink(CashBusHelpUrlEntity.DataBean dataBean) {
        helpUrl = dataBean.getUrl();
    }

    /*****************************
     *  system function  related *
     ****************************/
    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty stored token is treated as logged out: the bell goes back to its plain icon,
        // the login prompt is shown, and the user data and help entry are hidden.
        if (PrefsStore.getToken(getActivity()).equals("")) {
            profileLoaded = false;
            updateBellIcon(false);
            binding.profileLogin.setVisibility(View.VISIBLE);
            binding.allLoginData.setVisibility(View.GONE);
            binding.entryHelp.setVisibility(View.GONE);
        } else {
            // User info is fetched at most once per login from here, and only while the fragment
            // is not hidden.
            if (!profileLoaded && !hidden) {
                fetchUserInfo();
            }
            binding.profileLogin.setVisibility(View.GONE);
            binding.allLoginData.setVisibility(View.VISIBLE);
            binding.entryHelp.setVisibility(View.VISIBLE);
        }
    }

    /*****************************
     *  click       related      *
     ****************************/
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == ResourceIds.unLogin) {
            startActivity(new Intent(getActivity(), CashBusLoginActivity.class));
        } else if (id == ResourceIds.bell) {
            // Quick repeat taps are dropped; without a token, the bell opens the login screen
            // instead of messages.
            if (UiUtils.isRapidClick()) return;
            if (PrefsStore.getToken(getActivity()).equals("")) {
                startActivity(new Intent(getActivity(), CashBusLoginActivity.class));
            } else {
                // The flash product list preference is set to false before each of these
                // navigations, but not before opening login.
                PrefsStore.setFlashProductList(getActivity(), false);
                startActivity(new Intent(getActivity(), CashBusMessageActivity.class));
            }
        } else if (id == ResourceIds.entry_application) {
            if (UiUtils.isRapidClick()) return;
            // The application entry needs a token, like the bell; with none it goes to login.
            if (PrefsStore.getToken(getActivity()).equals("")) {
                startActivity(new Intent(getActivity(), CashBusLoginActivity.class));
            } else {
                PrefsStore.setFlashProductList(getActivity(), false);
                startActivity(new Intent(getActivity(), CashBusAppActivity.class));
            }
        } else if (id == ResourceIds.entry_help) {
            // The help entry opens the web screen with the stored help URL, the title "FAQ" and
            // the "isshow" flag set to true.
            if (UiUtils.isRapidClick()) return;
            PrefsStore.setFlashProductList(getActivity(), false);
            Intent intent = new Intent(getActivity(), CashBusWebActivity.class);
            intent.putExtra("url", helpUrl);
            intent.putExtra("title", "FAQ");
            intent.putExtra("isshow", true);
            startActivity(intent);
        } else if (id == ResourceIds.entry_about) {
            if (UiUtils.isRapidClick()) return;
            PrefsStore.setFlashProductList(getActivity(), false);
            startActivity(new Intent(getActivity(), CashBusAboutUsActivity.class));
        } else if (id == ResourceIds.entry_setting) {
            if (UiUtils.isRapidClick()) return;
            PrefsStore.setFlashProductList(getActivity(), false);
            Intent intent = new Intent(getActivity(), CashBusSettingActivity.class);
            // The mobile number stored by showUserData is passed on as "userMobile".
            intent.putExtra("userMobile", mobile);
            startActivity(intent);
        }
    }

    public final void fetchUserInfo() {
        // The flag is set before the request is sent, so a resume arriving while the request is in
        // flight does not send a second one.
        profileLoaded = true;
        presenter.loadUserInfo(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            // Each time the fragment is shown, the help URL is requested whether or not the user
            // is logged in.
            presenter.loadHelpUrl(getActivity());
            if (!PrefsStore.getToken(getActivity()).equals("")) {
                // Unlike onResume, this path fetches user info on every show while a token exists,
                // regardless of profileLoaded.
                fetchUserInfo();
            } else {
                profileLoaded = false;
                // While logged out, the bell switches to the news icon only when the FCM message
                // flag is set; otherwise the icon is left as it is.
                if (PrefsStore.isFcmMessage(getActivity())) {
                    updateBellIcon(true);
                }
            }
        }
    }

    /**
     * Selects the bell drawable: the news variant when hasMessage is true, the plain one
     * otherwise.
     */
    public void updateBellIcon(boolean hasMessage) {
        if (hasMessage) {
            binding.bell.setImageResource(DrawableIds.cashbus_bell_news);
        } else {
            binding.bell.setImageResource(DrawableIds.cashbus_bell);
        }
    }
}
