/*
 * Round checkbox view that draws a bordered, translucent circle when unchecked and a filled circle
 * with optional number text when checked. Setting the state changes it at once, notifies the
 * listener and animates a progress value between 0 and 1; onDraw reads that progress to shrink and
 * regrow the circle and to grow the fill. Clicking toggles the state, and the checked fill is
 * drawn into an offscreen bitmap before being copied to the screen.
 */
package com.huawei.mycenter.imagepicker.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Keep;

import com.huawei.mycenter.imagepicker.R;

import unnamed.MyCenterLog;

/**
 * 数字checkbox类
 *
 */
public class NumberCheckBox extends View implements Checkable {
    private String text = "";
    /**
     * Read through getDimensionPixelSize, so it is in pixels once styled; onMeasure passes it as
     * the spec size for both width and height.
     */
    private int circleSize = 22;

    private Paint ringPaint;

    private Paint fillPaint;
    private Paint borderPaint;

    /**
     * Offscreen bitmap and its canvas for the checked fill; drawing with clearPaint punches a
     * transparent hole in it so the fill can grow inward.
     */
    private Bitmap buffer;
    private Canvas bufferCanvas;
    private Paint clearPaint;
    private Paint textPaint;

    private boolean checked;
    private boolean attached;

    private int checkedColor = 0xff007DFF; // 0x007DFF
    private int fillColor = 0x61000000;
    private int borderColor = 0xFFFFFFFF;
    private float borderWidth = 4;
    private float progress;
    private ObjectAnimator animator;
    private OnCheckedChangeListener checkedChangeListener;

    public NumberCheckBox(Context context) {
        this(context, null);
    }

