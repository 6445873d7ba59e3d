/*
 * Shows the overseas agreement-signing page: a notice whose user-agreement and privacy-statement
 * names are clickable and whose two key phrases are bold, plus buttons that report the user's
 * choice to a ProtocolView. onContentViewCreated reads "keyFlowLogin" and "jump_path" from the
 * arguments; without "jump_path" it only binds views. With jump_path false the page shows deny and
 * agree buttons. With it true it shows one text button and a static notice that embeds the
 * protocol address. Guest mode drops the user-agreement link and enlarges the logo margin, and the
 * two click spans and onClick share protocolView until release clears it.
 */
package com.huawei.mycenter.protocol.fragment;

import unnamed.AccountUtils;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.widget.SpannableText;
import com.huawei.mycenter.protocol.R;
import unnamed.DisplayUtil;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import unnamed.AgreementProtocol;
import unnamed.ProtocolUtil;
import unnamed.ProtocolView;
import unnamed.Releasable;

public class OverseaProtocolSignFragment extends BaseFragment implements View.OnClickListener, Releasable {
    private static final String TAG = OverseaProtocolSignFragment.class.getSimpleName();

    private LinearLayout buttonLayout;
    private CheckBox checkBox;
    private HwColumnLinearLayout eventLayout;
    private HwTextView startTextButton;
    private HwColumnLinearLayout bottomLayout;

