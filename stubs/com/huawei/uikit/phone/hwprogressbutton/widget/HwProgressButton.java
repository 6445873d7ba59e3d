package com.huawei.uikit.phone.hwprogressbutton.widget;

/*
 * Stand-in for the vendor UI kit's progress button, which no registry serves: a horizontal progress bar
 * behind a text that shows the percentage while a download runs and the idle text otherwise.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class HwProgressButton extends FrameLayout {
    private final ProgressBar progressBar;

    private final TextView percentage;

    private String idleText = "";

    public HwProgressButton(Context context) {
        this(context, null);
    }

    public HwProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        percentage = new TextView(context);
        percentage.setGravity(Gravity.CENTER);
        addView(percentage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text view that shows the percentage or the idle text. */
    public TextView getPercentage() {
        return percentage;
    }

    public void setIdleText(String text) {
        this.idleText = text == null ? "" : text;
        if (progressBar.getProgress() == 0) {
            percentage.setText(idleText);
        }
    }

    /** Shows this progress (0 to 100) and its percentage. */
    public void setProgress(int progress, boolean animate) {
        int value = Math.max(0, Math.min(100, progress));
        progressBar.setProgress(value, animate);
        percentage.setText(value + "%");
    }

    /** Back to no progress and the idle text. */
    public void resetUpdate() {
        progressBar.setProgress(0);
        percentage.setText(idleText);
    }
}
