/*
 * Guest page for China: shows a kids-mode banner when needed, a basic-service notice, and a
 * protocol tip with clickable user agreement and privacy links. As its own PageCallback,
 * onDisAgreed opens a login dialog instead of leaving. Agreeing there forwards to the hosting
 * context, refusing clears the cached personalized switch and finishes the activity, and login
 * starts the account flow. A successful login sets loginBtnClicked, which onAgreed reads to decide
 * whether to write sign state 1. A login result of 20011 instead broadcasts a protocol restart and
 * closes the page after a short delay.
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

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.protocol.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AgreementProtocol;
import unnamed.LinkTextBuilder;
import unnamed.LoginDialogHelper;
import unnamed.MyCenterLog;
import unnamed.PersonalizedSwitchCacheUtils;
import unnamed.PhoneDeviceInfo;
import unnamed.ProtocolCacheManager;
import unnamed.PageCallback;
import unnamed.EventTopic;

/**
 * 进入游客页面
 */
public class ChinaGuestPageView extends BaseNetworkPageView {
    private static final String TAG = "ChinaGuestPageView";

    /**
     * Set only by a successful login; once true, onAgreed skips writing sign state 1. Nothing
     * resets it, so it holds for the life of this page.
     */
    private boolean loginBtnClicked = false;

    public ChinaGuestPageView(@NonNull Context context) {
        super(context);
    }

    /**
     * The dialog needs a FragmentActivity host; any other context only logs, so onDisAgreed then
     * returns with nothing shown.
     */
    private void showBasicServicePrivacyLoginDialog() {
        if (!(this.context instanceof FragmentActivity)) {
            MyCenterLog.info(TAG, "showBasicServicePrivacyLoginDialog mContext is not FragmentActivity.");
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;
        LoginDialogHelper.create(new LoginDialogHelper.Callback() {
            @Override
            public void onAgreed() {
                notifyAgreed();
            }

            @Override
            public void onDisAgreed() {
                exitApp(activity);
            }

            @Override
            public void onLogin() {
                startLoginFlow();
            }
        }).show(activity);
    }

    /**
     * Forwards to the hosting context, not to this page, and only if that context is a
     * PageCallback. Otherwise the agreement goes unreported.
     */
    private void notifyAgreed() {
        if (context instanceof PageCallback) {
            ((PageCallback) context).onAgreed();
        }
    }

    /**
     * Clears the cached personalized switch state before finishing the activity, then calls the
     * application's onToastHook with two nulls.
     */
    private void exitApp(Activity activity) {
        PersonalizedSwitchCacheUtils.clearPersonalizedSwitchCache();
        activity.finish();
        ApplicationManager.getInstance().getApplication().onToastHook(null, null);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept. Result 0
     * marks the login and reports agreement to the host, 20011 takes the restart branch, and every
     * other code does nothing.
     */
    @SuppressLint("CheckResult")
    private void startLoginFlow() {
        AccountService.getInstance().startLoginFlow(ResourceUtil.getString(R.string.mc_basic_service_login_failed_tip),
                false, resultCode -> {
                    if (resultCode == 0) {
                        loginBtnClicked = true;
                        notifyAgreed();
                    } else if (resultCode == 20011) {
                        // restart the protocol flow and close this page shortly after
                        Publisher.Builder publisher = Bus.newPublisher();
                        publisher.setGroup(EventTopic.PROTOCOL);
                        publisher.setKey("key_protocol_restart");
                        publisher.sendSignal();
                        // The 600 ms timer emits on the main thread, so finishActivity runs there
                        // after the restart signal has gone out, e.g. signal at t=0, finish at
                        // t=600 ms.
                        Observable.timer(600L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(unused -> {
                                    MyCenterLog.debug(TAG, "delay finish activity.");
                                    finishActivity();
                                });
                    }
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.page_guest;
    }

    @Override
    protected void bindView(View pageView) {
        boolean isKidsMode = PhoneDeviceInfo.isKidsMode();
        MyCenterLog.info(TAG, "kidsMode: " + isKidsMode);
        if (isKidsMode) {
            TextView childModeText = pageView.findViewById(R.id.page_guest_child_mode_notice);
            childModeText.setVisibility(View.VISIBLE);
        }

        // The view ids decide placement: desc1 gets the basic-service notice, and desc2, made
        // visible here, gets the protocol tip with the two links.
        TextView childNoticeTextView = pageView.findViewById(R.id.page_guest_notice_desc1);
        TextView noticeTextView = pageView.findViewById(R.id.page_guest_notice_desc2);
        noticeTextView.setVisibility(View.VISIBLE);

        String basicNoticeDescription2Basic = ResourceUtil.getString(R.string.mc_basic_service_mode);
        String basicNoticeDescription2Bold = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);
        // Upper-casing with Locale.ENGLISH keeps the result independent of the device locale's
        // case rules. The same string is inserted into both texts but never styled as a link.
        String agreementNoticeAgreement = ResourceUtil.getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH);

        LinkTextBuilder.Builder childPageBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_guest_china_notice_desc2, basicNoticeDescription2Basic, basicNoticeDescription2Bold,
                agreementNoticeAgreement));
        childPageBuilder.addLink(basicNoticeDescription2Bold);
        childPageBuilder.applyTo(childNoticeTextView);

        // The link labels come from getStringForLocale. The same strings are passed as format
        // arguments and to addClickableLink, so each clickable span matches inserted text.
        String secondBasicLicenseCenterNoteLink = ResourceUtil.getStringForLocale(R.string.mc_license_center_note_hw);
        String secondBasicPrivateStatementLink = ResourceUtil.getStringForLocale(R.string.mc_agreement_sign_private_statement_hw);

        LinkTextBuilder.Builder pageBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_china_child_network_protocol_tip_10_3_3, agreementNoticeAgreement,
                secondBasicLicenseCenterNoteLink, secondBasicPrivateStatementLink));
        pageBuilder.addClickableLink(getContext(), secondBasicLicenseCenterNoteLink,
                AgreementProtocol.CHINA_PROTOCOL.userName());
        pageBuilder.addClickableLink(getContext(), secondBasicPrivateStatementLink,
                AgreementProtocol.CHINA_PROTOCOL.privacyName());
        pageBuilder.applyTo(noticeTextView);
    }

    @Override
    public boolean onAgreed() {
        MyCenterLog.info(TAG, "onAgreed isClickLoginBtn: " + loginBtnClicked);
        // Writes sign state 1 only when no login has succeeded; the method returns false either
        // way.
        if (!loginBtnClicked) {
            ProtocolCacheManager.getInstance().setSignState(1);
        }
        return false;
    }

    @Override
    public boolean onDisAgreed() {
        // Returns true after asking for the login dialog, even when the context is not a
        // FragmentActivity and no dialog appears.
        showBasicServicePrivacyLoginDialog();
        return true;
    }
}
