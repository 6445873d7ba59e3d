/*
 * Draws a download button as a TextView that paints its own rounded background and a centered
 * label. An integer state chooses the look: state 1 paints a bordered track with a filled share
 * equal to progress over maxProgress, and states 0 and 2–5 paint a plain rounded fill. Callers
 * feed it through updateProgress, setProgress, setCurrentText and setState. updateProgress sets
 * the label and target value and starts a 500 ms animator whose update listener is given this
 * view. State, progress (as an int) and label are kept across instance-state save and restore
 * through ProgressSavedState.
 */
package com.huawei.appgallery.agdprosdk.internal.framework.nativecard.progressbutton;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.Xfermode;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.huawei.appgallery.agdprosdk.R;
import com.huawei.appgallery.agdprosdk.ProgressAnimatorListener;

import java.text.DecimalFormat;

public class DownloadProgressButtonV2 extends TextView {

    /**
     * Display mode read by onDraw: 1 draws the progress track with the cover text color, 0 and 2–5
     * draw the plain background, and any other value makes this class draw no background or text
     * of its own.
     */
    public int state;
    /**
     * Stays -1 only in layout preview, because the constructor sets 0 otherwise; the drawn fill is
     * this value divided by maxProgress.
     */
    public float progress = -1;
    public volatile Paint textPaint;
    public float textSize = 36;
    public int textColor, textCoverColor;
    public int backgroundColor, secondBackgroundColor, downloadingColor, boundColor;
    public float radius;
    public float borderWidth;
    public int maxProgress;
    public int minProgress;
    public Paint paint;
    public CharSequence text;
    public ValueAnimator animator;
    /**
     * Last in-range value given to updateProgress; this class only writes it.
     */
    public float targetProgress;
    /**
     * Share of the width covered by the progress fill, recomputed on each state-1 draw.
     */
    public float progressFraction;
    /**
     * 圆角矩形范围
     */
    public RectF bounds;
    public DownloadProgressButtonV2(Context context) {
        this(context, null);
    }

