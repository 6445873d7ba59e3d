/*
 * Floating button that can be dragged and snaps to an edge. Its content is inflated once in the
 * constructor, and its window size is copied from the inflated button view before each add.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.R;

import unnamed.MyCenterLog;

public class FloatWindowButtonView extends FloatWindowBaseView {
    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FloatWindowButtonView(@NonNull Context context) {
        super(context, "FloatWindowButtonView");
        // Starts at the right edge, halfway down; the first updateWindowPosition clamps x to
        // getEndX() - 1.
        layoutParams.x = screenWidth;
        layoutParams.y = screenHeight >> 1;

        // 浮窗布局加载
        LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.float_button_window, this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        MyCenterLog.info("FloatWindowButtonView", "dispatchKeyEvent, event: " + event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isSlidable() {
        return true;
    }

    @Override
    public void initWindowLayout() {
        updateSizeFromView();
    }

    /**
     * Copies the declared layout width and height of the inner view, which may be fixed sizes or
     * the MATCH_PARENT/WRAP_CONTENT constants; if the view is not found, the params keep their
     * previous size.
     */
    private void updateSizeFromView() {
        View buttonView = findViewById(R.id.view_button_window);
        if (buttonView != null) {
            layoutParams.width = buttonView.getLayoutParams().width;
            layoutParams.height = buttonView.getLayoutParams().height;
        }
    }
}
