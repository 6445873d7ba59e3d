/*
 * Shows a consent page for one of two protocol types chosen by the fragment arguments. When
 * "protocol_type" is "europe_privacy" it lists data-collection items with a privacy-policy link;
 * any other value lists permission items with a user-agreement link. onContentViewCreated binds
 * the views, picks one of two button rows by the "jump_path" flag, fills the texts and then calls
 * showContent. Button and link taps go to the ProtocolView given through setProtocolView, and are
 * dropped while it is unset or after release clears it. The fields protocolType and jumpPath
 * decide both the texts shown and how onClick maps button ids to actions.
 */
package com.huawei.mycenter.protocol.fragment;

import unnamed.AccountUtils;

import unnamed.DisplayUtil;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.widget.SpannableText;
import com.huawei.mycenter.protocol.R;
import com.huawei.mycenter.protocol.view.MaxHeightScrollView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.Locale;

import unnamed.MyCenterLog;
import unnamed.PageInfo;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import unnamed.AgreementProtocol;
import unnamed.ProtocolUtil;
import unnamed.ProtocolView;
import unnamed.Releasable;

public class EuropeProtocolFragment extends BaseFragment implements View.OnClickListener, Releasable {
    private static final String TAG = EuropeProtocolFragment.class.getSimpleName();

    private HwColumnLinearLayout layout;
    /**
     * Bound from whichever row buttonLayout holds, so their view ids differ between the two paths;
     * the click handlers therefore test both id variants.
     */
    private TextView startButton;
    private TextView endButton;
    /**
     * Holds either the text-button row or the regular button row, depending on jumpPath; stays
     * null when the arguments lack "protocol_type".
     */
    private HwColumnLinearLayout buttonLayout;
    private LinearLayout contentLayout;
    private CheckBox checkBox;
    private TextView descFirst;
    private TextView descSecond;
    private TextView descThird;
    private HwColumnLinearLayout pushLayout;

    private ProtocolView protocolView;
    /**
     * Read from the arguments. "europe_privacy" selects the privacy texts and handlePrivacyClick;
     * any other value, null included, selects the agreement texts and handleAgreementClick.
     */
    private String protocolType;
    /**
     * True selects the text-button row and changes the button labels, the notice wording and which
     * button ids do what.
     */
    private boolean jumpPath;
    /**
     * Height cap for the item list, recomputed by readBiPageStep on every configuration change.
     */
    private MaxHeightScrollView maxHeightScrollView;
    private NestedScrollView topScrollView;

