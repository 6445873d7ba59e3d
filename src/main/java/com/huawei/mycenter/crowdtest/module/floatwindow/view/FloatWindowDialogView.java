/*
 * Full-screen confirmation dialog shown as its own overlay window, with cancel, confirm and a
 * never-ask-again checkbox; it cannot be dragged. initWindowLayout rebuilds the whole view tree on
 * each add, sizes the content to the column grid and wires clicks back to this view. Button
 * clicks, checkbox changes and every key event go to one ButtonClickListener as action codes.
 * Adding and removing the window report page resume and pause for the same fixed page description.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.view;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;

import unnamed.AccountUtils;
import unnamed.FloatWindowReporter;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.ReportManager;
import unnamed.SystemConfigUtil;

/**
 * 自定义dialog
 */
public class FloatWindowDialogView extends FloatWindowBaseView implements View.OnClickListener {
    /**
     * 取消按钮点击时
     */
    private static final int BTN_ACTION_CANCEL = 1;

    /**
     * 确认按钮点击时
     */
    private static final int BTN_ACTION_CONFIRM = 2;

    /**
     * 收到按键事件时
     */
    private static final int BTN_ACTION_FOCUS_CHANGE = 3;

    private HwCheckBox mCheckBox;
    private ButtonClickListener mButtonClickListener;

    /**
     * 构造函数
     *
     * @param context 视图上下文
     */
    public FloatWindowDialogView(@NonNull Context context) {
        super(context, "FloatWindowDialogView");
        // Replaces the base flags and drops FLAG_NOT_FOCUSABLE, so the dialog window can receive
        // key events; FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds pass to
        // windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
    }

    @Override
    public boolean addViewToWindow() {
        // Exposure is reported after every call, whatever the add returned, including when the
        // view was already attached.
        boolean result = super.addViewToWindow();
        trackExitPopEvent(true);
        return result;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        MyCenterLog.info("FloatWindowDialogView", "dispatchKeyEvent, event: " + event);
        if (mButtonClickListener != null) {
            // Every key event, down and up alike, reaches the listener as action 3 before normal
            // dispatch.
            mButtonClickListener.onButtonClick(BTN_ACTION_FOCUS_CHANGE);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean isSlidable() {
        return false;
    }

    @Override
    public void initWindowLayout() {
        // Clearing first stops a re-add after a configuration change from stacking a second copy
        // of the layout.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom, this);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        Context context = getContext().getApplicationContext();
        LinearLayout mContainer = findViewById(R.id.ll_container_layout);
        int columnCount = ColumnLayoutUtil.getCurrentColumnCount(context);
        int mColumnWidth;
        // More than 4 columns together with an EMUI SDK version above 21 uses the twelve-column
        // width; every other case uses the eight-column width.
        if (columnCount > 4 && SystemConfigUtil.getEmuiSdkVersion() > 21) {
            mColumnWidth = ColumnLayoutUtil.getTwelveColumnWidth(context);
        } else {
            mColumnWidth = ColumnLayoutUtil.getEightColumnLayoutWidth(context);
        }
        mContainer.setLayoutParams(new LinearLayout.LayoutParams(mColumnWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout dialog = (LinearLayout) findViewById(R.id.ll_dialog);
        boolean isBigScreen = DisplayUtil.isLargeScreen(context);
        // Large screens centre the dialog; other screens pin it to the bottom, centred
        // horizontally.
        int dialogGravity = isBigScreen ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialog.setGravity(dialogGravity);

        TextView title = findViewById(R.id.dialog_title);
        title.setText(R.string.mc_crowdtest_overlay_quit_title_new);

        TextView text = findViewById(R.id.dialog_text);
        text.setText(R.string.mc_crowdtest_overlay_quit_content_new);

        TextView cancel = findViewById(R.id.dialog_cancel);
        cancel.setText(R.string.mc_crowdtest_overlay_quit);
        cancel.setOnClickListener(this);

        TextView confirm = findViewById(R.id.dialog_confirm);
        confirm.setText(R.string.mc_exit);
        confirm.setOnClickListener(this);

        // Reassigned on every inflate, so it points at the checkbox of the current layout.
        mCheckBox = findViewById(R.id.dialog_cb);

        TextView prompt = findViewById(R.id.dialog_prompt);
        prompt.setText(R.string.mc_never_ask_again);
        // Tapping the prompt text toggles the checkbox in onClick, which then fires
        // onNeverAskChanged.
        prompt.setOnClickListener(this);

        mCheckBox.setOnCheckedChangeListener(this::onNeverAskChanged);
    }

    @Override
    public void removeViewFromWindow() {
        // Pause is reported only while attached and before super clears the flag, so a second
        // remove reports nothing.
        if(attached) {
            trackExitPopEvent(false);
        }
        super.removeViewFromWindow();
    }

    @Override
    public void onClick(View view) {
        // Without a listener nothing happens, not even the prompt toggling the checkbox.
        if (mButtonClickListener == null) {
            return;
        }
        if (view.getId() == R.id.dialog_cancel) {
            // The reported label is the button's localized text.
            FloatWindowReporter.reportButtonClick(ResourceUtil.getString(R.string.mc_crowdtest_overlay_quit));
            mButtonClickListener.onButtonClick(BTN_ACTION_CANCEL);
        } else if (view.getId() == R.id.dialog_confirm) {
            FloatWindowReporter.reportButtonClick(ResourceUtil.getString(R.string.mc_exit));
            mButtonClickListener.onButtonClick(BTN_ACTION_CONFIRM);
        } else if (view.getId() == R.id.dialog_prompt && mCheckBox != null) {
            mCheckBox.setChecked(!mCheckBox.isChecked());
        }
    }

    /**
     * 设置按钮点击监听
     *
     * @param listener 按钮点击监听
     */
    public void setButtonClickListener(ButtonClickListener listener) {
        mButtonClickListener = listener;
    }

    /**
     * Builds the same page description for both events, with isVisitor 1 in guest mode and 0
     * otherwise; true reports resume when shown, false reports pause when hidden.
     */
    private void trackExitPopEvent(boolean exposure) {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0276");
        pageInfo.setPageName("levitating_ball_exits_pop");
        pageInfo.setActivityViewName("levitating_ball_exits_pop");
        pageInfo.setPageStep(2);
        pageInfo.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);
        pageInfo.setCategory("levitating_ball_exits_pop");
        if(exposure) {
            ReportManager.getInstance().onReportResume(pageInfo);
        } else {
            ReportManager.getInstance().onReportPause(pageInfo);
        }
    }

    private void onNeverAskChanged(CompoundButton compoundButton, boolean isChecked) {
        if (mButtonClickListener != null) {
            mButtonClickListener.onCheckChanged(isChecked);
        }
    }

    /**
     * 按钮点击事件，用于交互
     */
    public interface ButtonClickListener {
        /**
         * 按钮点击回调
         *
         * @param action 按钮点击动作，1为取消，2为确认，3为按键事件
         */
        void onButtonClick(int action);

        /**
         * 不再询问勾选状态变化回调
         *
         * @param isChecked 是否勾选了checkbox
         */
        void onCheckChanged(boolean isChecked);
    }
}