    public DownloadProgressButtonV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressButtonV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Layout preview skips all setup, so paint, textPaint and animator stay null there and
        // onDraw draws nothing of its own.
        if (!isInEditMode()) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AgdDownloadProgressButton);
            try {
                backgroundColor = ta.getColor(R.styleable.AgdDownloadProgressButton_progress_btn_background_color, Color.WHITE);
                secondBackgroundColor = ta.getColor(R.styleable.AgdDownloadProgressButton_progress_btn_background_second_color, Color.GRAY);
                downloadingColor = ta.getColor(R.styleable.AgdDownloadProgressButton_progress_btn_background_downloading, Color.WHITE);
                textColor = ta.getColor(R.styleable.AgdDownloadProgressButton_progress_btn_text_color, Color.BLACK);
                textCoverColor = ta.getColor(R.styleable.AgdDownloadProgressButton_progress_btn_text_cover_color, Color.WHITE);
                boundColor = ta.getColor(R.styleable.AgdDownloadProgressButton_progress_btn_background_bound_color, Color.WHITE);
                // Border defaults to 1 dp and is the inset of the downloading track from each
                // edge.
                borderWidth = ta.getDimension(R.styleable.AgdDownloadProgressButton_progress_btn_border_width, dpToPx(1));
                radius = ta.getDimension(R.styleable.AgdDownloadProgressButton_progress_btn_radius, 0);
            } finally {
                ta.recycle();
            }
            // Fixed at 14 dp whatever the attributes say, e.g. 38 px at density 2.75 after dpToPx
            // truncates 38.5.
            textSize = dpToPx(14);
            maxProgress = 100;
            minProgress = 0;
            progress = 0;
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true); // 设置画笔为抗锯齿

            textPaint = new Paint();
            textPaint.setAntiAlias(true); // 设置画笔为抗锯齿
            textPaint.setTextSize(textSize);
            Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            textPaint.setTypeface(font);

            // Renders the view in a software layer, where the SRC_ATOP fill in onDraw blends with
            // the track drawn just before it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);
            }
            state = 0;
            invalidate();

            // Animates from 0 to 1 over 500 ms, and the listener, which is given this view, is
            // called on each frame.
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
            animator.addUpdateListener(new ProgressAnimatorListener(this));

        }
    }

    /**
     * Truncates toward zero, so 1 dp at density 2.75 gives 2 px, not 3.
     */
    public final int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * In range, formats the value with no decimals (42.6 becomes "43%"), records it as
     * targetProgress and starts the animator again from the beginning; the drawn progress itself
     * is not set here. Below minProgress it sets progress to 0 without redrawing or changing the
     * label. Above maxProgress it pins progress to 100 and shows the raw float, so 120 shows
     * "120.0%".
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void updateProgress(float progress) {
        if ((progress >= minProgress) && (progress <= maxProgress)) {
            DecimalFormat df = new DecimalFormat("##0");
            text = df.format(progress) + "%";
            targetProgress = progress;
            if(animator.isRunning()) {
                animator.resume();
            }
            animator.start();
        } else if (progress < minProgress) {
            this.progress = 0;
        } else if (progress > maxProgress) {
            this.progress = 100;
            text = progress + "%";
            invalidate();
        }
    }

    public float getProgress() {
        return progress;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Only stores the color that onDraw uses for states 0 and 2–5; it does not call the TextView
     * version, so the inherited text color is unchanged.
     */
    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()) {
            // Bounds are rebuilt from the measured size on every draw, so a size change needs no
            // extra handling.
            bounds = new RectF();
            bounds.left = 0f;
            bounds.top = 0f;
            bounds.right = getMeasuredWidth();
            bounds.bottom = getMeasuredHeight();
            paint.setStyle(Paint.Style.FILL);
            switch (state) {
                case 0:
                case 2:
                case 3:
                case 4:
                case 5:
                    paint.setColor(backgroundColor);
                    canvas.drawRoundRect(bounds, radius, radius, paint);
                    break;
                case 1:
                    // downloading: bordered background with the progress part drawn over it
                    progressFraction = progress / (maxProgress + 0.0f);
                    canvas.save();
                    bounds.left = 0f;
                    bounds.top = 0f;
                    bounds.right = getMeasuredWidth();
                    bounds.bottom = getMeasuredHeight();
                    paint.setColor(boundColor);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(bounds, radius, radius, paint);

                    // Inner track is inset by borderWidth on every side, and its corner radius
                    // shrinks by the same amount so the ring keeps an even width.
                    bounds.left = borderWidth;
                    bounds.top = borderWidth;
                    bounds.right = getMeasuredWidth() - borderWidth;
                    bounds.bottom = getMeasuredHeight() - borderWidth;
                    paint.setColor(downloadingColor);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(bounds, radius - borderWidth, radius - borderWidth, paint);
                    // SRC_ATOP paints only where pixels already exist, so the rectangular fill
                    // takes on the rounded track's shape.
                    Xfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
                    paint.setColor(secondBackgroundColor);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setXfermode(mXfermode);
                    bounds.left = 0f;
                    bounds.top = 0f;
                    bounds.right = getMeasuredWidth();
                    bounds.bottom = getMeasuredHeight();
                    // Right edge is the width times the fraction; at 0 the rectangle is empty.
                    canvas.drawRect(bounds.left, bounds.top, bounds.right * progressFraction, bounds.bottom, paint);
                    canvas.restore();
                    // Cleared so that later fills with this shared paint draw normally.
                    paint.setXfermode(null);
                    break;

            }
            // Baseline that centers the glyphs vertically: ascent is negative, so a height of 100
            // with ascent -30 and descent 10 gives 50 + 10 = 60.
            float textY = canvas.getHeight() / 2f - (textPaint.descent() / 2 + textPaint.ascent() / 2);
            // A null label is replaced by an empty one so that measureText and drawText have a
            // string to work on.
            if (text == null) {
                text = "";
            }
            float textWidth = textPaint.measureText(text.toString());
            switch (state) {
                case 0:
                    textPaint.setShader(null);
                    textPaint.setColor(textColor);
                    textPaint.setTextSize(textSize);
                    canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, textY, textPaint);
                    break;
                // Downloading text uses textCoverColor, while the other states use textColor.
                case 1:
                    textPaint.setShader(null);
                    textPaint.setColor(textCoverColor);
                    textPaint.setTextSize(textSize);
                    canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, textY, textPaint);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    textPaint.setShader(null);
                    textPaint.setColor(textColor);
                    textPaint.setTextSize(textSize);
                    canvas.drawText(text.toString(), (getMeasuredWidth() - textWidth) / 2, textY, textPaint);
                    break;
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the ProgressSavedState built by onSaveInstanceState and restores the fields
        // without redrawing.
        ProgressSavedState savedState = (ProgressSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        this.state = savedState.state;
        this.progress = savedState.progress;
        this.text = savedState.text;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Progress is truncated to an int, so 42.9 restores as 42.
        return new ProgressSavedState(superState, (int) progress, state, text == null ? null : text.toString());
    }

    public void setCurrentText(CharSequence text) {
        this.text = text;
        invalidate();
    }

    /**
     * @param progress the current progress
     */
    public void setProgress(float progress) {
        // Stores the value without invalidating; it appears on the next draw.
        this.progress = progress;
    }

    public void setState(int state) {
        // Redraws only when the state actually changes.
        if (this.state != state) {
            this.state = state;
            invalidate();
        }
    }

    /**
     * Fields are written as progress, state, text, and the Parcel constructor must read them back
     * in that same order.
     */
    public static class ProgressSavedState extends View.BaseSavedState {
        public static final Creator<ProgressSavedState> CREATOR = new Creator<ProgressSavedState>() {
            @Override
            public ProgressSavedState createFromParcel(Parcel in) {
                return new ProgressSavedState(in);
            }

            @Override
            public ProgressSavedState[] newArray(int size) {
                return new ProgressSavedState[size];
            }
        };
        public String text;
        public int state;
        public int progress;

        public ProgressSavedState(Parcelable superState, int progress, int state, String text) {
            super(superState);
            this.progress = progress;
            this.state = state;
            this.text = text;
        }

        public ProgressSavedState(Parcel in) {
            super(in);
            progress = in.readInt();
            state = in.readInt();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(progress);
            out.writeInt(state);
            out.writeString(text);
        }
    }


}
