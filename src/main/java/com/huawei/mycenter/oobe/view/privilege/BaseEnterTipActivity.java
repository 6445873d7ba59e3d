/*
 * Builds an entry tip page whose explanation text either carries clickable user-agreement and
 * privacy-statement links or has a need-network notice appended, chosen by shouldShowAgreement()
 * during initPageContent. Each link tap is debounced, then opens the overseas agreement or privacy
 * page when a network is available, or else shows a dialog that offers the wireless settings.
 * Dialog button presses are reported as page events with a clickType of "cancel" or "set", and
 * cached analytics are flushed before the activity is destroyed. Subclasses supply the
 * continue-button text, which also appears upper-cased inside the explanation.
 */
package com.huawei.mycenter.oobe.view.privilege;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.FunctionalBlueSpan;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.oobe.R;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.Locale;

import unnamed.AgreementProtocol;
import unnamed.AnalyticsCacheManager;
import unnamed.DialogClickListener;
import unnamed.ExplainSpannable;
import unnamed.MyCenterLog;
import unnamed.OobeUtil;
import unnamed.RightsReportUtils;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import unnamed.SpanHelper;

/**
 * 进入前需要一个提示页的基类
 */
public abstract class BaseEnterTipActivity extends BaseResultActivity {
    private static final String TAG = "BaseEnterTipActivity";

    // 保存原有的说明文本，后面拼接提示文案
    protected CharSequence explainText;

