/*
 * China network-access page: shows a child banner, a description, and a tip with user agreement
 * and privacy links, then a region-dependent marketing notice. As IntentCallback and PageCallback,
 * it stores flowEntry from the incoming bundle. On agreement it records a sign state chosen by the
 * isChild flag from bindView, broadcasts true on key_network_protocol, resets a report flag,
 * allows network, saves marketing consent and finishes. On refusal it broadcasts false and, unless
 * flowEntry names the beta app update flow, shows a confirm dialog whose exit button clears the
 * personalized switch cache.
 */
package com.huawei.mycenter.protocol.view.page;

import unnamed.AccountService;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.CommonState;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.protocol.R;
import com.huawei.secure.android.common.intent.b;

import java.util.Locale;

import unnamed.AgreementProtocol;
import unnamed.DialogClickListener;
import unnamed.IntentCallback;
import unnamed.LinkTextBuilder;
import unnamed.PersonalizedSwitchCacheUtils;
import unnamed.ProtocolCacheManager;
import unnamed.RegionHelper;
import unnamed.MyCenterLog;
import unnamed.SharedPrefsManager;
import unnamed.EventTopic;

/**
 * 基础网络页面
 */
public class ChinaNetworkPageView extends BaseNetworkPageView implements IntentCallback {
    private static final String TAG = "ChinaNetworkPageView";
    private static final String DIALOG_TAG_QUIT = "CUSTOM_DIALOG";

    /**
     * Null until onIntent runs; onDisAgreed calls equals on the literal, so a null value falls
     * into the confirm-dialog branch.
     */
    private String flowEntry;
    /**
     * Written by bindView and read by onAgreed, so agreement before binding records the non-child
     * sign state 11.
     */
    private boolean isChild;

    public ChinaNetworkPageView(@NonNull Context context) {
        super(context);
    }

    private void showRefuseConfirmDialogOnUi(FragmentActivity activity) {
        showRefuseConfirmDialog(activity);
    }

    /**
     * Publishes the decision as a boolean under key_network_protocol in the PROTOCOL group.
     * onAgreed sends true; onDisAgreed sends false before choosing its next step.
     */
    private void setNetworkProtocolAgreed(boolean agreed) {
        Publisher.Builder publisher = Bus.newPublisher();
        publisher.setKey("key_network_protocol");
        publisher.setGroup(EventTopic.PROTOCOL);
        publisher.sendBoolean(agreed);
    }

    private void showRefuseConfirm() {
        if (!(this.context instanceof FragmentActivity)) {
            MyCenterLog.info(TAG, "showRefuseConfirm mContext is not FragmentActivity.");
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // runOnUiThread runs the dialog code at once when already on the UI thread and otherwise
        // posts it, so the fragment is always shown from the main thread.
        activity.runOnUiThread(() -> showRefuseConfirmDialogOnUi(activity));
    }

    private void showRefuseConfirmDialog(FragmentActivity activity) {
        MyCenterLog.info(TAG, "showRefuseConfirmDialog");
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_apply_network_access_confirm);
        builder.setChecked(true);
        builder.setCancelable(false);
        builder.setConfirmButtonTextRes(R.string.licese_dialog_continue_use);
        builder.setCancelButtonTextRes(R.string.mc_exit);
        builder.setCallback(new RefuseConfirmDialogClickListener());
        CommonDialogFragment child = builder.build();
        child.setNeedDismiss(true);
        child.show(activity.getSupportFragmentManager(), DIALOG_TAG_QUIT);
    }

    @Override
    public void onIntent(@NonNull b bundle) {
        // Keeps the value bundle.n returns for the key flowEntry; onDisAgreed uses it to pick
        // between finishing and the confirm dialog.
        flowEntry = bundle.n("flowEntry");
        MyCenterLog.info(TAG, "params flowEntry: " + flowEntry);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.page_china_network;
    }

