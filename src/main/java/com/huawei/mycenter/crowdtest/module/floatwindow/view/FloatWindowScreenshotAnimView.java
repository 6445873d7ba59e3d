/*
 * Full-screen overlay used once per play: it shows the screenshot animation and removes itself
 * when done. The content and both animations are loaded once in the constructor;
 * playScreenshotAnim adds the window, starts a top and a bottom view animation and shows the view.
 * The end of the top animation alone drives teardown: it notifies the listener, hides the view and
 * removes the window.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.R;

import unnamed.MyCenterLog;

/**
 * 截图浮窗的动画类
 */
public class FloatWindowScreenshotAnimView extends FloatWindowBaseView {
    private Animation slideInBottomAnim;
    private Animation slideInTopAnim;
    private AnimEndListener animEndListener;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FloatWindowScreenshotAnimView(@NonNull Context context) {
        super(context, "FloatWindowScreenshotAnimView");
        // No window-level animation is set, so only the view animations are visible.
        layoutParams.windowAnimations = 0;

        LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.float_screenshot_anim_window, this);
        slideInTopAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
        slideInTopAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                MyCenterLog.info("FloatWindowScreenshotAnimView", "onAnimationEnd");
                // The listener runs before the view is hidden and the window is removed.
                if(animEndListener != null) {
                    animEndListener.onAnimationFinished();
                }
                setVisibility(GONE);
                removeViewFromWindow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                MyCenterLog.info("FloatWindowScreenshotAnimView", "onAnimationRepeat: " + animation.getRepeatCount());
            }
        });

        slideInBottomAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        // Hidden until playScreenshotAnim makes it visible.
        setVisibility(GONE);
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isSlidable() {
        return false;
    }

    @Override
    public void initWindowLayout() {
        // Uses the screen size measured just before each add.
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
    }

    /**
     * 播放截图动画
     *
     * @param listener 播放结束监听
     */
    public void playScreenshotAnim(AnimEndListener listener) {
        // Replaces any earlier listener, so only the latest caller is notified.
        animEndListener = listener;
        addViewToWindow();
        // 动画播放
        findViewById(R.id.view_top_anim).startAnimation(slideInTopAnim);
        findViewById(R.id.view_bottom_anim).startAnimation(slideInBottomAnim);
        setVisibility(VISIBLE);
    }

    /**
     * 截图动画播放结束监听
     */
    public interface AnimEndListener {
        /**
         * 动画播放结束回调
         */
        void onAnimationFinished();
    }
}
