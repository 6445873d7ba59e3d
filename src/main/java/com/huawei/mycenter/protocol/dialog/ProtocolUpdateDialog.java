/*
 * Shows a non-cancelable dialog asking the user to accept a first-time or changed agreement, with
 * wording chosen by protocol id and signing type. newInstance stores the protocol id, signing
 * type, page info and callback in fields. onCreateDialog then inflates one shared layout, wires
 * the cancel and agree buttons, and routes to the community, overseas/china or crowdtest branch;
 * each branch fills the title and two description lines, and the second line carries tappable
 * agreement names. A button tap reports analytics, calls the callback and dismisses the dialog,
 * and after agreement the dismissal brings the host activity to the front. An instance built by
 * the public no-arg constructor, as on fragment restore, has no bound data and closes itself in
 * onResume.
 */
package com.huawei.mycenter.protocol.dialog;

import unnamed.DisplayUtil;

import unnamed.AccountService;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.analyticskit.manager.AnalyticsManager;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import com.huawei.mycenter.common.util.ActivityJumper;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.bean.ProtocolPageInfo;
import com.huawei.mycenter.protocol.ProtocolManager;

import java.util.LinkedHashMap;
import java.util.Locale;

import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;
import unnamed.DialogStackManager;
import unnamed.DialogVisibilityManager;
import unnamed.ProtocolType;

/**
 * 协议更新弹框
 */