    /**
     * 显示设置网络的对话框
     *
     * @param eventName 事件名
     * @param eventCode 事件码
     * @param pageName 页面名
     */
    protected void showSetNetworkDialog(final String eventName, final String eventCode, final String pageName) {
        MyCenterLog.info(TAG, "showSetNetworkDialog");
        CommonDialogFragment.Builder b = new CommonDialogFragment.Builder();
        // Both buttons report under the caller's event name, code and page name; the confirm path
        // opens wireless settings first and then reports "set".
        b.setSubtitleRes(R.string.mc_network_connect_error)
                .setConfirmButtonTextRes(R.string.mc_network_setting)
                .setCancelButtonTextRes(R.string.mc_cancel)
                .setHideNavigationBar(true)
                .setCallback(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        MyCenterLog.warn(TAG, "showSetNetworkDialog, cancel");
                        reportDialogClick(eventName, eventCode, pageName, "cancel");
                    }

                    @Override
                    public void onPositiveClick(View view) {
                        MyCenterLog.info(TAG, "showSetNetworkDialog, confirm to setting");
                        JumpUtil.jumpWirelessSettings(BaseEnterTipActivity.this);
                        reportDialogClick(eventName, eventCode, pageName, "set");
                    }
                });
        CommonDialogFragment commonDialogFragment = b.build();
        commonDialogFragment.setNeedDismiss(true);
        // The dialog is shown through the support fragment manager under the tag "CUSTOM_DIALOG".
        commonDialogFragment.show(getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void reportDialogClick(String eventName, String eventCode, String pageName, String type) {
        // The map holds a single clickType entry, e.g. {clickType=set} after the settings button
        // or {clickType=cancel} after cancel.
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("clickType", type);
        RightsReportUtils.reportPageEvent(eventName, eventCode, pageName, eventMap);
    }

    /**
     * Ignores rapid repeat taps, then opens the page for the protocol's user name when the network
     * is up; otherwise it shows the network dialog with the user-agreement event name and code
     * "0180".
     */
    private final ClickableSpan userAgreementSpan = new FunctionalBlueSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            MyCenterLog.info(TAG, "onClick userAgreementTip, jumpToAgreementPrivacy");
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            boolean network = NetworkUtils.isNetworkAvailable();
            if (network) {
                OobeUtil.jumpAgreementOrPrivacyStatement(widget.getContext(), AgreementProtocol.OVERSEAS_PROTOCOL.userName());
            } else {
                MyCenterLog.warn(TAG, "privacyStatementTip, Network not available, show dialog");
                showSetNetworkDialog("CLICK_HOTA_USER_AGREEMENT", "0180", "hota_begin_page");
            }
        }
    };

    /**
     * Same flow as the user-agreement span, but it opens the protocol's privacy name and reports
     * under the privacy-statement event name.
     */
    private final ClickableSpan privacyStatementSpan = new FunctionalBlueSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            MyCenterLog.info(TAG, "onClick privacyStatementTip, jumpToAgreementPrivacy");
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            boolean network = NetworkUtils.isNetworkAvailable();
            if (network) {
                OobeUtil.jumpAgreementOrPrivacyStatement(widget.getContext(),
                        AgreementProtocol.OVERSEAS_PROTOCOL.privacyName());
            } else {
                MyCenterLog.warn(TAG, "privacyStatementTip, Network not available, show dialog");
                showSetNetworkDialog("CLICK_HOTA_PRIVACY_STATEMENT", "0180", "hota_begin_page");
            }
        }
    };

    private void showAgreementText() {
        HwTextView exPlainView = (HwTextView) findViewById(R.id.tv_oobe_explain);
        String note = getString(R.string.mc_agreement_sign_description_bold2);
        String agree = getString(R.string.mc_license_center_note_hw);
        String privacy = getString(R.string.mc_agreement_sign_private_statement_hw);
        // Locale.ENGLISH keeps upper-casing independent of the device locale, e.g. "Continue"
        // always becomes "CONTINUE".
        String type = getString(getContinueTextResId()).toUpperCase(Locale.ENGLISH);
        // Four values fill the protocol template: the bold note, the two link labels and the
        // upper-cased continue text.
        String explain = getString(R.string.mc_stub_protocol2, note, agree, privacy, type);
        ExplainSpannable span = new ExplainSpannable(explain);
        // Each span is placed using the substring passed alongside explain: note gets bold, agree
        // and privacy get the two clickable spans.
        SpanHelper.setBoldSpan(span, explain, note);
        SpanHelper.setClickableSpan(span, userAgreementSpan, explain, agree);
        SpanHelper.setClickableSpan(span, privacyStatementSpan, explain, privacy);
        exPlainView.setText(span);
        // A link movement method is what lets the TextView pass taps on to the ClickableSpans.
        exPlainView.setMovementMethod(CustomLinkMovementMethod.getInstance());
    }

    private void showNeedNetworkText() {
        HwTextView exPlainView = (HwTextView) findViewById(R.id.tv_oobe_explain);
        String note = getString(R.string.mc_agreement_sign_description_bold2);
        // Keeps the text already in the view, so the network notice is appended after it instead
        // of replacing it.
        explainText = exPlainView.getText();
        String type = getString(getContinueTextResId()).toUpperCase(Locale.ENGLISH);
        String knowMore = getString(R.string.mc_know_more).toUpperCase(Locale.ENGLISH);
        String explain = explainText + getString(R.string.mc_oobe_need_network, note, type, knowMore);
        SpannableString span = new SpannableString(explain);
        // indexOf takes the first occurrence of note in the combined string, which may lie inside
        // the kept text; the colour span relies on note being present, since -1 would give setSpan
        // an invalid range.
        int begin = explain.indexOf(note);
        int end = begin + note.length();
        span.setSpan(new ForegroundColorSpan(getColor(R.color.emui_color_text_primary)), begin, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exPlainView.setText(span);
    }

    protected abstract @StringRes int getContinueTextResId();

    protected abstract boolean shouldShowAgreement();

    @Override
    protected void initPageContent() {
        MyCenterLog.info(TAG, "initViews");
        super.initPageContent();
        findViewById(R.id.ll_privilege_action).setVisibility(View.VISIBLE);
        // The continue label is applied only when the superclass has a button; the same resource
        // is reused inside the explanation text.
        if (continueButton != null) {
            continueButton.setText(getContinueTextResId());
        }
        onCancel();
        setSubtitle(getString(R.string.mc_about_privilege_introduce));
        findViewById(R.id.txt_oobe_privilege_know_more).setVisibility(View.VISIBLE);
        // Exactly one of the two texts is built; the agreement version adds clickable links, while
        // the need-network version only colours the note.
        if (shouldShowAgreement()) {
            showAgreementText();
        } else {
            showNeedNetworkText();
        }
    }

    @Override
    protected void onDestroy() {
        // Cached analytics are flushed before super.onDestroy(), while the activity still exists.
        AnalyticsCacheManager.getInstance().flush();
        super.onDestroy();
    }

    @Override
    protected void showGradeTitle(String gradeText) {
        // do nothing
    }
}
