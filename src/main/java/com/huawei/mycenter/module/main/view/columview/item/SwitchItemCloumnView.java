/*
 * Base settings row: it inflates item_switch, caches its views and offers setters for the title,
 * description, divider and bottom spacer, which subclasses call from their constructors.
 * setCheckedWithAnnounce can wrap setChecked in a pressed state, so that BaseCheckListener treats
 * the change as a user action. It then announces the result and calls the
 * refreshContentDescription hook, which subclasses implement via applyContentDescription.
 * BaseCheckListener forwards only pressed changes to onUserCheckChanged.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpacedColumnView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import unnamed.MyCenterLog;

public class SwitchItemCloumnView implements SpacedColumnView<Object> {

    protected View rootView;
    protected Context context;

    private TextView titleView;
    protected TextView descView;
    private View dividerView;
    protected HwSwitch switchView;
    private View bottomSpaceView;
    private LinearLayout subView;
    private RelativeLayout itemLayout;

    @SuppressLint("InflateParams")
    public SwitchItemCloumnView(Context context) {
        this.context = context;
        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // container that receives getView() supplies them.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_switch, null, false);
        itemLayout = rootView.findViewById(R.id.rl_item);
        titleView = rootView.findViewById(R.id.left_txt);
        descView = rootView.findViewById(R.id.left_des_txt);

        dividerView = rootView.findViewById(R.id.view_item_divider);
        switchView = rootView.findViewById(R.id.right_switch);
        // The switch does not save or restore its own checked state, so after recreation it shows
        // only what the subclass constructor sets from preferences.
        switchView.setSaveEnabled(false);

        bottomSpaceView = rootView.findViewById(R.id.view_bottom_space);
        View subDividerView = rootView.findViewById(R.id.view_sub_item_divider);
        TextView subTitleView = rootView.findViewById(R.id.sub_title_tv);
        subView = rootView.findViewById(R.id.ll_sub_view);
        // Defaults are divider shown and bottom space hidden; setSpaceMode(true) reverses both for
        // the last row.
        setDividerVisible(true);
        setBottomSpaceVisible(false);
    }

    @Override
    public View getView() {
        return rootView;
    }

    public RelativeLayout getItemLayout() {
        return itemLayout;
    }

    @Override
    public void setData(Object data) {}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {}

    protected LinearLayout getSubView() {
        return subView;
    }

    @Override
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSpaceMode(boolean isLast) {
        // Only a last row changes anything; passing false leaves the divider and spacer as they
        // are, so a row once marked last stays that way.
        if (isLast) {
            setDividerVisible(false);
            setBottomSpaceVisible(true);
        }
    }

    @Override
    public void setDividerShown(boolean visible) {
        setDividerVisible(visible);
    }

    protected void hideDescView() {
        descView.setVisibility(View.GONE);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean checked) {
        setCheckedWithAnnounce(checked, true);
    }

    /**
     * With isAnnounce true, the switch is pressed around setChecked so that a BaseCheckListener
     * treats the change as a user action; with false, the listener only re-syncs. In both cases
     * the announcement and the description refresh use the resulting state, even when the value
     * did not change.
     */
    public void setCheckedWithAnnounce(boolean checked, boolean isAnnounce) {
        if (isAnnounce) {
            switchView.setPressed(true);
        }
        switchView.setChecked(checked);
        if (isAnnounce) {
            switchView.setPressed(false);
        }
        switchView.announceForAccessibility(
                ResourceUtil.getString(
                        switchView.isChecked() ? R.string.mc_already_open_up : R.string.mc_already_close));
        refreshContentDescription();
    }

    public void setDividerVisible(boolean visible) {
        if (dividerView != null) {
            dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setDescText(SpannableString content, MovementMethod movementMethod) {
        descView.setText(content);
        descView.setMovementMethod(movementMethod);
    }

    protected void setDescription(String description) {
        descView.setText(description);
    }

    protected void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // A null listener is ignored, so this method cannot clear an existing listener.
        if (listener != null) {
            switchView.setOnCheckedChangeListener(listener);
        }
    }

    public void setSwitchEnabled(boolean b) {
        switchView.setEnabled(b);
    }

    @Override
    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void setBottomSpaceVisible(boolean visible) {
        if (bottomSpaceView != null) {
            bottomSpaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hook called after every setChecked; empty here, and subclasses build their spoken text in
     * it.
     */
    protected void refreshContentDescription() {}

    /**
     * Builds the text for the whole row rather than the switch. Example: title "T", description
     * "D" and switch on give "T D " followed by the on string. A null or empty description is
     * skipped, giving "T " followed by the state.
     */
    protected void applyContentDescription(@NonNull String title, @Nullable String description) {
        String stateDescription = ResourceUtil.getString(switchView.isChecked()
                ? R.string.mc_already_open_up : R.string.mc_already_close);
        StringBuilder contentSb = new StringBuilder();
        contentSb.append(title).append(" ");
        if (!TextUtils.isEmpty(description)) {
            contentSb.append(description).append(" ");
        }
        contentSb.append(stateDescription);
        getItemLayout().setContentDescription(contentSb);
    }

    /**
     * Splits switch changes into user actions and syncs, using isPressed() as the only signal.
     */
    public abstract static class BaseCheckListener implements CompoundButton.OnCheckedChangeListener {

        private final String logTag;

        public BaseCheckListener(String logTag) {
            this.logTag = logTag;
        }

        /**
         * 仅在用户按下开关时回调，其余情况只同步开关状态
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            boolean isNeedCheck = buttonView.isPressed();
            MyCenterLog.info(logTag, "onCheckedChanged, isNeedCheck: " + isNeedCheck);
            if (isNeedCheck) {
                onUserCheckChanged(buttonView, isChecked);
            } else {
                // Non-pressed changes are not forwarded. The listener is detached while the value
                // is re-applied, so the re-apply cannot call back into it.
                buttonView.setOnCheckedChangeListener(null);
                buttonView.setChecked(isChecked);
                buttonView.setOnCheckedChangeListener(this);
            }
        }

        protected abstract void onUserCheckChanged(CompoundButton buttonView, boolean isChecked);
    }
}
