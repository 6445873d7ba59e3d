/*
 * Wraps the UI kit's circular progress indicator with a percentage label and a caption in one
 * inflated layout. Attributes supply the gradient start and end colors, both defaulting to the
 * progress color resource, and the caption text. setProgress drives both the indicator and the
 * label, and getText joins caption and label.
 */
package com.huawei.mycenter.level.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.level.R;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.NumberUtil;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public class HwCircleProgress extends FrameLayout {
    private HwProgressIndicator  progressIndicator;
    private HwTextView           tipView;
    private HwTextView           progressValueView;

    public HwCircleProgress(@NonNull final Context context) {
        this(context, null);
    }

    public HwCircleProgress(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwCircleProgress(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(final Context context, final AttributeSet attrs) {
        // Inflates into this frame, so the child lookups below search the inflated layout; the
        // TypedArray is recycled once the colors and caption are read.
        View inflate = LayoutInflater.from(context).inflate(R.layout.mc_layout_circle_progress, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);

        progressIndicator = inflate.findViewById(R.id.progress_indicator);
        progressValueView = inflate.findViewById(R.id.htv_progress_value);
        tipView = inflate.findViewById(R.id.htv_progress_tip);

        int startColor = typedArray.getColor(R.styleable.CircleProgress_progressStartColor,
                this.getResources().getColor(R.color.mc_progress_color));
        int endColor = typedArray.getColor(R.styleable.CircleProgress_progressEndColor,
                this.getResources().getColor(R.color.mc_progress_color));
        // Applies the colors as a two-entry array, start first.
        setProgressColors(startColor, endColor);

        tipView.setText(typedArray.getString(R.styleable.CircleProgress_tipText));
        typedArray.recycle();
    }

    /**
     * set progress start and end color
     * @param startColor start color int
     * @param endColor end color int
     */
    public void setProgressColors(final int startColor, final int endColor) {
        int[] colors = {startColor, endColor};
        // The null check leaves the call without effect if the indicator was not found in the
        // layout.
        if (progressIndicator != null) {
            progressIndicator.setIndicatorColors(colors);
        }
    }

    /**
     * get text tip + progress
     * @return text
     */
    public String getText() {
        // Returns an empty string when either text view is missing instead of a partial join.
        if (progressValueView != null && tipView != null) {
            return tipView.getText().toString() + progressValueView.getText().toString();
        }
        return "";
    }

    /**
     * set the progress
     * @param progress progress
     */
    public void setProgress(final int progress) {
        // The same integer goes to the indicator and, divided by 100, to the label with one
        // fraction digit; 45 formats the value 0.45.
        if (progressIndicator != null) {
            progressIndicator.setProgress(progress);
        }
        if (progressValueView != null) {
            String text = NumberFormatUtil.formatPercent(NumberUtil.safeDivide(progress, 100f), 1);
            progressValueView.setText(text);
        }
    }
}
