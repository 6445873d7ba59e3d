/*
 * Shows a settings switch that decides whether the user's nickname is shown on their comments,
 * stored as the string "1" (shown) or "2" (hidden). The constructor reads the value cached in
 * preferences, shows it on the switch and then attaches the listener. When the user flips the
 * switch while online, the new value goes to the server through a repository request. The result
 * handler writes it to preferences on success. On failure it reverts the in-memory flag and the
 * switch. The description text ends in an icon that can be tapped to open an explanatory dialog.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.request.SetAppUserConfigRequest;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;

import unnamed.AccessibilityUtil;
import unnamed.AnonymousTipDialog;
import unnamed.CommunityPreferences;
import unnamed.EmuiUtil;
import unnamed.IconImageSpan;
import unnamed.MyCenterLog;
import unnamed.RequestCallback;
import unnamed.ResponseCallback;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import unnamed.SetUserCfgRepository;

public class CommentShowNicknameSwitchItemCloumnView extends SwitchItemCloumnView {
    /**
     * A single span instance is reused for the trailing icon. It forwards taps to whichever
     * listener is set through the setter.
     */
    private final NicknameClickSpan nicknameSpan = new NicknameClickSpan();
    /**
     * Holds the last value the user chose or the server accepted. The check listener compares
     * against it to skip changes that would not alter anything.
     */
    private boolean nicknameEnabled;
    private SpanClickListener spanClickListener;

    public CommentShowNicknameSwitchItemCloumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_comment_anonymization_switch));
        initLabelText();
        setDividerVisible(true);
        // Tapping the row flips the switch only when accessibility focus is on the row, so that
        // screen-reader users can toggle it by tapping the whole row.
        getItemLayout().setOnClickListener(v -> onRowClick(v));
        // A missing preference defaults to "1", so the nickname counts as shown until the user
        // turns it off.
        nicknameEnabled = "1".equals(CommunityPreferences.getInstance().getString(
            "comment_show_nickname_switch_status",
            "1"));
        // The state is set before the listener is attached, so this initial setChecked does not
        // send a request.
        setChecked(nicknameEnabled);
        setOnCheckedChangeListener(new SwitchCheckListener());
        setSpanClickListener(new SpanClickHandler());
    }

    private int getDescriptionResId() {
        return R.string.mc_comment_anonymization_switch_desc_100209;
    }

    private void toggleIfFocused() {
        if (getItemLayout().isAccessibilityFocused()) {
            // The content description is refreshed after the switch flips so that accessibility
            // services read out the current state.
            setChecked(!switchView.isChecked());
            refreshContentDescription();
        }
    }

    private void onRowClick(View v) {
        toggleIfFocused();
    }

    private void restoreNicknameSwitch() {
        setChecked(nicknameEnabled);
    }

    /**
     * Runs when the server responds to the request sent by saveCommentNickname, with the value
     * that was sent.
     */
    private void onUserConfigResult(String showNickname, CommonResponse rsp) {
        MyCenterLog.info("CommentShowNicknameSwitchItemCloumnView",
            "setUserConfig : settAllowShowCommentNickName statuscode is " + rsp.getStatusCode());
        if (!rsp.isSuccess()) {
            ToastUtils.showLongToast(ResourceUtil.formatString(R.string.mc_server_error_toast,
                "61502"));
            // The check listener has already stored the new choice in nicknameEnabled. Inverting
            // it brings back the previous value, and the switch is then reset to that value on the
            // main thread because it is a view change.
            nicknameEnabled = !nicknameEnabled;
            ThreadUtil.runOnMainThread(this::restoreNicknameSwitch);
        } else {
            CommunityPreferences.getInstance().putString(
                "comment_show_nickname_switch_status",
                showNickname);
            // Turning the nickname off ("2") also clears the stored reminder time for anonymous
            // comments.
            if ("2".equals(showNickname)) {
                CommunityPreferences.getInstance().remove("comment_anonymous_reminder_time");
            }
        }
    }

    private void initLabelText() {
        AccessibilityUtil.hideViewFromAccessibility(descView, context);
        // Two spaces are appended to the text. The last of these characters carries both the
        // clickable span and the icon span, so the icon shows at the end of the text and reacts to
        // taps.
        String descText = ResourceUtil.getString(getDescriptionResId()) + "  ";
        SpannableString spanStr = new SpannableString(descText);
        if (nicknameSpan != null) {
            spanStr.setSpan(nicknameSpan, spanStr.length() - 1, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Drawable drawable =
            ResourceUtil.getDrawable(R.drawable.svg_emui_about_yellow);
        // On a dark theme the icon is tinted white. SRC_ATOP recolours only its opaque pixels.
        if (!EmuiUtil.isLightTheme(context)) {
            int filterColor = context.getResources().getColor(R.color.emui_white, null);
            drawable.setColorFilter(new
                PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP));
        }
        MyCenterLog.info("CommentShowNicknameSwitchItemCloumnView",
            "setImageLabelDesc...drawable.getMinimumWidth():" + drawable.getMinimumWidth());
        MyCenterLog.info("CommentShowNicknameSwitchItemCloumnView",
            "setImageLabelDesc...drawable.getMinimumHeight():" + drawable.getMinimumHeight());
        // The bounds are fixed at 16dp square, whatever the drawable's own size, so the icon stays
        // small inside the text line.
        drawable.setBounds(0, 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp16),
            ResourceUtil.getDimensionPixelSize(R.dimen.dp16));
        spanStr.setSpan(new IconImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spanStr.length() - 1, spanStr.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A link movement method is passed along with the text so that the clickable span receives
        // touch events.
        setDescText(spanStr, CustomLinkMovementMethod.getInstance());
    }

    private void saveCommentNickname(String showNickname) {
        SetUserCfgRepository userCfgRepository = new SetUserCfgRepository();
        // The request callback fills in only the nickname flag. The response callback closes over
        // the same value so that success or failure can handle it.
        userCfgRepository.sendRequest((RequestCallback<SetAppUserConfigRequest>) request -> {
            AppUserConfig appUserConfig = new AppUserConfig();
            appUserConfig.setAllowShowCommentNickName(showNickname);
            request.setAppUserCfg(appUserConfig);
        }, (ResponseCallback<CommonResponse>) rsp -> onUserConfigResult(showNickname, rsp));
    }

    /**
     * Changes only the in-memory flag, which the check listener compares against. It does not
     * change the switch or preferences.
     */
    public void setNicknameEnabled(boolean nicknameEnabled) {
        this.nicknameEnabled = nicknameEnabled;
    }

    /**
     * A null argument is ignored, so the handler set by the constructor stays in place.
     */
    public void setSpanClickListener(SpanClickListener spanClickListener) {
        if (spanClickListener != null) {
            this.spanClickListener = spanClickListener;
        }
    }

    @Override
    protected void refreshContentDescription() {
        applyContentDescription(
            ResourceUtil.getString(R.string.mc_comment_anonymization_switch),
            ResourceUtil.getString(getDescriptionResId()));
    }

    public interface SpanClickListener {
        void onSpanClick();
    }

    private class SwitchCheckListener extends BaseCheckListener {
        SwitchCheckListener() {
            super("CommentShowNicknameSwitchItemCloumnView");
        }

        @Override
        public void onUserCheckChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info("CommentShowNicknameSwitchItemCloumnView",
                "SwitchCheckChangeListener...onCheckedChanged, isChecked:" + isChecked);
            // Only events from the switch whose id is right_switch are handled.
            if (buttonView.getId() == R.id.right_switch) {
                boolean isNetworkError = NetworkUtils.isNetworkUnavailable();
                if (isNetworkError) {
                    ToastUtils.showLongToastById(R.string.mc_no_network_error);
                    // Without a network connection the toggle is undone at once and nothing is
                    // sent.
                    setChecked(!isChecked);
                    return;
                }
                // A request is sent only when the state differs from the stored flag. For example,
                // going from true to false sends "2", and a repeat event with false sends nothing.
                if (isChecked != nicknameEnabled) {
                    MyCenterLog.info("CommentShowNicknameSwitchItemCloumnView",
                        "SwitchCheckChangeListener...enable " + nicknameEnabled);
                    nicknameEnabled = isChecked;
                    String newAllowShowCommentNickName = isChecked ? "1" : "2";
                    saveCommentNickname(newAllowShowCommentNickName);
                }
            }
        }
    }

    private class NicknameClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            MyCenterLog.debug("CommentShowNicknameSwitchItemCloumnView", "clickableSpan");
            // Rapid repeat taps are dropped so the dialog does not open twice.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            if (spanClickListener != null) {
                spanClickListener.onSpanClick();
            }
        }
    }

    private class SpanClickHandler implements SpanClickListener {
        @Override
        public void onSpanClick() {
            // The dialog needs a FragmentActivity. With any other context the tap does nothing.
            if (context instanceof FragmentActivity) {
                new AnonymousTipDialog().show((FragmentActivity) context);
            }
        }
    }
}
