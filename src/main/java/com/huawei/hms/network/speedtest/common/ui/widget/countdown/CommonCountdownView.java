/*
 * Shows a countdown in a text view inflated from a layout, starting from a duration in
 * milliseconds that is read from XML or set in code. An Android CountDownTimer ticks every 100 ms.
 * On each tick it stores the remaining time in currentDuration, redraws the text and passes the
 * tick to an optional callback, which also hears the finish. The isRunning flag gates
 * setTargetDuration, startCountDown and stop. Saving and restoring through CountdownState carries
 * the target, the remaining time and the running flag, so a recreated view can resume.
 */
package com.huawei.hms.network.speedtest.common.ui.widget.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hms.network.speedtest.common.ui.R;

import java.util.Locale;

/**
 * 自定义控件-倒计时
 *
 */
public class CommonCountdownView extends RelativeLayout {
    public static final long SECOND_MILLIS = 1000L;
    public static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    /**
     * Full length in milliseconds that reset and setTargetDuration restore the display to.
     */
    public long targetDuration;

    /**
     * Milliseconds still to go; startCountDown counts down from this value, so a restart after
     * stop resumes where the last tick left off.
     */
    public long currentDuration;

    /**
     * True from startCountDown until stop or onFinish; while it is true, setTargetDuration does
     * nothing.
     */
    public boolean isRunning;

    /**
     * Set only by startCountDown, so it is non-null whenever isRunning is true.
     */
    public CountDownTimer countDownTimer;

    @Nullable
    public CountDownCallBack countDownCallBack;

    public TextView countDownText;

    public CommonCountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        removeAllViews();
        // Inflation must come before readAttributes, which looks up countDownText in the inflated
        // layout.
        View.inflate(context, R.layout.layout_celluer_countdown_text, this);
        readAttributes(attrs);
    }

    /**
     * Splits milliseconds into hours, minutes and whole seconds, dropping any leftover
     * milliseconds, and leaves out the hours field when it is zero; for example 3725000 gives 1 h
     * with 125000 left, then 2 min with 5000 left, then 5 s, so "01:02:05", while 125000 gives
     * "02:05" and 999 gives "00:00".
     */
    public static String formatTime(long time) {
        int n = (int) (time / HOUR_MILLIS);
        long remain = time - n * HOUR_MILLIS;
        int m = (int) (remain / MINUTE_MILLIS);
        remain = remain - m * MINUTE_MILLIS;
        int s = (int) (remain / SECOND_MILLIS);
        Locale aDefault = Locale.getDefault();
        String nStr = String.format(aDefault, "%02d", n);
        String mStr = String.format(aDefault, "%02d", m);
        String sStr = String.format(aDefault, "%02d", s);
        if (n > 0) {
            return String.format(aDefault, "%s:%s:%s", nStr, mStr, sStr);
        } else {
            return String.format(aDefault, "%s:%s", mStr, sStr);
        }
    }

    private void readAttributes(@Nullable AttributeSet attrs) {
        // The text view is fetched before setTargetDuration below, since updateText writes to it.
        countDownText = findViewById(R.id.countDownText);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonCountdownView);
        // The attribute is read as an int of milliseconds and defaults to 0 when absent.
        targetDuration = typedArray.getInt(R.styleable.CommonCountdownView_targetDuration, 0);
        typedArray.recycle();

        setTargetDuration(targetDuration);
    }

    private void updateText(long millisUntilFinished) {
        String text = formatTime(millisUntilFinished);
        countDownText.setText(text);
    }

    public long getTargetDuration() {
        return targetDuration;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state to have come from onSaveInstanceState.
        CountdownState countdownState = (CountdownState) state;
        super.onRestoreInstanceState(countdownState.getSuperState());
        setTargetDuration(countdownState.targetDuration);
        // setTargetDuration resets currentDuration to the target, so the saved remaining time is
        // written afterwards to override it.
        this.currentDuration = countdownState.currentDuration;
        // A countdown that was running when saved restarts from the restored remaining time.
        if (countdownState.isRunning) {
            startCountDown();
        }
    }

    @Override
    @Nullable
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        CountdownState countdownState = new CountdownState(parcelable);
        countdownState.targetDuration = this.targetDuration;
        countdownState.currentDuration = this.currentDuration;
        countdownState.isRunning = this.isRunning;
        return countdownState;
    }

    public void reset() {
        // Stopping first matters because setTargetDuration ignores calls while isRunning is true.
        stop();
        setTargetDuration(targetDuration);
        invalidate();
    }

    public void setCountDownCallBack(CountDownCallBack countDownCallBack) {
        this.countDownCallBack = countDownCallBack;
    }

    public void setTargetDuration(long targetDuration) {
        // While counting, the target and the remaining time are left unchanged.
        if (isRunning) {
            return;
        }
        this.currentDuration = targetDuration;
        this.targetDuration = targetDuration;
        updateText(targetDuration);
    }

    public void startCountDown() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // Counts down from currentDuration, not targetDuration, with a tick every 100 ms.
        countDownTimer = new CountDownTimer(currentDuration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                currentDuration = millisUntilFinished;
                updateText(millisUntilFinished);
                invalidate();
                if (countDownCallBack != null) {
                    countDownCallBack.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // stop clears isRunning so the view can be started or reset again.
                stop();
                if (countDownCallBack != null) {
                    countDownCallBack.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    public void stop() {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        countDownTimer.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the flag is still true but the old timer was cancelled, so a fresh timer
        // is built from the last ticked currentDuration.
        if (isRunning) {
            stop();
            startCountDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the timer is cancelled; isRunning stays true so onAttachedToWindow knows to resume.
        if (isRunning) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }


}
