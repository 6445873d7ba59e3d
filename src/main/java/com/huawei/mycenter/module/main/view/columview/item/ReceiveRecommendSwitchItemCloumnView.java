/*
 * Builds the settings row with the switch that turns receiving recommendations on or off. It sets
 * the title and a label that ends in a chevron icon, and only that icon can be clicked. A click on
 * the icon goes to the registered OnLabelClickListener, but only while the network is available.
 * When accessibility focus is on the row, tapping anywhere in it toggles the switch through
 * setCheckedAnnounced. That method speaks the new state and rebuilds the content description from
 * the title, the label and the on/off text. A configuration change rebuilds the label so the
 * icon's tint follows the current dark-mode setting.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.huawei.fastapp.fastview.sdk.R;
import com.huawei.mycenter.commonkit.base.view.customize.CustomLinkMovementMethod;
import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.IconImageSpan;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.MyCenterLog;
import unnamed.DarkModeUtil;

/**
 * @Description: 营销消息推送设置的总开关columView
 */
public class ReceiveRecommendSwitchItemCloumnView extends SwitchItemCloumnView {
    private static final String TAG = "ReceiveRecommendSwitchItemCloumnView";

    /**
     * Field initializers run after super(context) returns but before the rest of the constructor,
     * so this span is already set when the constructor calls updateLabel.
     */
    private LabelClickableSpan clickableSpan = new LabelClickableSpan();

    private class LabelClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            MyCenterLog.info(TAG, "clickableSpan");

            // With no network the click is dropped silently and the listener is not called.
            if (!NetworkUtils.isNetworkAvailable()) {
                return;
            }
            if (clickCallback != null) {
                clickCallback.onLabelClick();
            }
        }
    }

    private OnLabelClickListener clickCallback;

    public interface OnLabelClickListener {
        void onLabelClick();
    }

    /**
     * Replaces any earlier listener. Passing null stops label clicks from being forwarded.
     */
    public void setClickListener(OnLabelClickListener listener) {
        clickCallback = listener;
    }

    public ReceiveRecommendSwitchItemCloumnView(@NonNull Context context) {
        super(context);
        setTitle(context.getString(R.string.home_page_receive_recommend));
        updateLabel();

        // getDimension returns pixels as a float, and the cast truncates them to whole pixels.
        int paddingStart = (int) context.getResources().getDimension(R.dimen.padding_l);
        int paddingEnd = (int) context.getResources().getDimension(R.dimen.padding_xl);
        getContentView().setPadding(paddingStart, 0, paddingEnd, 0);
        setSwitchEnabled(true);
        // 辅助功能打开时，点击整个空白区域，直接激活开关
        getContentView().setOnClickListener(view -> {
            // Setting a click listener makes the whole row clickable, but a tap does nothing
            // unless the row has accessibility focus.
            if (getContentView().isAccessibilityFocused()) {
                setCheckedAnnounced(!switchView.isChecked());
                updateContentDescription();
            }
        });
    }

    private void updateLabel() {
        // The two trailing spaces make room for the icon. Only the last space carries the click
        // span and the image span. For example, a 6-character label gives a length of 8, so both
        // spans cover the range [7, 8).
        String msg = ResourceUtil.getString(R.string.home_page_receive_recommend_label) + "  "; // 给图片预留占位
        SpannableString descString = new SpannableString(msg);
        if (clickableSpan != null) {
            // The click span and the image span share the same single character, so tapping the
            // icon triggers onClick.
            descString.setSpan(clickableSpan, descString.length() - 1, descString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        Drawable drawable = ResourceUtil.getDrawable(R.drawable.ic_gc_chevron_right_normal);
        // In dark mode, SRC_ATOP paints white over the icon's opaque pixels, which keeps its shape
        // but turns it white.
        if (DarkModeUtil.isDarkMode(context)) {
            int mask = context.getResources().getColor(com.huawei.fastapp.fastview.sdk.R.color.emui_white, null);
            drawable.setColorFilter(
                new PorterDuffColorFilter(mask, PorterDuff.Mode.SRC_ATOP));
        }
        MyCenterLog.debug(TAG, "setImageLabelDesc...drawable.getMinimumWidth():" + drawable.getMinimumWidth());
        MyCenterLog.debug(TAG, "setImageLabelDesc...drawable.getMinimumHeight():" + drawable.getMinimumHeight());
        // 构建图片
        drawable.setBounds(0, 0, ResourceUtil.getDimensionPixelSize(R.dimen.padding_l),
            ResourceUtil.getDimensionPixelSize(R.dimen.padding_l));
        // The bounds must be set before this span is built: the icon is drawn as a square whose
        // side is padding_l in pixels.
        IconImageSpan span = new IconImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        descString.setSpan(span, descString.length() - 1, descString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The label needs a link movement method, or the ClickableSpan never receives touches.
        setLabel(descString, CustomLinkMovementMethod.getInstance());
    }

    private void updateContentDescription() {
        int switchStatusId = switchView.isChecked() ? R.string.accessibility_switch_on : R.string.accessibility_switch_off;
        String switchStatus = ResourceUtil.getString(switchStatusId);
        // The description is rebuilt from strings on every call, so it always reflects the switch
        // state at the moment of the call.
        String contentDesc = ResourceUtil.getString(R.string.home_page_receive_recommend) + " "
                + ResourceUtil.getString(R.string.home_page_receive_recommend_label) + " " + switchStatus;
        getContentView().setContentDescription(contentDesc);
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Rebuilds the whole label, including the icon tint, because a configuration change can
        // switch dark mode on or off.
        updateLabel();
    }

    public void setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        if (listener == null) {
            return;
        }
        switchView.setOnCheckedChangeListener(listener);
    }

    public void setCheckedAnnounced(boolean checked) {
        switchView.setPressed(true);
        // If the state changes, setChecked triggers the listener installed through
        // setCheckedListener. The switch is marked pressed only while that happens.
        switchView.setChecked(checked);
        switchView.setPressed(false);
        int switchStatusId = switchView.isChecked() ? R.string.accessibility_switch_on : R.string.accessibility_switch_off;
        // The announcement reads the state back from the switch instead of using the argument.
        switchView.announceForAccessibility(ResourceUtil.getString(switchStatusId));
        updateContentDescription();
    }
}
