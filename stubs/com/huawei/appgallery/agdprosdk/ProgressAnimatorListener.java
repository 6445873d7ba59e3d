package com.huawei.appgallery.agdprosdk;

import android.animation.ValueAnimator;

import com.huawei.appgallery.agdprosdk.internal.framework.nativecard.progressbutton.DownloadProgressButtonV2;

/*
 * Stand-in for the app-gallery card SDK's ProgressAnimatorListener, which the first commit lacks: moves the
 * download button's drawn progress towards the progress it was last given (targetProgress), reaching it when
 * the animation ends.
 */
public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final DownloadProgressButtonV2 button;

    public ProgressAnimatorListener(DownloadProgressButtonV2 button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        button.progress = button.progress + (button.targetProgress - button.progress) * fraction;
        button.invalidate();
    }
}
