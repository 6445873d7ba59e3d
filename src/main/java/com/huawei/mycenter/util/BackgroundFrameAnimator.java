/*
 * Cycles an ImageView's background through a list of drawable resource ids, posting each next step
 * with the view's postDelayed so every frame change runs on the view's message queue. There are
 * four show/schedule pairs; in each, the show method sets the background, notifies the listener
 * and hands the next index to its schedule partner, which posts a call back into the same show
 * method. The constructor starts the fixed-interval showFrame/scheduleFrame chain at index 0.
 * While paused, a show method stores its chain as pendingState (1 to 4) and its frame as
 * pendingFrame, and resume reposts that frame through the matching schedule method.
 */
package com.huawei.mycenter.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Arrays;

public class BackgroundFrameAnimator {
    public interface AnimationListener {
        void onAnimationFinished();

        void onAnimationStart();

        void onAnimationRepeat();
    }

    /**
     * Copied in the constructor, so later writes to the caller's array do not change the sequence;
     * it must be non-empty, since the first posted step reads frames[0].
     */
    private int[] frames;
    private int frameDuration;
    /**
     * When positive, replaces the normal delay for the step posted while onLastFrame is true in
     * the timed and at-index chains.
     */
    private int finalFrameDelay;
    /**
     * Per-frame delays read by the delayed and at-index chains, indexed by the frame about to be
     * shown.
     */
    private int[] frameDurations;
    private ImageView imageView;
    /**
     * Equals frames.length - 1; reaching it decides between wrapping to 0 and finishing.
     */
    private int lastIndex;
    private AnimationListener listener;
    /**
     * Read only by showFrame and showFrameDelayed; the timed and at-index chains wrap to frame 0
     * whatever its value.
     */
    private boolean repeat;
    private boolean paused;
    private int pendingFrame;
    /**
     * 1 is the at-index chain, 2 timed, 3 delayed, 4 fixed-interval; 0, the default, makes resume
     * post nothing.
     */
    private int pendingState;
    private boolean onLastFrame;

    public BackgroundFrameAnimator(ImageView imageView, int[] frames, int frameDuration, boolean useAnimationBackground) {
        this.imageView = imageView;
        this.frames = Arrays.copyOf(frames, frames.length);
        this.frameDuration = frameDuration;
        this.lastIndex = frames.length - 1;
        repeat = useAnimationBackground;
        // Posted rather than shown directly, so the first frame appears after frameDuration.
        scheduleFrame(0);
    }

    private void showFrame(int frameIndex) {
        if (paused) {
            pendingState = 4;
            pendingFrame = frameIndex;
            return;
        }
        if (frameIndex == 0 && listener != null) {
            listener.onAnimationStart();
        }
        // Removes the old background drawable's callback before it is replaced, so it stops
        // calling back into the view.
        Drawable lastImageDrawable = imageView.getBackground();
        if (lastImageDrawable != null) {
            lastImageDrawable.setCallback(null);
        }
        imageView.setBackgroundResource(frames[frameIndex]);
        // With 3 frames (lastIndex 2) this posts 0→1→2; at 2 it wraps to 0 if repeat is set,
        // otherwise it reports finished and posts nothing more.
        if (lastIndex != frameIndex) {
            scheduleFrame(frameIndex + 1);
        } else if (repeat) {
            if (listener != null) {
                listener.onAnimationRepeat();
            }
            scheduleFrame(0);
        } else {
            if (listener != null) {
                listener.onAnimationFinished();
            }
        }
    }

    private void showFrameTimed(int frameIndex) {
        if (paused) {
            pendingState = 2;
            pendingFrame = frameIndex;
            return;
        }
        // Cleared on every frame, so only the wrap from the last frame gets finalFrameDelay.
        onLastFrame = false;
        if (listener != null && frameIndex == 0) {
            listener.onAnimationStart();
        }
        imageView.setBackgroundResource(frames[frameIndex]);
        if (lastIndex == frameIndex) {
            if (listener != null) {
                listener.onAnimationRepeat();
            }
            // Set before scheduling so the wrap to 0 waits finalFrameDelay; e.g. frameDuration 100
            // and finalFrameDelay 500 keep the last frame up for 500 ms.
            onLastFrame = true;
            scheduleTimedFrame(0);
        } else {
            scheduleTimedFrame(frameIndex + 1);
        }
    }

    private void showFrameDelayed(int frameIndex) {
        if (paused) {
            pendingState = 3;
            pendingFrame = frameIndex;
            return;
        }
        if (listener != null && frameIndex == 0) {
            listener.onAnimationStart();
        }

        imageView.setBackgroundResource(frames[frameIndex]);
        if (lastIndex != frameIndex) {
            scheduleDelayedFrame(frameIndex + 1);
        } else if (repeat) {
            if (listener != null) {
                listener.onAnimationRepeat();
            }
            scheduleDelayedFrame(0);
        } else {
            if (listener != null) {
                listener.onAnimationFinished();
            }
        }
    }

    private void showFrameAtIndex(int frameIndex) {
        if (paused) {
            pendingState = 1;
            pendingFrame = frameIndex;
            return;
        }
        if (listener != null && frameIndex == 0) {
            listener.onAnimationStart();
        }
        imageView.setBackgroundResource(frames[frameIndex]);
        int i = frameIndex + 1;
        if (lastIndex == frameIndex) {
            if (listener != null) {
                listener.onAnimationRepeat();
            }
            onLastFrame = true;
            // Wraps to frame 0 with onLastFrame true, so that post uses finalFrameDelay when it is
            // positive.
            i = 0;
        }
        scheduleFrameAtIndex(i);
    }

    private void scheduleFrame(final int frameIndex) {
        imageView.postDelayed(() -> showFrame(frameIndex), frameDuration);
    }

    private void scheduleTimedFrame(final int frameIndex) {
        imageView.postDelayed(() -> showFrameTimed(frameIndex), (onLastFrame && finalFrameDelay > 0) ?
                finalFrameDelay : frameDuration);
    }

    private void scheduleDelayedFrame(final int frameIndex) {
        // An index outside frameDurations posts nothing, which ends this chain.
        if (frameIndex >= 0 && frameIndex < frameDurations.length) {
            imageView.postDelayed(() -> showFrameDelayed(frameIndex), frameDurations[frameIndex]);
        }
    }

    private void scheduleFrameAtIndex(final int frameIndex) {
        imageView.postDelayed(() -> showFrameAtIndex(frameIndex), (onLastFrame && finalFrameDelay > 0) ?
                finalFrameDelay : frameDurations[frameIndex]);
    }

    public void resume() {
        // Calls made while not paused do nothing; the stored frame is reposted with its full
        // delay.
        if (paused) {
            paused = false;
            switch (pendingState) {
                case 1:
                    scheduleFrameAtIndex(pendingFrame);
                    break;
                case 2:
                    scheduleTimedFrame(pendingFrame);
                    break;
                case 3:
                    scheduleDelayedFrame(pendingFrame);
                    break;
                case 4:
                    scheduleFrame(pendingFrame);
                    break;
                default:
                    break;
            }
        }
    }
}
