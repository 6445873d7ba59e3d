/*
 * Builds the about-notice page: a sign-date sentence with clickable agreement and privacy links,
 * plus one block chosen by region. initViews fetches the views and then calls loadContent.
 * loadContent always builds the sign notice, then picks the extra block from the service country
 * code. For "CN" the non-Europe block is shown at once. Any other non-empty code triggers an
 * asynchronous GRS "sitename" lookup, and the Europe block is shown only when the reply is exactly
 * "EU". Both blocks are filled by inflating the single ViewStub with a layout chosen by
 * RegionChecker.useDefaultProtocol, except the default non-Europe case, which reveals a view
 * already in the layout. Links use AgreementLinkSpan, which opens its URL on tap.
 */
package com.huawei.mycenter.module.other.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.mycenter.R;
import unnamed.AccountService;
import com.huawei.mycenter.common.util.GrsManager;
import com.huawei.mycenter.common.util.ActivityJumper;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.ClickableMovementMethod;
import com.huawei.mycenter.protocol.bean.cache.SignRecord;
import com.huawei.mycenter.util.DateUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import unnamed.AccountUtil;
import unnamed.ViewUtils;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import unnamed.MyCenterLog;
import unnamed.RegionChecker;
import unnamed.SignRecordManager;
import unnamed.SpannableBuilder;
import unnamed.UserIdUtil;
import unnamed.CustomToolbar;
import unnamed.ProtocolType;

public class MyCenterNotifyActivity extends BaseActivity {

