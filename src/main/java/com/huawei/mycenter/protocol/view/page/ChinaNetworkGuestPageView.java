/*
 * Drives the guest notice page. setupView fills the notice text, onAgreed starts a login only if
 * none has begun, and onDisAgreed opens a privacy login dialog. The dialog's agree choice forwards
 * agreement to the hosting context if it implements AgreementCallback. Disagree clears the
 * session, finishes the activity and exits the app. Login starts the account login flow, whose
 * result code either marks login as begun and forwards agreement, or records a protocol restart
 * and finishes the page after a delay.
 */
package com.huawei.mycenter.protocol.view.page;

import unnamed.AccountService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import unnamed.AppContext;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.lifecycle.ItemHeaderState;
import com.huawei.mycenter.lifecycle.ItemHeaderStates;
import com.huawei.mycenter.protocol.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AgreementCallback;
import unnamed.LinkTextBuilder;
import unnamed.KidsModeHelper;
import unnamed.MyCenterLog;
import unnamed.PrivacyLoginDialog;
import unnamed.RestartReason;
import unnamed.UserSessionHelper;

/**
 * Guest notice page for the basic service mode on the China network.
 */
public class ChinaNetworkGuestPageView extends BaseNetworkPageView {
    /**
     * Set only after a successful login result and read only in onAgreed, so a later onAgreed does
     * not start a second login flow.
     */
    private boolean loginClicked = false;

    public ChinaNetworkGuestPageView(@NonNull Context context) {
        super(context);
    }

    private void notifyAgreed() {
        // Does nothing when the hosting context does not implement AgreementCallback.
        if (context instanceof AgreementCallback) {
            AgreementCallback callback = (AgreementCallback) this.context;
            callback.onAgreed();
        }
    }

    private void exitApp(Activity activity) {
        // The session is cleared before the activity and app close, so no session data is left for
        // the next start.
        UserSessionHelper.clearSession();
        activity.finish();
        AppContext.getInstance().getApplication().exit(null, null);
    }

    /**
     * The timer's value is ignored; only its firing matters.
     */
    private void onDelayedFinish(Long time) throws Throwable {
        MyCenterLog.info("ChinaNetworkGuestPageView", "delay finish activity.");
        finishPage();
    }

    private void handleLoginResult(int resultCode) {
        // The flag is set before notifyAgreed, so any onAgreed call from then on skips starting
        // another login flow.
        if (resultCode == 0) {
            loginClicked = true;
            notifyAgreed();
        } else if (resultCode == 20011) {
            // For result code 20011, a restart state is committed with reason PROTOCOL under
            // "key_protocol_restart" before the page is closed. Any other non-zero code leaves the
            // page as it is.
            ItemHeaderState.Builder builder = ItemHeaderStates.newBuilder();
            builder.setReason(RestartReason.PROTOCOL);
            builder.setKey("key_protocol_restart");
            builder.commit();
            // Waits 600 ms on the main thread, then finishes the page through onDelayedFinish.
            Observable.timer(600L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(time -> onDelayedFinish(time));
        }
    }

    @SuppressLint("CheckResult")
    private void startLogin() {
        AccountService.getInstance().startLoginFlow(
                ResourceUtil.getString(R.string.mc_basic_service_login_failed_tip), false,
                resultCode -> handleLoginResult(resultCode));
    }

    /**
     * Shows the privacy login dialog, letting the user agree, exit the app or log in.
     */
    private void showPrivacyLoginDialog() {
        // If the context is not a FragmentActivity, no dialog is shown and nothing else happens,
        // though onDisAgreed still returns true.
        if (!(context instanceof FragmentActivity)) {
            MyCenterLog.debug("ChinaNetworkGuestPageView",
                    "showBasicServicePrivacyLoginDialog mContext is not FragmentActivity.");
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // The three callbacks split the user's choice into agreeing, exiting the app or starting a
        // login.
        PrivacyLoginDialog.create(new PrivacyLoginDialog.Callback() {
            @Override
            public void onAgree() {
                notifyAgreed();
            }

            @Override
            public void onDisagree() {
                exitApp(activity);
            }

            @Override
            public void onLogin() {
                startLogin();
            }
        }).show(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_guest;
    }

    @Override
    protected void setupView(View view) {
        boolean kidsMode = KidsModeHelper.isKidsMode();
        MyCenterLog.debug("ChinaNetworkGuestPageView", "kidsMode: " + kidsMode);
        // The notice is only ever made visible here, so outside kids mode the layout's own
        // visibility applies.
        if (kidsMode) {
            TextView childModeTips = view.findViewById(R.id.page_guest_child_mode_notice);
            childModeTips.setVisibility(View.VISIBLE);
        }
        TextView descView = view.findViewById(R.id.page_guest_notice_desc1);
        String fullName = ResourceUtil.getString(R.string.mc_basic_service_mode);
        String keyword = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);
        // Upper-casing with Locale.ENGLISH gives the same result on any device locale, avoiding
        // locale-specific case rules.
        String agree = ResourceUtil.getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH);
        LinkTextBuilder.Builder builder = LinkTextBuilder.create(
                ResourceUtil.getStringWithArgs(R.string.mc_guest_china_notice_desc2, fullName, keyword, agree));
        // Only the keyword is styled as a link; no URL is attached here.
        builder.addLink(keyword);
        builder.applyTo(descView);
    }

    @Override
    public boolean onAgreed() {
        MyCenterLog.debug("ChinaNetworkGuestPageView", "onAgreed isClickLoginBtn: " + loginClicked);
        // Opens the login flow only when no successful login has been recorded by
        // handleLoginResult.
        if (!loginClicked) {
            AccountService.getInstance().startLoginFlow(null);
        }
        return false;
    }

    @Override
    public boolean onDisAgreed() {
        // Returning true here, unlike onAgreed, follows from the dialog taking over the disagree
        // case.
        showPrivacyLoginDialog();
        return true;
    }
}