    // Consumes touches on the top scroll view except on pads
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return !DisplayUtil.isTablet(context);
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
        return R.layout.fg_europe_protocol;
    }

    @Override
    public void refreshLayout() {
        super.refreshLayout();
        // Needs pushLayout, buttonLayout and layout bound by onContentViewCreated. buttonLayout is bound
        // only when the arguments carry "protocol_type".
        pushLayout.a(ColumnLayoutUtil.getCenteredOffset(context),
                    ColumnLayoutUtil.getCenteredOffset(context), ColumnLayoutUtil.getOuterPadding(context));
        buttonLayout.a(ColumnLayoutUtil.getCenteredOffset(context),
                ColumnLayoutUtil.getCenteredOffset(context), ColumnLayoutUtil.getOuterPadding(context));
        layout.a(ColumnLayoutUtil.getCenteredOffset(context),
                ColumnLayoutUtil.getCenteredOffset(context), ColumnLayoutUtil.getOuterPadding(context));
    }

    @Override
    public void loadData() {
        //Don't provide this method
    }

    @Override
    public void release() {
        // Once cleared, later button or link taps reach no view and are ignored.
        this.protocolView = null;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        MyCenterLog.debug(TAG, "initView");
        checkBox = view.findViewById(R.id.dialog_cb);
        pushLayout = view.findViewById(R.id.fg_europe_protocol_push);
        layout = view.findViewById(R.id.fg_ll_europe_protocol_layout);
        checkBox.setChecked(false);
        descFirst = view.findViewById(R.id.fg_europe_protocol_desc_first);
        descSecond = view.findViewById(R.id.fg_europe_protocol_desc_second);
        descThird = view.findViewById(R.id.fg_europe_protocol_desc_third);
        contentLayout = view.findViewById(R.id.fg_europe_protocol_content_layout);
        maxHeightScrollView = view.findViewById(R.id.fg_europe_protocol_sv);
        topScrollView = view.findViewById(R.id.fg_europe_top_scroll_view);

        Bundle bundle = getArguments();
        // Without "protocol_type", setup stops here: no listeners, texts or showContent call, and
        // startButton and endButton stay null.
        if (bundle == null || !bundle.containsKey("protocol_type")) {
            return;
        }

        protocolType = bundle.getString("protocol_type");
        // jump_path defaults to false when absent.
        jumpPath = bundle.getBoolean("jump_path", false);
        if (jumpPath) {
            buttonLayout = view.findViewById(R.id.fg_europe_protocol_txt_btn_layout);
            // INVISIBLE rather than GONE keeps the regular row's space in the layout while the
            // text row is shown.
            view.findViewById(R.id.fg_europe_protocol_btn_layout).setVisibility(View.INVISIBLE);
            startButton = view.findViewById(R.id.fg_europe_protocol_txt_btn_start);
            endButton = view.findViewById(R.id.fg_europe_protocol_txt_btn_end);
        } else {
            buttonLayout = view.findViewById(R.id.fg_europe_protocol_btn_layout);
            view.findViewById(R.id.fg_europe_protocol_txt_btn_layout).setVisibility(View.GONE);
            startButton = view.findViewById(R.id.fg_europe_protocol_btn_start);
            endButton = view.findViewById(R.id.fg_europe_protocol_btn_end);
        }

        // The chosen row is made visible whatever its layout default is.
        buttonLayout.setVisibility(View.VISIBLE);
        startButton.setOnClickListener(this);
        endButton.setOnClickListener(this);

        initEmptyShow();
        // Caps the list height right away; onConfigurationChanged repeats this.
        readBiPageStep();

        // This runs after both buttons are bound, because updateTitle and initUserAgreementTexts
        // set their labels.
        if (TextUtils.equals("europe_privacy", protocolType)) {
            view.findViewById(R.id.fg_europe_protocol_head_img).setVisibility(View.VISIBLE);
            updateTitle();
        } else {
            view.findViewById(R.id.fg_europe_protocol_head_img).setVisibility(View.INVISIBLE);
            initUserAgreementTexts();
        }

        pushLayout.setVisibility(View.GONE);
        showContent();
    }

    public void setProtocolView(ProtocolView protocolView) {
        this.protocolView = protocolView;
    }

    @Override
    public void onClick(View v) {
        // Taps before setProtocolView or after release are logged and dropped.
        if (protocolView == null) {
            MyCenterLog.warn(TAG, "onClick, protocolView is null.");
            return;
        }

        int id = v.getId();

        if (TextUtils.equals("europe_privacy", protocolType)) {
            handlePrivacyClick(id);
        } else {
            handleAgreementClick(id);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen size or orientation may have changed, so the height cap is computed again.
        readBiPageStep();
    }

    // On phones the scroll area is limited to half of the usable screen height
    private void readBiPageStep() {
        boolean enabled;
        if (DisplayUtil.isTablet(context)) {
            // On tablets a zero max height is passed and scrolling is turned off.
            maxHeightScrollView.setMaxHeight(0);
            enabled = false;
        } else {
            int screenHeight = DisplayUtil.getScreenHeight(context);
            int statusBarHeight = DisplayUtil.getStatusBarHeight(getContext());
            int navigationBarHeight = DisplayUtil.getNavigationBarHeight(getContext());
            // Half of the height left after the status and navigation bars, minus the dp36
            // dimension. Example: screen 2340, status bar 100, navigation bar 140 gives (2340 -
            // 100 - 140) / 2 = 1050; with dp36 at 108 px this yields 942 px.
            int maxHeight = (screenHeight - statusBarHeight - navigationBarHeight) / 2
                    - ResourceUtil.getDimensionPixelSize(R.dimen.dp36);
            maxHeightScrollView.setMaxHeight(maxHeight);
            enabled = true;
        }

        maxHeightScrollView.setScrollEnable(enabled);
    }

    private void initEmptyShow() {
        // Attaches touchListener, so on phones the top scroll view consumes its touches itself.
        topScrollView.setOnTouchListener(touchListener);
    }

    private void updateTitle() {
        // Privacy variant: four gray items appended to contentLayout in this order, then a tip
        // whose "click here" text opens the privacy policy action.
        descFirst.setText(R.string.mc_notice_collect_use);
        addProtocolItem(R.string.mc_notice_er_hwid_flag1, R.string.mc_notice_hwid_info_flag);
        addProtocolItem(R.string.mc_notice_er_device_flag1, R.string.mc_notice_device_info_flag_sys);
        addProtocolItem(R.string.mc_notice_er_location_network, R.string.mc_notice_location_network_flag);
        addProtocolItem(R.string.mc_notice_er_service_info1, R.string.mc_notice_service_info_flag);
        descSecond.setText(R.string.mc_privacy_overseas_tip2);
        String click = getResources().getString(R.string.mc_notice_click_here);
        // The click text is formatted into the space message and appended, so setLinkSpan can find
        // it by searching tipText.
        String tipText = getResources().getString(R.string.mc_notice_data_improve)
                + getResources().getString(R.string.mc_privacy_overseas_message_space, click);
        setLinkSpan(descThird, tipText, click, "action_private_policy");

        // In jump mode the left button reads Back, which handlePrivacyClick maps to
        // finishActivity; otherwise it reads Cancel and declines.
        if (jumpPath) {
            startButton.setText(getResources().getString(R.string.mc_back).toUpperCase(Locale.ENGLISH));
        } else {
            startButton.setText(getResources().getString(R.string.mc_cancel).toUpperCase(Locale.ENGLISH));
        }

        // Locale.ENGLISH keeps upper-casing independent of the device locale's case rules.
        endButton.setText(getResources().getString(R.string.mc_privacy_overseas_next).toUpperCase(Locale.ENGLISH));
    }

    private void addProtocolItem(int title, int detail) {
        // Each call inflates a fresh row and appends it; nothing in this class clears
        // contentLayout, so rows accumulate across calls.
        View itemView = View.inflate(context, R.layout.item_protocol_content, null);
        TextView itemTitle = itemView.findViewById(R.id.fg_europe_protocol_title);
        TextView itemDetail = itemView.findViewById(R.id.fg_europe_protocol_content);
        itemTitle.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
        itemDetail.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
        itemTitle.setText(ResourceUtil.getString(title));
        itemDetail.setText(detail);
        contentLayout.addView(itemView);
    }

    private void initUserAgreementTexts() {
        // Agreement variant: three items with black titles, then a link line whose wording depends
        // on jumpPath.
        descFirst.setText(R.string.mc_user_agreement_overseas_tip1);
        addBlackTitleItem(R.string.mc_notice_er_net, R.string.mc_notice_get_online_service);
        addBlackTitleItem(R.string.mc_notice_er_phone, R.string.mc_notice_get_your_device);
        addBlackTitleItem(R.string.mc_notice_er_storage, R.string.mc_notice_store_file);

        descSecond.setText(R.string.mc_user_agreement_overseas_tip2);
        String useraAgreement = getResources().getString(R.string.mc_license_center_note);
        if (jumpPath) {
            // Overseas protocol detail address, built with true when the user is not in guest
            // mode; it is formatted into the notice together with the two names that become links.
            String url = ProtocolUtil.buildProtocolDetail(AgreementProtocol.OVERSEAS_PROTOCOL,
                    !AccountUtils.isGuestMode()).getAddressUrl();
            String privacyStatement = getResources().getString(R.string.mc_agreement_sign_private_statement_hw);
            String noticeAgree = getResources().getString(R.string.mc_user_notice_agree,
                    url, useraAgreement, privacyStatement);

            SpannableText spantxt = new SpannableText(noticeAgree);
            // Two clickable spans in one string, each placed at the first occurrence of its name
            // in noticeAgree.
            addLinkSpan(spantxt, "action_private_policy", noticeAgree, privacyStatement);
            addLinkSpan(spantxt, "action_useragreement", noticeAgree, useraAgreement);
            descThird.setText(spantxt);
            descThird.setMovementMethod(CustomLinkMovementMethod.getInstance());
        } else {
            // The agreement name is formatted into the tip so setLinkSpan can locate it and make
            // only that part clickable.
            String tipText = getResources().getString(R.string.mc_user_agreement_overseas_message, useraAgreement);
            setLinkSpan(descThird, tipText, useraAgreement, "action_useragreement");
        }

        if (jumpPath) {
            startButton.setText(getResources().getString(R.string.mc_privacy_overseas_previous)
                    .toUpperCase(Locale.ENGLISH));
            // In jump mode only the Previous button is offered; endButton is hidden, and
            // handleAgreementClick has no action for the text-row end id.
            endButton.setVisibility(View.INVISIBLE);
        } else {
            startButton.setText(getResources().getString(R.string.mc_btn_disagree).toUpperCase(Locale.ENGLISH));
            endButton.setText(getResources().getString(R.string.mc_notice_agree).toUpperCase(Locale.ENGLISH));
        }
    }

    private void addBlackTitleItem(int title, int detail) {
        View itemView = View.inflate(context, R.layout.item_protocol_content, null);
        HwTextView itemTitle = itemView.findViewById(R.id.fg_europe_protocol_title);
        TextView itemDetail = itemView.findViewById(R.id.fg_europe_protocol_content);
        itemTitle.setTextColor(ContextCompat.getColor(context, R.color.mc_color_black));
        itemTitle.setText(ResourceUtil.getString(title));
        itemDetail.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
        itemDetail.setText(detail);
        contentLayout.addView(itemView);
    }

    /**
     * Wraps text with a single link span and sets the link movement method, without which the span
     * would not receive taps.
     */
    private void setLinkSpan(TextView textView, String text, String span, String url) {
        SpannableText spantxt = new SpannableText(text);
        addLinkSpan(spantxt, url, text, span);
        textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
        textView.setText(spantxt);
    }

    private void addLinkSpan(SpannableText spantxt, String url, String text, String span) {
        // Expects span to occur in text; only its first occurrence becomes medium-weight and
        // clickable. Example: text "See terms here" with span "here" gives start 10 and end 14.
        int start = text.indexOf(span);
        int end = start + span.length();
        spantxt.setFontFamily("HwChinese-medium", start, end);
        spantxt.setClickSpan(new LinkClickSpan(url), start, end);
    }

    private void handleAgreementClick(int id) {
        // Either start button declines; only the regular end button agrees.
        if (id == R.id.fg_europe_protocol_btn_start || id == R.id.fg_europe_protocol_txt_btn_start) {
            protocolView.doClickNegative();
        } else if (id == R.id.fg_europe_protocol_btn_end) {
            protocolView.doClickPositive();
        }
    }

    private void handlePrivacyClick(int id) {
        // The regular start button is Cancel and declines. Either end button moves to the next
        // page, and the text-row start button, shown as Back, closes the activity.
        if (id == R.id.fg_europe_protocol_btn_start) {
            protocolView.doClickNegative();
        } else if (id == R.id.fg_europe_protocol_btn_end || id == R.id.fg_europe_protocol_txt_btn_end) {
            protocolView.showNextPage();
        } else if (id == R.id.fg_europe_protocol_txt_btn_start) {
            protocolView.finishActivity();
        }
    }

    /**
     * Carries an action key such as "action_private_policy", not an address, and hands it to
     * jumpToAgreementPrivacy.
     */
    private class LinkClickSpan extends ClickableSpan {
        private String linkText;

        LinkClickSpan(String text) {
            this.linkText = text;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Empty keys and taps after release are ignored.
            if (!TextUtils.isEmpty(linkText) && protocolView != null) {
                protocolView.jumpToAgreementPrivacy(linkText);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Links are drawn without underline in the functional blue color.
            ds.setUnderlineText(false);
            // The color is set only while the fragment is attached to an activity; otherwise the
            // color left by super applies.
            if (getActivity() != null) {
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.emui_functional_blue));
            }
        }
    }
}
