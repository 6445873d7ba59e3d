/*
 * Small overlay that shows the elapsed recording time and a stop control; it can be dragged but
 * does not snap. On release it checks whether a tap landed in the stop view's rectangle, measured
 * after each attach, and if so calls the TimerStopListener.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.view;

import com.huawei.mycenter.util.DateUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;

/**
 * 录屏计时浮窗
 */
@SuppressLint("ViewConstructor")
public class FloatWindowRecordTimerView extends FloatWindowBaseView {
    private Rect stopRect = new Rect();
    private HwTextView timerText;
    private TimerStopListener stopListener;
    /**
     * 构造函数
     *
     * @param context 上下文
     * @param listener 停止录屏点击监听
     */
    public FloatWindowRecordTimerView(@NonNull Context context, @NonNull TimerStopListener listener) {
        super(context, "FloatWindowRecordTimerView");
        // Offsets the base start position (1, 0) by a margin horizontally and by the status bar
        // height vertically.
        layoutParams.x += (int) getResources().getDimension(R.dimen.margin_l);
        layoutParams.y += statusBarHeight;
        stopListener = listener;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isSlidable() {
        return false;
    }

    @Override
    public void initWindowLayout() {
        MyCenterLog.info("FloatWindowRecordTimerView", "onReInit");
        removeAllViews();
        refreshDrawableState();
        LayoutInflater.from(getContext()).inflate(R.layout.float_record_timer_window, this);
        // timerText is assigned only here, so setTime needs an earlier initWindowLayout, which
        // addViewToWindow performs.
        timerText = findViewById(R.id.tv_record_time);
        View view = findViewById(R.id.ll_timer_window);
        if(view != null) {
            layoutParams.width = view.getLayoutParams().width;
            layoutParams.height = view.getLayoutParams().height;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted rather than run inline, since the child views have no positions yet at attach
        // time.
        post(() -> updateStopRect());
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            // Stop fires only for a tap within 5 px (isPressed) that is not a rapid repeat; the
            // raw points compared come from the base handler's earlier DOWN and MOVE events.
            if(!ViewClickUtil.isRapidClick() && isPressed()) {
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                MyCenterLog.info("FloatWindowRecordTimerView", "onTouchEvent UP, x: " + x + ", y: " + y);
                MyCenterLog.info("FloatWindowRecordTimerView", "onTouchEvent UP, mStopRect: " + stopRect);
                if(stopRect.contains(x, y)) {
                    stopListener.onStopClick();
                }
            }
        }
        // Always delegates afterwards, so the base class keeps handling the drag.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * 设置录屏时间
     * @param time 记录的时间
     */
    public void setTime(long time) {
        timerText.setText(DateUtil.formatDuration(time));
    }

    private void updateStopRect() {
        View stopView = findViewById(R.id.tv_record_stop);
        stopView.getGlobalVisibleRect(stopRect);
        MyCenterLog.info("FloatWindowRecordTimerView", "onAttachedToWindow, mStopRect: " + stopRect);
    }

    /**
     * 录屏计时窗监听
     */
    public interface TimerStopListener {
        /**
         * 关闭录屏计时窗事件
         */
        void onStopClick();
    }
}