    @Override
    protected void bindView(View pageView) {
        // Kept in the field so onAgreed can choose the sign state without asking the account
        // service again.
        isChild = AccountService.getInstance().isChildAccountOrKidMode(false);
        MyCenterLog.info(TAG, "isChild: " + isChild);
        if (isChild) {
            TextView childModeText = pageView.findViewById(R.id.page_network_child_mode_notice);
            childModeText.setVisibility(View.VISIBLE);
        }

        TextView noticeTextView = pageView.findViewById(R.id.page_network_notice_desc1);
        String basicNoticeDescription2Bold = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);

        LinkTextBuilder.Builder pageBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArg(
                R.string.mc_china_network_desc_10_3_3, basicNoticeDescription2Bold));
        pageBuilder.addLink(basicNoticeDescription2Bold);
        pageBuilder.applyTo(noticeTextView);

        String agreementNoticeAgreement = ResourceUtil.getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH);
        String licenseCenterNoteLink = ResourceUtil.getStringForLocale(R.string.mc_license_center_note_hw);
        String privateStatementLink = ResourceUtil.getStringForLocale(R.string.mc_agreement_sign_private_statement_hw);
        TextView childNoticeTextView = pageView.findViewById(R.id.page_network_notice_desc2);
        LinkTextBuilder.Builder childBuilder = LinkTextBuilder.create(ResourceUtil.getStringWithArgs(
                R.string.mc_china_child_network_protocol_tip_10_3_3, agreementNoticeAgreement,
                licenseCenterNoteLink, privateStatementLink));
        childBuilder.addClickableLink(getContext(), licenseCenterNoteLink, AgreementProtocol.CHINA_PROTOCOL.userName());
        childBuilder.addClickableLink(getContext(), privateStatementLink, AgreementProtocol.CHINA_PROTOCOL.privacyName());
        childBuilder.applyTo(childNoticeTextView);
        // Whether the marketing notice shows depends on the region helper reporting China. Both
        // this method and saveChinaMarketingAgreeState, used in onAgreed, are inherited.
        showChinaMarketingNotice(RegionHelper.getInstance().isChina());
    }

    @Override
    public boolean onAgreed() {
        MyCenterLog.info(TAG, "onAgreed network. isChild: " + isChild);
        // Sign state 12 for a child account or kid mode, 11 otherwise, as read in bindView.
        ProtocolCacheManager.getInstance().setSignState(isChild ? 12 : 11);
        setNetworkProtocolAgreed(true);
        SharedPrefsManager.getInstance().putBooleanSync("RECEIVE_RECOMMEND_MESSAGE_HAS_REPORT", false);
        CommonState.getInstance().setNetworkAllowed(true);
        saveChinaMarketingAgreeState();
        // Closing the activity is the last step, after every state write and broadcast.
        finishActivity();
        return true;
    }

    @Override
    public boolean onDisAgreed() {
        MyCenterLog.info(TAG, "onDisAgreed network.");
        setNetworkProtocolAgreed(false);
        // For example, flowEntry "flowTypeBetaAppUpdate" finishes at once, while any other value,
        // or null, shows the confirm dialog.
        if ("flowTypeBetaAppUpdate".equals(flowEntry)) {
            finishActivity();
        } else {
            showRefuseConfirm();
        }
        return true;
    }

    /**
     * Static, so it holds no reference to the page or its activity. The negative button clears the
     * cached personalized switch state and then calls the application's onToastHook with two
     * nulls.
     */
    private static class RefuseConfirmDialogClickListener implements DialogClickListener {
        @Override
        public void onPositiveClick(View view) {
        }

        @Override
        public void onNegativeClick(View view) {
            MyCenterLog.info(TAG, "RefuseConfirmDialogClickListener doClickNegative exit app");
            MyCenterLog.debug("NetworkAccessStep", "doClickNegative exit app");
            PersonalizedSwitchCacheUtils.clearPersonalizedSwitchCache();
            ApplicationManager.getInstance().getApplication().onToastHook(null, null);
        }
    }
}
