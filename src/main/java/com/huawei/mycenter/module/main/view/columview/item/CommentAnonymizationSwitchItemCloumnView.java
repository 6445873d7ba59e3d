/*
 * Shows a settings row whose switch controls whether the user's nickname is shown on comments, and
 * saves each user change to the server. A user toggle reaches CommentSwitchCheckListener, which
 * checks the network, compares the new state with the enabled field and calls saveNickNameSetting;
 * a failed response flips enabled back and resets the switch. The description ends in a tappable
 * icon whose TipClickableSpan calls the current TipClickCallback, by default TipClickHandler,
 * which opens a tip dialog. setSwitchChecked is the shared way to move the switch, and it also
 * refreshes the spoken state and the row's content description.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.customize.SpanClickMovementMethod;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.util.ClickUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ThreadUtil;

import unnamed.DarkModeUtil;
import unnamed.IconImageSpan;
import unnamed.MyCenterLog;
import unnamed.TipDialogHelper;
import unnamed.UserConfigModel;
import unnamed.CommunityPreferences;

public class CommentAnonymizationSwitchItemCloumnView extends SwitchItemCloumnView {
    /**
     * Last state sent to the server, starting true. The listener compares each change with it, so
     * switch moves made in code that already match it send no request.
     */
    private boolean enabled = true;

    /**
     * Set in the field initializer, so it already exists when the constructor body calls
     * refreshDescription.
     */
    private final TipClickableSpan tipSpan = new TipClickableSpan();

    private TipClickCallback clickCallback;

    public CommentAnonymizationSwitchItemCloumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.mc_comment_anonymization_switch));
        refreshDescription();
        setDividerVisible(true);
        // Flips the switch only while the row has accessibility focus, so a screen reader
        // activating the row toggles the setting.
        getItemView().setOnClickListener(v -> {
            if (getItemView().isAccessibilityFocused()) {
                setSwitchChecked(!rightSwitch.isChecked());
                updateContentDescription();
            }
        });
        // Runs before the listener is attached on the next line, so the first check sends no
        // request.
        setSwitchChecked(enabled);
        setCheckedChangeListener(new CommentSwitchCheckListener());
        setTipClickCallback(new TipClickHandler());
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (listener != null) {
            rightSwitch.setOnCheckedChangeListener(listener);
        }
    }

    private class CommentSwitchCheckListener extends SwitchItemCloumnView.SwitchCheckChangeListener {
        CommentSwitchCheckListener() {
            super("CommentAnonymizationSwitchItemCloumnView");
        }

        @Override
        public void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MyCenterLog.info("CommentAnonymizationSwitchItemCloumnView", "SwitchCheckChangeListener...onCheckedChanged, isChecked:" + isChecked);
            if (buttonView.getId() != R.id.right_switch) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.mc_no_network_error);
                // Puts the switch back. The callback this causes carries !isChecked, which still
                // equals enabled, so it stops at the comparison below.
                setSwitchChecked(!isChecked);
                return;
            }
            if (isChecked != enabled) {
                MyCenterLog.info("CommentAnonymizationSwitchItemCloumnView", "SwitchCheckChangeListener...enable " + enabled);
                enabled = isChecked;
                // Checked maps to "1" and unchecked to "2", the value passed to
                // setAllowShowCommentNickName.
                String status = isChecked ? "1" : "2";
                saveNickNameSetting(status);
            }
        }
    }

    /**
     * Sends one user-config request whose AppUserConfig carries only the comment nickname flag.
     * The response callback either undoes the local state or clears a stored preference.
     */
    private void saveNickNameSetting(String allowShowComment) {
        new UserConfigModel().setUserConfig(
                request -> {
                    AppUserConfig appUserConfig = new AppUserConfig();
                    appUserConfig.setAllowShowCommentNickName(allowShowComment);
                    request.setAppUserCfg(appUserConfig);
                }, response -> {
                    MyCenterLog.info("CommentAnonymizationSwitchItemCloumnView", "setUserConfig : settAllowShowCommentNickName statuscode is "
                            + response.getStatusCode());
                    if (!response.isSuccess()) {
                        ToastUtils.showToast(ResourceUtil.formatString(R.string.mc_server_error_toast, "61502"));
                        // Flips enabled back and moves the switch to match on the UI thread. The
                        // callback from that move equals enabled, so no second request is sent.
                        enabled = !enabled;
                        ThreadUtil.runOnUiThread(() -> setSwitchChecked(enabled));
                    } else {
                        // After a successful "2", the stored comment_anonymous_reminder_time entry
                        // is removed.
                        if (TextUtils.equals(allowShowComment, "2")) {
                            CommunityPreferences.getInstance().remove("comment_anonymous_reminder_time");
                        }
                    }
                });
    }

    private class TipClickableSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            MyCenterLog.debug("CommentAnonymizationSwitchItemCloumnView", "clickableSpan");
            // Taps rejected by ClickUtil.canClick do nothing.
            if (!ClickUtil.canClick()) {
                return;
            }
            if (clickCallback != null) {
                clickCallback.onTipClick();
            }
        }
    }

    private void refreshDescription() {
        // The text gets two trailing spaces, and both spans below cover only the last one. For a
        // 10-character description the length is 12 and the spans cover [11, 12), so the icon
        // replaces the final space, the other space separates it from the text, and tapping the
        // icon runs the tip callback.
        String tipWithoutPrompt = ResourceUtil.getString(R.string.mc_comment_anonymization_switch_desc) + "  ";
        SpannableString tipPromptLabel = new SpannableString(tipWithoutPrompt);

        if (tipSpan != null) {
            tipPromptLabel.setSpan(tipSpan, tipPromptLabel.length() - 1, tipPromptLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Drawable drawable = ResourceUtil.getDrawable(R.drawable.svg_emui_about_yellow);
        // In dark mode the icon is tinted white with SRC_ATOP, which recolors it but keeps its
        // shape.
        if (DarkModeUtil.isDarkMode(mContext)) {
            int whiteColor = mContext.getResources().getColor(R.color.emui_white, null);
            drawable.setColorFilter(new PorterDuffColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP));
        }
        MyCenterLog.info("CommentAnonymizationSwitchItemCloumnView", "setImageLabelDesc...drawable.getMinimumWidth():" + drawable.getMinimumWidth());
        MyCenterLog.info("CommentAnonymizationSwitchItemCloumnView", "setImageLabelDesc...drawable.getMinimumHeight():" + drawable.getMinimumHeight());
        // Sets the icon to a 16dp square; the span draws the image using these bounds.
        drawable.setBounds(0, 0, ResourceUtil.getDimensionPixelSize(R.dimen.dp16), ResourceUtil.getDimensionPixelSize(R.dimen.dp16));
        IconImageSpan iconSpan = new IconImageSpan(drawable, 1);

        tipPromptLabel.setSpan(iconSpan, tipPromptLabel.length() - 1, tipPromptLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // SpanClickMovementMethod is passed so that taps on the span reach TipClickableSpan.
        setLinkDescription(tipPromptLabel, SpanClickMovementMethod.getInstance());
    }

    /**
     * Builds the spoken label as title, description, then "on" or "off" text taken from the
     * switch's current state.
     */
    private void updateContentDescription() {
        String checked = ResourceUtil.getString(rightSwitch.isChecked() ? R.string.mc_already_open_up : R.string.mc_already_close);
        StringBuilder contentDes = new StringBuilder();
        contentDes.append(ResourceUtil.getString(R.string.mc_comment_anonymization_switch))
                .append(" ")
                .append(ResourceUtil.getString(R.string.mc_comment_anonymization_switch_desc))
                .append(" ")
                .append(checked);
        getItemView().setContentDescription(contentDes);
    }

    public interface TipClickCallback {
        void onTipClick();
    }

    /**
     * A null callback is ignored, and the previous one is kept.
     */
    public void setTipClickCallback(TipClickCallback callback) {
        if (callback != null) {
            clickCallback = callback;
        }
    }

    private class TipClickHandler implements TipClickCallback {
        @Override
        public void onTipClick() {
            // The dialog is shown only when the context is a FragmentActivity; otherwise a tap
            // does nothing.
            if (mContext instanceof androidx.fragment.app.FragmentActivity) {
                TipDialogHelper tipHelper = new TipDialogHelper();
                tipHelper.show((androidx.fragment.app.FragmentActivity) mContext);
            }
        }
    }

    /**
     * Changes only the field, not the switch, so a later switch change equal to this value is
     * treated as no change.
     */
    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * setChecked calls the checked-change listener when the state changes. The announcement and
     * content description are then read from the switch's resulting state.
     */
    public void setSwitchChecked(boolean checked) {
        rightSwitch.setPressed(true);
        rightSwitch.setChecked(checked);
        rightSwitch.setPressed(false);
        rightSwitch.announceForAccessibility(ResourceUtil.getString(rightSwitch.isChecked() ? R.string.mc_already_open_up : R.string.mc_already_close));
        updateContentDescription();
    }
}