    /**
     * These fields are null until initViews looks them up. linkView is set only after the Europe
     * layout has been inflated.
     */
    HwTextView agreeNoticeView = null;
    HwTextView noticeContentView = null;
    HwTextView linkView = null;
    /**
     * A ViewStub can be inflated only once, because inflate throws IllegalStateException after the
     * stub has left its parent. So only one inflating branch of showEuropeContent may run per
     * activity.
     */
    ViewStub complexStub = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_center_notify;
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_about_center_notice;
    }

    @Override
    protected CustomToolbar getCustomToolbar() {
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(14388);
        refreshStyle();
        agreeNoticeView = findViewById(R.id.txvAgreeNotice);
        noticeContentView = findViewById(R.id.txvNoticeContent);
        complexStub = findViewById(R.id.vsComplex);
        // Runs after the lookups because initAgreementNotice and showEuropeContent read these
        // fields.
        loadContent();
        AppMethodBeat.o(14388);
    }

    @Override
    public void loadContent() {
        AppMethodBeat.i(14389);
        initAgreementNotice();
        String country = AccountService.getInstance().getServiceCountryCode();
        MyCenterLog.info("MyCenterNotifyActivity", "initViews, country = " + country);
        // With no country code, only the sign notice is shown and no regional block is added.
        if (TextUtils.isEmpty(country)) {
            AppMethodBeat.o(14389);
            return;
        }
        if ("CN".equals(country)) {
            // China skips the GRS lookup and is always treated as non-Europe.
            showEuropeContent(false);
        } else {
            MyCenterLog.info("MyCenterNotifyActivity", "initViews, start ayncGetGrsUrl sitename, country:"
                    + country);
            GrsManager.getInstance().asyncGetGrsUrl(this, "com.huawei.mycenter", "sitename", country,
                    new IQueryUrlCallBack() {
                        @Override
                        public void onCallBackSuccess(String url) {
                            AppMethodBeat.i(14357);
                            MyCenterLog.info("MyCenterNotifyActivity", "onLoadData, sitename =" + url);
                            // The comparison is exact, so a null or differently cased reply counts
                            // as non-Europe. The view changes are posted with runOnUiThread so
                            // they run on the main thread whichever thread delivers the callback.
                            final boolean showUi = TextUtils.equals(url, "EU");
                            runOnUiThread(() -> {
                                AppMethodBeat.i(14360);
                                showEuropeContent(showUi);
                                AppMethodBeat.o(14360);
                            });
                            AppMethodBeat.o(14357);
                        }

                        @Override
                        public void onCallBackFail(int errorCode) {
                            // On failure the error is only logged, and the page keeps just the
                            // sign notice.
                            AppMethodBeat.i(14359);
                            MyCenterLog.error("MyCenterNotifyActivity", "onLoadData, GrsApi get sitename error.");
                            AppMethodBeat.o(14359);
                        }
                    }
            );
        }
        AppMethodBeat.o(14389);
    }

    private void initAgreementNotice() {
        AppMethodBeat.i(14392);
        String nameText = getResources().getString(
                com.huawei.mycenter.protocol.R.string.mc_notice_agreement_name_non_huawei);
        String privacyText = getResources().getString(
                com.huawei.mycenter.protocol.R.string.mc_agreement_sign_private_statement_hw);
        SignRecord signRecord = SignRecordManager.getInstance().getSignRecord(UserIdUtil.getUserId());
        // Stays 0 when there is no record or neither part carries a time, and 0 is then passed to
        // formatDate unchanged.
        long signTime = 0L;
        if (signRecord != null) {
            if (signRecord.getUserAgreement() != null) {
                signTime = signRecord.getUserAgreement().getSignTime();
            }
            if (signRecord.getPrivacyStatement() != null) {
                // Keeps the later of the two times. For example, an agreement time of 1000 and a
                // privacy time of 2000 give 2000.
                signTime = Math.max(signRecord.getPrivacyStatement().getSignTime(), signTime);
            }
        }
        String date = DateUtil.formatDate(signTime, this);
        boolean isGuest = AccountUtil.isGuest();
        // The guest string takes (date, privacy text) and the signed-in string takes (date,
        // agreement name, privacy text). The link ranges below are found by searching for these
        // same strings in the result.
        String noticeText = isGuest ? getResources().getString(com.huawei.mycenter.protocol.R.string.mc_notify_agree_guest, date, privacyText) : getResources().getString(com.huawei.mycenter.protocol.R.string.mc_notify_agree, date, nameText, privacyText);
        SpannableBuilder spb = new SpannableBuilder(noticeText);
        // 用户协议
        if (!isGuest) {
            String urlUserAgreement = RegionChecker.useDefaultProtocol() ? ProtocolType.CHINA_PROTOCOL.getAgreementUrl() : ProtocolType.MULTI_CHINA_PROTOCOL.getAgreementUrl();
            ClickableSpan userAgreementSpan = new AgreementLinkSpan(this, urlUserAgreement);
            applyLinkSpan(spb, noticeText, userAgreementSpan, nameText);
        }

        // 隐私声明
        String urlPrivacy = RegionChecker.useDefaultProtocol() ? ProtocolType.CHINA_PROTOCOL.getPrivacyUrl() : ProtocolType.MULTI_CHINA_PROTOCOL.getPrivacyUrl();
        ClickableSpan usageStatusSpan = new AgreementLinkSpan(this, urlPrivacy);
        applyLinkSpan(spb, noticeText, usageStatusSpan, privacyText);

        if (agreeNoticeView != null) {
            agreeNoticeView.setText(spb);
            agreeNoticeView.setMovementMethod(ClickableMovementMethod.getInstance());
        }
        AppMethodBeat.o(14392);
    }

    private void applyLinkSpan(SpannableBuilder spb, String fullText, ClickableSpan agreementSpan, String linkText) {
        AppMethodBeat.i(14391);
        // indexOf marks the first occurrence only. If linkText also appears earlier, the span
        // lands there, and if it is absent, start is -1 and is passed on unchanged. For example,
        // with "Signed on X. See Privacy Statement" and "Privacy Statement", start is 13 and the
        // range ends at 30.
        int start = fullText.indexOf(linkText);
        // 链接文字使用中粗字体
        spb.setFontFamily("HwChinese-medium", start, start + linkText.length());
        // 添加点击事件
        spb.setClickSpan(agreementSpan, start, start + linkText.length());
        AppMethodBeat.o(14391);
    }

    @SuppressLint("ResourceType")
    private void showEuropeContent(boolean showUi) {
        AppMethodBeat.i(14390);
        MyCenterLog.info("MyCenterNotifyActivity", "showContentView, is" + (showUi ? " " : " not ") + "europe.");
        // showUi can be true only when it comes from the GRS callback. The "CN" path always passes
        // false.
        if (showUi) {
            if (complexStub == null) {
                AppMethodBeat.o(14390);
                return;
            }
            ProtocolType urlPrivacy;
            // The default protocol uses notify_europe with overseas URLs; otherwise the multi
            // layout and multi-oversea URLs are used.
            if (RegionChecker.useDefaultProtocol()) {
                complexStub.setLayoutResource(R.layout.notify_europe);
                urlPrivacy = ProtocolType.OVERSEAS_PROTOCOL;
            } else {
                complexStub.setLayoutResource(R.layout.notify_europe_multi);
                urlPrivacy = ProtocolType.MULTI_OVERSEA_PROTOCOL;
            }
            String protocolUrl = urlPrivacy.getPrivacyUrl();
            complexStub.inflate();
            // txvLink exists only in the layout just inflated, so this lookup must follow inflate.
            linkView = findViewById(R.id.txvLink);
            String linkText = ResourceUtil.getString(com.huawei.mycenter.protocol.R.string.mc_notice_click_here);
            // The link text is formatted into the second part, so applyLinkSpan can find it in the
            // joined string.
            String fullText = ResourceUtil.getString(com.huawei.mycenter.protocol.R.string.mc_notice_data_improve)
                                + ResourceUtil.formatString(com.huawei.mycenter.protocol.R.string.mc_privacy_overseas_message_space, linkText);
            SpannableBuilder spb = new SpannableBuilder(fullText);
            ClickableSpan usageStatusSpan = new AgreementLinkSpan(this, protocolUrl);
            applyLinkSpan(spb, fullText, usageStatusSpan, linkText);
            linkView.setText(spb);
            linkView.setMovementMethod(ClickableMovementMethod.getInstance());
        } else {
            // This branch also runs for non-CN countries whose GRS site is not "EU".
            if (RegionChecker.useDefaultProtocol()) {
                if (noticeContentView == null) {
                    AppMethodBeat.o(14390);
                    return;
                }
                updateNoticeContent();
                noticeContentView.setVisibility(View.VISIBLE);
            } else {
                complexStub.setLayoutResource(R.layout.notify_china_multi);
                complexStub.inflate();

                String country = AccountService.getInstance().getServiceCountryCode();
                // The country is read again here, so the calendar rows appear only for China even
                // though other countries reach this branch.
                boolean isChina = "CN".equals(country);
                ViewUtils.setVisibleOrGone(findViewById(R.id.europe_multi_calendar_title), isChina);
                ViewUtils.setVisibleOrGone(findViewById(R.id.europe_multi_calendar_content), isChina);

                // Here the agreement text is only formatted into the sentence; no clickable span
                // is applied.
                String linkText = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);
                ((TextView) findViewById(R.id.europe_multi_content)).setText(
                        ResourceUtil.formatString(R.string.mc_agreement_sign_description_oversea_multi, linkText));
            }
        }
        AppMethodBeat.o(14390);
    }

    private void updateNoticeContent() {
        AppMethodBeat.i(14393);
        String boldText = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold);
        String agreementText = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);
        String message;
        if (RegionChecker.useDefaultProtocol()) {
            // Guests get a string with only the agreement text, while signed-in users also get the
            // bold lead text.
            message = AccountUtil.isGuest() ? ResourceUtil.formatString(
                    com.huawei.mycenter.protocol.R.string.mc_agreement_sign_description_about_guest3, agreementText)
                    : ResourceUtil.formatString(com.huawei.mycenter.protocol.R.string.mc_agreement_sign_description_oversea2, boldText, agreementText);
        } else {
            message = ResourceUtil.formatString(
                    com.huawei.mycenter.protocol.R.string.mc_agreement_sign_description_oversea_multi, agreementText);
        }
        if (noticeContentView != null) {
            noticeContentView.setText(message);
        }
        AppMethodBeat.o(14393);
    }

    /**
     * Opens its URL through ActivityJumper.openUrl when tapped and is drawn in the functional blue
     * color without an underline. It holds the activity context it was built with.
     */
    private static class AgreementLinkSpan extends ClickableSpan {
        private Context context;
        private String url;

        private AgreementLinkSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            AppMethodBeat.i(14366);
            MyCenterLog.info("MyCenterNotifyActivity", "onClick jumpToAgreementPrivacy:" + url);
            ActivityJumper.openUrl(context, url);
            AppMethodBeat.o(14366);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            AppMethodBeat.i(14369);
            // The base call sets the standard link color and underline first, and the next two
            // lines override both.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(context, com.huawei.mycenter.protocol.R.color.emui_functional_blue));
            AppMethodBeat.o(14369);
        }
    }
}