public class ProtocolUpdateDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "ProtocolUpdateDialog";
    /**
     * 协议ID
     */
    private int agreeId;

    /**
     * 弹窗动作交互回调
     */
    private AgreementCallback callback;

    /**
     * 是否需要拉起界面
     */
    private boolean needResumeActivity = false;

    /**
     * 通过无参构造创建时，在onResume中关闭弹窗
     */
    private boolean dismissOnResume = false;

    /**
     * Selects which text variant each setter builds and which label reportAgreementClick sends;
     * stays null for instances built with the no-arg constructor.
     */
    private SigningType signingType;
    /**
     * May be null, so every reader checks it first; supplies page id and name for analytics, and
     * one specific page id switches several community strings to alternative resources.
     */
    private ProtocolPageInfo pageInfo;

    /**
     * 埋点信息
     */
    private static AnalyticsManager.AnalyticsEventBuilder analyticsEventBuilder =
            new AnalyticsManager.AnalyticsEventBuilder();
    /**
     * Shared by all instances: returning true for the back key consumes it so the dialog stays
     * open, while every other key returns false and is handled normally.
     */
    private static DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    };

    /**
     * Root layout found in onCreateDialog; updateDialogLayout sets its gravity and does nothing
     * while it is still null.
     */
    private LinearLayout dialogLayout;

    /**
     * Leaves agreeId, signingType, pageInfo and callback unset; because nothing is bound, the
     * instance is marked to close itself on its first onResume.
     */
    public ProtocolUpdateDialog() {
        dismissOnResume = true;
    }

    /**
     * The values live only in fields, not in a saved arguments bundle, so a recreated fragment
     * comes back through the no-arg constructor instead of this one.
     */
    private ProtocolUpdateDialog(ProtocolType id, SigningType type, ProtocolPageInfo pageInfo,
            AgreementCallback callback) {
        bindArguments(id, type, pageInfo, callback);
        dismissOnResume = false;
    }


    /**
     * The caller must still call show(); id must be non-null because bindArguments calls
     * id.getId() on it.
     */
    public static ProtocolUpdateDialog newInstance(ProtocolType id, SigningType type, ProtocolPageInfo pageInfo,
            AgreementCallback callback) {
        return new ProtocolUpdateDialog(id, type, pageInfo, callback);
    }

    /**
     * Styles and makes clickable the first occurrence of clickStr inside str, so spanStr must have
     * been built from the same str for the indices to match. Example: str "Read User Agreement
     * now" and clickStr "User Agreement" give start 5 and end 19. clickStr must appear in str,
     * since a -1 start is not a valid span range.
     */
    private void applyClickSpan(SpannableString spanStr, String str, String clickStr, ClickableSpan clickableSpan) {
        int start = str.indexOf(clickStr);
        int end = start + clickStr.length();
        spanStr.setSpan(new TypefaceSpan("HwChinese-medium"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void initCommonButtons(View view) {
        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        TextView agreeBtn = view.findViewById(R.id.agreeBtn);
        // Uppercasing with Locale.ENGLISH keeps the button labels independent of the device's
        // default locale rules.
        cancelBtn.setText(getResources().getString(R.string.mc_cancel).toUpperCase(Locale.ENGLISH));
        agreeBtn.setText(getResources().getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH));

        cancelBtn.setOnClickListener(this);
        agreeBtn.setOnClickListener(this);
    }

    /**
     * Each setter looks up its own view and checks agreeId again, so the three calls are
     * independent of each other.
     */
    private void initCommunityAgreement(View view, SigningType type) {
        MyCenterLog.debug(TAG, "initCommunityAgreement");
        setCommunityTitle(view, type);
        setCommunityDescOne(view, type);
        setCommunityDescTwo(view, type);
    }

    /**
     * Sends one CLICK_USER_AGREEMENT event whose parameters keep insertion order through the
     * LinkedHashMap. Any value the code cannot resolve (no pageInfo, a signing type or id outside
     * the handled set) is sent as null rather than left out.
     */
    private void reportAgreementClick(String clickId, String clickName) {
        String pageId = null;
        String pageName = null;
        String agreementType = null;
        String agreementName = null;
        if (pageInfo != null) {
            pageId = pageInfo.getPageId();
            pageName = pageInfo.getPageName();
        }

        // Maps the signing type to a fixed label; the default branch leaves agreementType null.
        switch (signingType) {
            case FIRST_SIGNING:
                agreementType = "首次签署";
                break;
            case CHANGE_USER:
                agreementType = "变更用户协议";
                break;
            case CHANGE_PRIVACY:
                agreementType = "变更隐私协议";
                break;
            case CHANGE_USER_PRIVACY:
                agreementType = "变更用户协议和隐私协议";
                break;
            default:
                break;
        }
        // Compares the stored int against each ProtocolType's id in turn; the first match wins,
        // and no match leaves agreementName null.
        if (agreeId == ProtocolType.COMMUNITY_PROTOCOL.getId()) {
            agreementName = "社区协议";
        } else if (agreeId == ProtocolType.OVERSEAS_PROTOCOL.getId()) {
            agreementName = "海外协议";
        } else if (agreeId == ProtocolType.CROWDTEST_PROTOCOL.getId()) {
            agreementName = "众测协议";
        } else if (agreeId == ProtocolType.CHINA_PROTOCOL.getId()) {
            agreementName = "国内协议";
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pageId", pageId);
        params.put("pageName", pageName);
        params.put("agreementName", agreementName);
        params.put("agreementType", agreementType);
        params.put("clickId", clickId);
        params.put("clickName", clickName);
        AnalyticsReporter.reportEvent("", "CLICK_USER_AGREEMENT", params);
    }

    /**
     * For community or china ids, FIRST_SIGNING hides the line and returns early, while each
     * change type formats a sentence naming the changed agreement or agreements. Any other id
     * leaves str empty, so the view is blanked rather than hidden.
     */
    private void setCommunityDescOne(View view, SigningType type) {
        TextView descOneTv = view.findViewById(R.id.descOneTv);

        String userName = getResources().getString(R.string.community_agreement_user);
        String privacyName = getResources().getString(R.string.community_agreement_privacy);
        String str = "";
        int changeRecourceId = R.string.community_agreement_content_change;
        int changeAllRecourceId = R.string.community_agreement_content_change_all;
        // Swapping both resource ids before the switch makes every change case use the alternative
        // wording for this page.
        if (pageInfo != null && "0257".equals(pageInfo.getPageId())) {
            changeRecourceId = R.string.community_agreement_msg_content_change;
            changeAllRecourceId = R.string.community_agreement_msg_content_change_all;
        }
        if (agreeId == ProtocolType.COMMUNITY_PROTOCOL.getId() ||
                agreeId == ProtocolType.CHINA_PROTOCOL.getId()) {
            switch (type) {
                case FIRST_SIGNING:
                    descOneTv.setVisibility(View.GONE);
                    return;
                case CHANGE_USER:
                    // The single-change resources take one format argument; the combined resource
                    // below takes two, user name first.
                    str = getResources().getString(changeRecourceId, userName);
                    break;
                case CHANGE_PRIVACY:
                    str = getResources().getString(changeRecourceId, privacyName);
                    break;
                case CHANGE_USER_PRIVACY:
                    str = getResources().getString(changeAllRecourceId, userName, privacyName);
                    break;
                default:
                    break;
            }
        }

        descOneTv.setText(str);
    }

    /**
     * Stores the ProtocolType as its int id, so all later checks compare ints against getId()
     * values.
     */
    private void bindArguments(ProtocolType id, SigningType type, ProtocolPageInfo pageInfo,
            AgreementCallback callback) {
        agreeId = id.getId();
        this.signingType = type;
        this.pageInfo = pageInfo;
        this.callback = callback;
    }

    /**
     * Builds the consent sentence for the community agreement with tappable agreement names; each
     * span carries the action string passed to ActivityJumper.openUrl on tap. For any other id, or
     * an unhandled type, the view receives an empty SpannableString.
     */
    private void setCommunityDescTwo(View view, SigningType type) {
        SpannableString spanString = new SpannableString("");
        TextView descTwoTv = view.findViewById(R.id.descTwoTv);
        if (agreeId == ProtocolType.COMMUNITY_PROTOCOL.getId()) {
            String str;
            switch (type) {
                case FIRST_SIGNING:
                    String userName = getResources().getString(R.string.community_agreement_user);
                    String privacyName = getResources().getString(R.string.community_agreement_privacy);
                    str = getResources().getString(R.string.community_agreement_agree_first, userName, privacyName);
                    // Only the first-signing sentence has a page-specific variant, and it takes
                    // the same two names so the spans below can still find them.
                    if (pageInfo != null && "0257".equals(pageInfo.getPageId())) {
                        str = getResources().getString(R.string.community_agreement_msg_agree_first,
                            userName, privacyName);
                    }
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan userProtocolSpan =
                            new ClickableAgreementSpan("action_community_user_agreement");
                    // The formatted sentence must contain the name verbatim for applyClickSpan to
                    // locate it; a translation that rewords the name inside the sentence would
                    // break the lookup.
                    applyClickSpan(spanString, str, userName, userProtocolSpan);

                    ClickableAgreementSpan privacyProtocolSpan =
                            new ClickableAgreementSpan("action_community_privacy_statement");
                    applyClickSpan(spanString, str, privacyName, privacyProtocolSpan);
                    break;
                case CHANGE_USER:
                    userName = getResources().getString(R.string.community_agreement_user);
                    str = getResources().getString(R.string.community_agreement_agree_change_latest, userName);
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan useragreement =
                            new ClickableAgreementSpan("action_community_user_agreement");
                    applyClickSpan(spanString, str, userName, useragreement);
                    break;
                case CHANGE_PRIVACY:
                    privacyName = getResources().getString(R.string.community_agreement_privacy);
                    str = getResources().getString(R.string.community_agreement_agree_change_latest, privacyName);
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan privacyPolicy =
                            new ClickableAgreementSpan("action_community_privacy_statement");
                    applyClickSpan(spanString, str, privacyName, privacyPolicy);
                    break;
                case CHANGE_USER_PRIVACY:
                    userName = getResources().getString(R.string.community_agreement_user);
                    privacyName = getResources().getString(R.string.community_agreement_privacy);
                    str = getResources().getString(R.string.community_agreement_agree_change_all, userName, privacyName);
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan userAgreementSpan =
                            new ClickableAgreementSpan("action_community_user_agreement");
                    applyClickSpan(spanString, str, userName, userAgreementSpan);

                    ClickableAgreementSpan privacyPolicySpan =
                            new ClickableAgreementSpan("action_community_privacy_statement");
                    applyClickSpan(spanString, str, privacyName, privacyPolicySpan);
                    break;
                default:
                    break;
            }
        }
        if (descTwoTv != null) {
            descTwoTv.setText(spanString);
            // A TextView does not pass taps to ClickableSpans without a movement method, so this
            // line is what makes the agreement names respond.
            descTwoTv.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
    }

    /**
     * Community first signing gets its own title, with a page-specific variant; all three change
     * types share one title. Any other id leaves the title blank.
     */
    private void setCommunityTitle(View view, SigningType type) {
        TextView titleTv = view.findViewById(R.id.titleTv);
        String str = "";
        if (agreeId == ProtocolType.COMMUNITY_PROTOCOL.getId()) {
            switch (type) {
                case FIRST_SIGNING:
                    str = getResources().getString(R.string.community_agreement_title_first);
                    if (pageInfo != null && "0257".equals(pageInfo.getPageId())) {
                        str = getResources().getString(R.string.community_agreement_msg_title_first);
                    }
                    break;
                default:
                    str = getResources().getString(R.string.community_agreement_title_change);
                    break;
            }
        }
        titleTv.setText(str);
    }

    /**
     * Same title, first line, second line order as the other branches, but using crowdtest strings
     * and actions.
     */
    private void initCrowdtestAgreement(View view, SigningType type) {
        MyCenterLog.debug(TAG, "initCrowdtestAgreement");
        setCrowdtestTitle(view, type);
        setCrowdtestDescOne(view, type);
        setCrowdtestDescTwo(view, type);
    }

    /**
     * Only FIRST_SIGNING (hidden) and CHANGE_USER (formatted) are handled; CHANGE_PRIVACY and
     * CHANGE_USER_PRIVACY fall to default and leave the line empty.
     */
    private void setCrowdtestDescOne(View view, SigningType type) {
        TextView descOneTv = view.findViewById(R.id.descOneTv);
        String userName = getResources().getString(R.string.crowdtest_agreement_user);
        String str = "";
        if (agreeId == ProtocolType.CROWDTEST_PROTOCOL.getId()) {
            switch (type) {
                case FIRST_SIGNING:
                    descOneTv.setVisibility(View.GONE);
                    return;
                case CHANGE_USER:
                    str = getResources().getString(R.string.crowdtest_agreement_content_change, userName);
                    break;
                default:
                    break;
            }
        }
        descOneTv.setText(str);
    }

    /**
     * Links only the user agreement name; types other than FIRST_SIGNING and CHANGE_USER produce
     * an empty span string.
     */
    private void setCrowdtestDescTwo(View view, SigningType type) {
        SpannableString spanString = new SpannableString("");
        TextView descTwoTv = view.findViewById(R.id.descTwoTv);
        if (agreeId == ProtocolType.CROWDTEST_PROTOCOL.getId()) {
            String str;
            String userName;
            switch (type) {
                case FIRST_SIGNING:
                    userName = getResources().getString(R.string.crowdtest_agreement_user);
                    str = getResources().getString(R.string.crowdtest_agreement_agree_first, userName);
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan userProtocolSpan =
                        new ClickableAgreementSpan("action_crowdtest_user_agreement");
                    applyClickSpan(spanString, str, userName, userProtocolSpan);
                    break;
                case CHANGE_USER:
                    userName = getResources().getString(R.string.crowdtest_agreement_user);
                    str = getResources().getString(R.string.crowdtest_agreement_agree_change_latest, userName);
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan useragreement =
                        new ClickableAgreementSpan("action_crowdtest_user_agreement");
                    applyClickSpan(spanString, str, userName, useragreement);
                    break;
                default:
                    break;
            }
        }
        if (descTwoTv != null) {
            descTwoTv.setText(spanString);
            descTwoTv.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
    }

    /**
     * Starts from the community change-title resource, so every crowdtest type except
     * FIRST_SIGNING shows that shared title; FIRST_SIGNING switches to the crowdtest first-signing
     * title.
     */
    private void setCrowdtestTitle(View view, SigningType type) {
        TextView titleTv = view.findViewById(R.id.titleTv);
        String str = "";
        if (agreeId == ProtocolType.CROWDTEST_PROTOCOL.getId()) {
            int changeRecourceId = R.string.community_agreement_title_change;
            switch (type) {
                case FIRST_SIGNING:
                    changeRecourceId = R.string.crowdtest_agreement_title_first;
                    str = getResources().getString(changeRecourceId);
                    break;
                default:
                    str = getResources().getString(changeRecourceId);
                    break;
            }
        }
        titleTv.setText(str);
    }

    /**
     * Also used for the china id, as routed by onCreateDialog.
     */
    private void initOverseasAgreement(View view, SigningType type) {
        MyCenterLog.debug(TAG, "initOverseasAgreement");

        setOverseasTitle(view, type);
        setOverseasDescOne(view, type);
        setOverseasDescTwo(view, type);
    }

    /**
     * Unlike the community branch, this line is never hidden: FIRST_SIGNING shares the combined
     * agreement-and-statement wording with CHANGE_USER_PRIVACY.
     */
    private void setOverseasDescOne(View view, SigningType type) {
        TextView descOneTv = view.findViewById(R.id.descOneTv);
        String str = "";
        if (agreeId == ProtocolType.OVERSEAS_PROTOCOL.getId() ||
                agreeId == ProtocolType.CHINA_PROTOCOL.getId()) {
            switch (type) {
                case CHANGE_USER:
                    str = getResources().getString(R.string.mc_agreement_update_description_one,
                            getResources().getString(R.string.mc_user_agreement));
                    break;
                case CHANGE_PRIVACY:
                    str = getResources().getString(R.string.mc_agreement_update_description_one,
                            getResources().getString(R.string.mc_private_statement));
                    break;
                case CHANGE_USER_PRIVACY:
                case FIRST_SIGNING:
                    str = getResources().getString(R.string.mc_agreement_update_description_one,
                            getResources().getString(R.string.mc_user_agreement_and_private_statement));
                    break;
                default:
                    break;
            }
        }

        descOneTv.setText(str);
    }

    /**
     * A single change links one name with its own action string, while FIRST_SIGNING and
     * CHANGE_USER_PRIVACY use the two-name resource and attach both links, user agreement first.
     */
    private void setOverseasDescTwo(View view, SigningType type) {
        SpannableString spanString = new SpannableString("");
        TextView descTwoTv = view.findViewById(R.id.descTwoTv);
        if (agreeId == ProtocolType.OVERSEAS_PROTOCOL.getId() ||
                agreeId == ProtocolType.CHINA_PROTOCOL.getId()) {
            String str;
            switch (type) {
                case CHANGE_USER:
                    String name = getResources().getString(R.string.mc_notice_agreement_name_non_huawei);
                    str = getResources().getString(R.string.mc_agreement_update_description_two, name);
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan clickableAgreementSpan = new ClickableAgreementSpan("action_useragreement");
                    applyClickSpan(spanString, str, name, clickableAgreementSpan);
                    break;
                case CHANGE_PRIVACY:
                    name = getResources().getString(R.string.mc_agreement_sign_private_statement_hw);
                    str = getResources().getString(R.string.mc_agreement_update_description_two, name);
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan privacyPolicy = new ClickableAgreementSpan("action_private_policy");
                    applyClickSpan(spanString, str, name, privacyPolicy);
                    break;
                case CHANGE_USER_PRIVACY:
                case FIRST_SIGNING:
                    String userName = getResources().getString(R.string.mc_notice_agreement_name_non_huawei);
                    String privacyName = getResources().getString(R.string.mc_agreement_sign_private_statement_hw);
                    str = getResources().getString(R.string.mc_agreement_update_description_two_multi, userName,
                            privacyName);
                    spanString = new SpannableString(str);
                    ClickableAgreementSpan userAgreementSpan = new ClickableAgreementSpan("action_useragreement");
                    applyClickSpan(spanString, str, userName, userAgreementSpan);

                    ClickableAgreementSpan privacyPolicy2 = new ClickableAgreementSpan("action_private_policy");
                    applyClickSpan(spanString, str, privacyName, privacyPolicy2);
                    break;
                default:
                    break;
            }
        }
        if (descTwoTv != null) {
            descTwoTv.setText(spanString);
            descTwoTv.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
    }

    /**
     * The title resource is formatted with the same agreement name chosen for the first
     * description line, so the title and description always name the same agreement.
     */
    private void setOverseasTitle(View view, SigningType type) {
        TextView titleTv = view.findViewById(R.id.titleTv);
        String str = "";
        if (agreeId == ProtocolType.OVERSEAS_PROTOCOL.getId() ||
                agreeId == ProtocolType.CHINA_PROTOCOL.getId()) {
            switch (type) {
                case CHANGE_USER:
                    str = getResources().getString(R.string.mc_agreement_update_title,
                            getResources().getString(R.string.mc_user_agreement));
                    break;
                case CHANGE_PRIVACY:
                    str = getResources().getString(R.string.mc_agreement_update_title,
                            getResources().getString(R.string.mc_private_statement));
                    break;
                case CHANGE_USER_PRIVACY:
                case FIRST_SIGNING:
                    str = getResources().getString(R.string.mc_agreement_update_title,
                            getResources().getString(R.string.mc_user_agreement_and_private_statement));
                    break;
                default:
                    break;
            }
        }

        titleTv.setText(str);
    }

    /**
     * The builder is static and shared by every instance, so every field is set again before
     * build().report() to avoid carrying values over from an earlier report. Start and end times
     * come from two separate clock reads.
     */
    private void handleCancelClick() {
        MyCenterLog.debug(TAG, "click cancel btn, app exits");
        analyticsEventBuilder.setDescription("ProtocolUpdateDialog doClickNegative");
        analyticsEventBuilder.setStartTime(System.currentTimeMillis());
        analyticsEventBuilder.setEndTime(System.currentTimeMillis());
        analyticsEventBuilder.setEventType(9);
        analyticsEventBuilder.setEventId("m19");
        analyticsEventBuilder.setEventTag("");
        analyticsEventBuilder.build().report();
    }

    /**
     * Reports the same event as cancel but with the positive description, then records the
     * signed-in account id in ProtocolManager.
     */
    private void handleAgreeClick() {
        MyCenterLog.debug(TAG, "click agree btn, dialog dismiss");

        analyticsEventBuilder.setDescription("ProtocolUpdateDialog doClickPositive");
        analyticsEventBuilder.setStartTime(System.currentTimeMillis());
        analyticsEventBuilder.setEndTime(System.currentTimeMillis());
        analyticsEventBuilder.setEventType(9);
        analyticsEventBuilder.setEventId("m19");
        analyticsEventBuilder.setEventTag("");
        analyticsEventBuilder.build().report();

        ProtocolManager.getInstance().setAccountId(AccountService.getInstance().getAccountId());
    }

    /**
     * Runs from onStart and on configuration change, and returns quietly while the context,
     * dialog, window or root layout is missing. More than four columns with
     * DarkModeUtil.sdkVersion above 21 gives the twelve-column width; otherwise, for example with
     * four columns, it uses the eight-column width. Full height lets the root's gravity place the
     * panel: centered on tablets, bottom elsewhere.
     */
    private void updateDialogLayout() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null || dialogLayout == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (ColumnLayoutUtil.getCurrentColumnCount(context) > 4 && DarkModeUtil.sdkVersion > 21) {
            params.width = ColumnLayoutUtil.getTwelveColumnWidth(context);
        } else {
            params.width = ColumnLayoutUtil.getEightColumnLayoutWidth(context);
        }
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (DisplayUtil.isTablet(context)) {
            dialogLayout.setGravity(Gravity.CENTER);
        } else {
            dialogLayout.setGravity(Gravity.BOTTOM);
        }
        // The edited params take effect only once written back to the window.
        window.setAttributes(params);
    }

    /**
     * Routing through the state-loss variant keeps a dismiss after the activity has saved its
     * state from throwing IllegalStateException.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * First removes this dialog's tag from DialogStackManager. When the user agreed, it restarts
     * the host activity's own class with REORDER_TO_FRONT, which brings an existing instance
     * forward instead of stacking a new one. Both exceptions are logged and swallowed, so the
     * fragment is still dismissed.
     */
    @Override
    public void dismissAllowingStateLoss() {
        DialogStackManager.removeDialog(getTag());
        if (needResumeActivity) {
            try {
                Activity activity = getActivity();
                if (activity != null) {
                    MyCenterLog.debug(TAG, "dialog dismiss, resume activity " + activity.getLocalClassName());
                    Intent intent = new Intent(getActivity(), activity.getClass());
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    JumpUtil.jumpInternal(getActivity(), intent);
                }
            } catch (android.content.ActivityNotFoundException e) {
                MyCenterLog.error(TAG, "ActivityNotFoundException", false);
            } catch (NullPointerException e) {
                MyCenterLog.debug(TAG, "dialog dismiss, resume activity failed, null pointer exception occurs");
            }
        }
        super.dismissAllowingStateLoss();
    }

    /**
     * Cancel clears needResumeActivity and agree sets it, before dismiss() reads it. The callback
     * runs while the dialog is still attached. A click from any other view returns early and
     * leaves the dialog open.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBtn) {
            // 点击取消键时，不拉起界面
            needResumeActivity = false;
            MyCenterLog.debug(TAG, "disagreement, agreeId:" + agreeId);
            handleCancelClick();
            reportAgreementClick(String.valueOf(R.id.cancelBtn), "取消");
            if (callback != null) {
                callback.onCancel();
            }
        } else if (id == R.id.agreeBtn) {
            // 点击同意键时，拉起界面
            needResumeActivity = true;
            MyCenterLog.debug(TAG, "agreement, agreeId:" + agreeId);
            handleAgreeClick();
            reportAgreementClick(String.valueOf(R.id.agreeBtn), "同意");
            if (callback != null) {
                callback.onAgree();
            }
            // Only agreement clears the whole dialog stack; cancel removes just this dialog's
            // entry during dismissal.
            DialogStackManager.clearStack();
        } else {
            return;
        }
        dismiss();
    }

    /**
     * Reapplies width and gravity after rotation or a window size change, since column counts can
     * differ.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialogLayout();
    }

    /**
     * Marks the dialog visible, inflates the shared layout and fills it by protocol id, with the
     * china id reusing the overseas texts. An unknown id logs a warning and leaves the layout's
     * default texts, though the buttons are still wired.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MyCenterLog.debug(TAG, "onCreateDialog");
        // Paired with setVisible(false) in onDestroy.
        DialogVisibilityManager.getInstance().setVisible(true);
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogStyle);
        // No parent is passed, so the dialog's content view receives the inflated tree directly
        // through setContentView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_oversea_agreement_update, null);
        dialogLayout = view.findViewById(R.id.ll_dialog);
        dialog.setContentView(view);

        // 绑定公共点击按钮
        initCommonButtons(view);

        if (agreeId == ProtocolType.COMMUNITY_PROTOCOL.getId()) {
            initCommunityAgreement(view, signingType);
        } else if (agreeId == ProtocolType.OVERSEAS_PROTOCOL.getId() ||
                agreeId == ProtocolType.CHINA_PROTOCOL.getId()) {
            initOverseasAgreement(view, signingType);
        } else if (agreeId == ProtocolType.CROWDTEST_PROTOCOL.getId()) {
            initCrowdtestAgreement(view, signingType);
        } else {
            MyCenterLog.warn(TAG, "agreeId is Error");
        }

        // With back consumed, outside touches ignored and cancel disabled, the two buttons are the
        // user's only way to close the dialog.
        dialog.setOnKeyListener(keyListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    @Override
    public void onDestroy() {
        DialogVisibilityManager.getInstance().setVisible(false);
        super.onDestroy();
    }

    /**
     * Closes an instance that holds no protocol data as soon as it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (dismissOnResume) {
            dismiss();
        }
    }

    /**
     * The dialog window exists by this point, so the width and gravity can be applied.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateDialogLayout();
    }

    /**
     * Adds the fragment in a transaction committed with state loss, so showing after state has
     * been saved does not throw; a null manager makes the call do nothing.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager != null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    /**
     * The url field holds the action string passed to ActivityJumper.openUrl. An empty value makes
     * the tap do nothing.
     */
    private class ClickableAgreementSpan extends ClickableSpan {
        /**
         * Holds an action string, not a web address, despite the name.
         */
        private String url;

        ClickableAgreementSpan(String id) {
            this.url = id;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (!TextUtils.isEmpty(url)) {
                ActivityJumper.openUrl(getActivity(), url);
            }
        }

        /**
         * Draws the link without an underline and, while attached to an activity, in the
         * functional blue color; otherwise the default link color from super remains.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint tp) {
            super.updateDrawState(tp);
            tp.setUnderlineText(false);
            if (getActivity() != null) {
                tp.setColor(ContextCompat.getColor(getActivity(), R.color.emui_functional_blue));
            }
        }
    }

    /**
     * Each setter switches on this value to choose its text, and branches that do not list a case
     * fall through to default and leave their line empty.
     */
    public enum SigningType {
        /**
         * 首次签署协议
         */
        FIRST_SIGNING,

        /**
         * 变更用户协议
         */
        CHANGE_USER,

        /**
         * 变更隐私协议
         */
        CHANGE_PRIVACY,

        /**
         * 变更用户协议和隐私协议
         */
        CHANGE_USER_PRIVACY,
    }

    /**
     * 弹窗点击回调
     */
    public interface AgreementCallback {

        /**
         * 取消时的处理
         */
        void onCancel();

        /**
         * 同意时的处理
         */
        void onAgree();
    }
}