    public NumberCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void animateProgress(boolean checked) {
        float endValue = checked ? 1.0f : 0.0f;
        // With a single end value, ObjectAnimator starts from the current getProgress value and
        // calls setProgress by name each frame, which is why that setter is marked @Keep; checking
        // from 0 runs 0 to 1 over 300 ms.
        animator = ObjectAnimator.ofFloat(this, "progress", endValue);
        animator.setDuration(300);
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private int dpToPx(float dipValue) {
        // Zero short-circuits; otherwise the result rounds up, so 2 dp at density 2.75 gives
        // ceil(5.5) = 6 px.
        if (dipValue == 0) {
            return 0;
        }
        final float density = getContext().getResources().getDisplayMetrics().density;
        return (int) Math.ceil(density * dipValue);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // 设置自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NumberCheckBox);
        circleSize = typedArray.getDimensionPixelSize(R.styleable.NumberCheckBox_size, circleSize);
        borderWidth = typedArray.getDimension(R.styleable.NumberCheckBox_size_border, borderWidth);
        checkedColor = typedArray.getColor(R.styleable.NumberCheckBox_color_background, checkedColor);
        borderColor = typedArray.getColor(R.styleable.NumberCheckBox_color_border, borderColor);
        fillColor = typedArray.getColor(R.styleable.NumberCheckBox_color_fill, fillColor);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.TRANSPARENT);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR mode erases the pixels under whatever is drawn with this paint instead of
        // colouring them.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(10);
        textPaint.setTextSize(30);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Calling setVisibility here creates the offscreen buffer right away, so the checked
        // branch of onDraw has a canvas to draw into.
        setVisibility(View.VISIBLE);
        typedArray.recycle();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Keep
    public void setProgress(float progress) {
        if (Float.compare(this.progress, progress) == 0) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    /**
     * 手动设置选中状态
     *
     * @param checked 是否选中
     * @param animate 是否执行渐变阈值
     */
    public void setCheckedAnimated(boolean checked, boolean animate) {
        // A repeated state is ignored, so the listener fires only on real changes.
        if (checked == this.checked) {
            return;
        }
        this.checked = checked;
        // Animates only while attached to a window; otherwise any running animation is stopped and
        // progress jumps straight to 0 or 1.
        if (attached && animate) {
            animateProgress(checked);
        } else {
            cancelAnimation();
            setProgress(checked ? 1.0f : 0.0f);
        }
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedStateChanged(this, this.checked);
        }
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return checkedChangeListener;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        ringPaint.setStrokeWidth(circleSize);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        float cx = w * 1.0f / 2;
        float cy = h * 1.0f / 2;
        float circleRadius = w * 1.0f / 2;
        // Checking moves progress 0 to 1 and unchecking moves it 1 to 0, so 1 - progress makes
        // realProgress run 0 to 1 in both directions.
        float realProgress = checked ? progress : 1.0f - progress;
        // The radius dips by up to 2 dp and comes back: with w = 66 and 2 dp = 6 px, realProgress
        // 0.25 gives 31.5, 0.5 gives 30, 0.75 gives 31.5 again and 1.0 keeps 33.
        if (realProgress < 0.5f) {
            float dr = dpToPx(2) * realProgress;
            circleRadius -= dr;
        } else if (realProgress < 1.0f) {
            float dr = dpToPx(2) - (dpToPx(2) * realProgress);
            circleRadius -= dr;
        } else {
            MyCenterLog.info("NumberCheckBox", "onDraw else");
        }
        if (!checked) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path, so insetting by half the border width keeps the
            // ring inside the radius; the fill circle then sits inside the border.
            canvas.drawCircle(cx, cy, circleRadius - borderWidth / 2, borderPaint);
            borderPaint.setStyle(Paint.Style.FILL);
            borderPaint.setStrokeWidth(0);
            borderPaint.setColor(fillColor);
            canvas.drawCircle(cx, cy, circleRadius - borderWidth, borderPaint);
        } else {
            fillPaint.setColor(checkedColor);
            bufferCanvas.drawCircle(cx, cy, circleRadius, fillPaint);
            // The fill grows from the rim inward during the first half: progress 0.25 gives
            // fillProgress 0.5, so the cleared hole has half the radius; from 0.5 on there is no
            // hole and the circle is solid.
            float fillProgress = progress >= 0.5f ? 1f : progress / 0.5f;
            bufferCanvas.drawCircle(cx, cy, circleRadius * (1 - fillProgress), clearPaint);
            canvas.drawBitmap(buffer, 0, 0, null);
            // Text shows only above progress 0.8, late in the check animation, and never for empty
            // text or "0".
            boolean isValid = (!(TextUtils.equals("0", text) || TextUtils.isEmpty(text)))
                && Float.compare(this.progress, 0.8f) > 0;
            if (isValid) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // Moves the baseline down by half of top plus bottom so the glyphs centre on cy;
                // with top -30 and bottom 8 the baseline is cy + 15 - 4 = cy + 11.
                int baseLineY = (int) (cy - fontMetrics.top / 2 - fontMetrics.bottom / 2);
                canvas.drawText(text, cx, baseLineY, textPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller raw measure spec and keeps only its mode; the size part is always
        // replaced with circleSize.
        int size = Math.min(widthMeasureSpec, heightMeasureSpec);
        size = MeasureSpec.makeMeasureSpec(circleSize, MeasureSpec.getMode(size));
        super.onMeasure(size, size);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
    }

    @Override
    public void setChecked(boolean checked) {
        setCheckedAnimated(checked, true);
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * 设置组件显示的尺寸大小
     *
     * @param circleSize 圆圈的大小
     */
    public void setSize(int circleSize) {
        this.circleSize = circleSize;
    }

    /**
     * 设置显示的文本字符
     *
     * @param text 文本字符
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The buffer is built once, on the first change to VISIBLE, with a side of
        // dpToPx(circleSize).
        if (visibility == View.VISIBLE && buffer == null) {
            int size = dpToPx(circleSize);
            buffer = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
            bufferCanvas = new Canvas(buffer);
        }
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    /**
     * 定义数字checkbox选中状态变化的监听器接口
     */
    public interface OnCheckedChangeListener {

        /**
         * 选中状态变化回调
         *
         * @param checkbox NumberCheckBox
         * @param isChecked boolean
         */
        void onCheckedStateChanged(NumberCheckBox checkbox, boolean isChecked);
    }
}