    private ProtocolView protocolView;
    /**
     * From "keyFlowLogin"; when true, setupAgreeNotice uses the full wording even in guest mode.
     */
    private boolean flowLogin;
    /**
     * Shared by both notice builders; opens the user agreement through protocolView and does
     * nothing once protocolView is null.
     */
    private ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            MyCenterLog.debug(TAG, "onClick userAgreementTip");
            if (protocolView != null) {
                protocolView.jumpToAgreementPrivacy("action_useragreement");
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // Reads the fragment's context at draw time to color the link blue with no underline.
            ds.setColor(ContextCompat.getColor(context, R.color.emui_functional_blue));
        }
    };

    private ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            MyCenterLog.debug(TAG, "onClick privacyStatementTip");
            if (protocolView != null) {
                protocolView.jumpToAgreementPrivacy("action_private_policy");
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(context, R.color.emui_functional_blue));
        }
    };

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.oversea_agreement_sign;
    }

    private void setupAgreeNotice(View view, boolean jumpPath) {
        TextView agreeNoticeTv = view.findViewById(R.id.oversea_agree_notice);

        // Both bold phrases are formatted into every notice variant so addBoldSpan can find them
        // by search.
        String agreeBold = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold);
        String agreeBold2 = ResourceUtil.getString(R.string.mc_agreement_sign_description_bold2);
        String noticeAgreeOversea = ResourceUtil.getFormattedString(R.string.mc_agreement_sign_description_oversea2,
                agreeBold, agreeBold2);

        if (!jumpPath) {
            String useraAgreement = ResourceUtil.getString(R.string.mc_notice_agreement_name_non_huawei);
            String privacyStatement = ResourceUtil.getString(R.string.mc_agreement_sign_private_statement_hw);
            // Guest wording only when the account is a guest and the page is not part of the login
            // flow. Example: a guest with flowLogin true gets the full text with both links.
            boolean isGuest = AccountUtils.isGuestMode() && !flowLogin;
            MyCenterLog.debug(TAG, "loginStep = " + flowLogin + "isGuest = " + isGuest);
            String noticeAgree = isGuest
                    ? ResourceUtil.getFormattedString(R.string.mc_agreement_sign_description_guest, agreeBold, agreeBold2, privacyStatement)
                    : ResourceUtil.getFormattedString(R.string.mc_agreement_sign_description, agreeBold, agreeBold2, useraAgreement, privacyStatement);

            SpannableText spantxt = new SpannableText(noticeAgree);
            // The guest string contains no user-agreement name, so no span is placed for it.
            if (!isGuest) {
                addClickSpan(spantxt, userAgreementSpan, noticeAgree, useraAgreement);
            }
            addClickSpan(spantxt, privacySpan, noticeAgree, privacyStatement);
            addBoldSpan(spantxt, noticeAgree, agreeBold);
            addBoldSpan(spantxt, noticeAgree, agreeBold2);
            agreeNoticeTv.setText(spantxt);
            agreeNoticeTv.setMovementMethod(CustomLinkMovementMethod.getInstance());
        } else {
            // Hides agreeNoticeTv; on this path initStaticNoticePage runs afterwards and
            // setupAgreeText makes it visible again, so the call order in onContentViewCreated
            // matters.
            view.findViewById(R.id.agreeNoticeTv).setVisibility(View.GONE);
            // This text has no spans, so nothing in it is clickable or bold.
            agreeNoticeTv.setText(noticeAgreeOversea);
        }
    }

    private void addClickSpan(SpannableText spannableText, ClickableSpan span, String content, String target) {
        // Expects target to occur in content; only its first occurrence gets the medium font and
        // the click span.
        int index = content.indexOf(target);
        int end = index + target.length();
        spannableText.setFontFamily("HwChinese-medium", index, end);
        spannableText.setClickSpan(span, index, end);
    }

    private void addBoldSpan(SpannableText spannableText, String content, String target) {
        int index = content.indexOf(target);
        int end = index + target.length();
        spannableText.setFontFamily("HwChinese-medium", index, end);
        // SPAN_INCLUSIVE_INCLUSIVE lets the bold style extend to text inserted at either edge of
        // the range.
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void hideSelector(View view) {
        RelativeLayout selectLayout = view.findViewById(R.id.rl_selector);
        selectLayout.setVisibility(View.GONE);
    }

    private void setupAgreeText(View view) {
        TextView noticeTv = view.findViewById(R.id.agreeNoticeTv);
        String userAgreementTip = getResources().getString(R.string.mc_notice_agreement_name_non_huawei);
        String privacyStatementTip = getResources().getString(R.string.mc_agreement_sign_private_statement_hw);
        // Address built with true when the user is not a guest, then formatted into the notice.
        String url = ProtocolUtil.buildProtocolDetail(AgreementProtocol.OVERSEAS_PROTOCOL,
                !AccountUtils.isGuestMode()).getAddressUrl();
        // Unlike setupAgreeNotice, guest status here ignores flowLogin.
        boolean isGuest = AccountUtils.isGuestMode();
        String noticeAgree = isGuest
                ? getResources().getString(R.string.mc_user_notice_agree_guest, url, privacyStatementTip)
                : getResources().getString(R.string.mc_user_notice_agree, url, userAgreementTip, privacyStatementTip);

        SpannableText spannableText = new SpannableText(noticeAgree);
        if (!isGuest) {
            addClickSpan(spannableText, userAgreementSpan, noticeAgree, userAgreementTip);
        }
        addClickSpan(spannableText, privacySpan, noticeAgree, privacyStatementTip);

        noticeTv.setText(spannableText);
        noticeTv.setMovementMethod(CustomLinkMovementMethod.getInstance());
        noticeTv.setVisibility(View.VISIBLE);
    }

    private void initStaticNoticePage(View view) {
        MyCenterLog.debug(TAG, "initUserNoticeStaticPage");

        // Static page: the button row is hidden and only the text start button remains, which
        // onClick maps to finishActivity.
        buttonLayout.setVisibility(View.GONE);
        startTextButton.setVisibility(View.VISIBLE);
        startTextButton.setOnClickListener(this);
        hideSelector(view);
        setupAgreeText(view);
    }

    private void setupLogo(View view) {
        // Guest mode uses the larger top margin, dp112 instead of dp80.
        int logoTopMargin = ResourceUtil.getDimensionPixelSize(AccountUtils.isGuestMode()
                ? R.dimen.dp112 : R.dimen.dp80);
        ImageView appLogo = view.findViewById(R.id.img_app_logo);
        DisplayUtil.setRelativeMargins(appLogo, 0, logoTopMargin, 0, 0);
    }

    @Override
    public void refreshLayout() {
        super.refreshLayout();
        // Uses eventLayout and bottomLayout, which onContentViewCreated binds before any early
        // return.
        eventLayout.a(ColumnLayoutUtil.getCenteredOffset(context),
                ColumnLayoutUtil.getCenteredOffset(context), ColumnLayoutUtil.getOuterPadding(context));
        bottomLayout.a(ColumnLayoutUtil.getCenteredOffset(context),
                ColumnLayoutUtil.getCenteredOffset(context), ColumnLayoutUtil.getOuterPadding(context));
    }

    @Override
    public void loadData() {
    //Don't provide this method
    }

    @Override
    public void release() {
        this.protocolView = null;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        MyCenterLog.debug(TAG, "initViews");

        checkBox = view.findViewById(R.id.dialog_cb);
        checkBox.setChecked(false);
        buttonLayout = view.findViewById(R.id.oversea_agree_btn_layout);
        startTextButton = view.findViewById(R.id.oversea_agree_txt_btn_start);
        eventLayout = view.findViewById(R.id.oversea_agree_event);
        bottomLayout = view.findViewById(R.id.oversea_bottom_layout);
        TextView changeHint = view.findViewById(R.id.item_protocol_push_change_hint);

        Bundle bundle = getArguments();
        // SafeBundle wraps even null arguments, leaving flowLogin false; it is read before the
        // jump_path check, so it is set even when setup stops early.
        flowLogin = new SafeBundle(bundle).getBoolean("keyFlowLogin", false);
        // Without "jump_path" there is no logo margin, notice text, click listener or showContent
        // call.
        if (bundle == null || !bundle.containsKey("jump_path")) {
            return;
        }

        boolean jumpPath = bundle.getBoolean("jump_path", false);
        setupLogo(view);
        setupAgreeNotice(view, jumpPath);

        if (jumpPath) {
            changeHint.setVisibility(View.GONE);
            // The static page replaces the deny and agree buttons with a single text button that
            // closes the activity.
            initStaticNoticePage(view);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            startTextButton.setVisibility(View.GONE);
            hideSelector(view);
            changeHint.setVisibility(View.GONE);
            // Only this path wires the deny and agree buttons.
            view.findViewById(R.id.denyBtn).setOnClickListener(this);
            view.findViewById(R.id.agreeBtn).setOnClickListener(this);
        }

        showContent();
    }

    public void setProtocolView(ProtocolView protocolPresenter) {
        this.protocolView = protocolPresenter;
    }

    @Override
    public void onClick(View view) {
        if (protocolView == null) {
            // Taps before setProtocolView or after release are ignored.
            return;
        }

        int id = view.getId();
        // Deny declines, agree accepts, and the static page's text button closes the activity.
        if (id == R.id.denyBtn) {
            protocolView.doClickNegative();
        } else if (id == R.id.agreeBtn) {
            protocolView.doClickPositive();
        } else if (id == R.id.oversea_agree_txt_btn_start) {
            protocolView.finishActivity();
        }
    }

}
