/*
 * Text view that, on every draw, shrinks its font until the current text fits within the view's
 * width minus its horizontal padding.
 */
package com.huawei.mycenter.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AutoFitTextView extends TextView {

    private float fittedTextSize;
    private Paint paint;

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    /**
     * Measures the text with a copy of the view's paint and lowers the size one pixel at a time
     * until the text is no wider than the space. For example, 40px text measuring 300px in a 250px
     * area stops near 33px, since the width scales roughly with size.
     */
    private void fitTextToWidth(String text, int pixelWidth) {
        if (text == null || pixelWidth <= 0) {
            return;
        }
        paint = new Paint();
        paint.set(this.getPaint());
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final Rect boundsResult = new Rect();
        paint.getTextBounds(text, 0, text.length(), boundsResult);

        int textWidth = boundsResult.width();

        fittedTextSize = getTextSize();
        while (textWidth > availableWidth) {
            fittedTextSize --;
            paint.setTextSize(fittedTextSize);
            paint.getTextBounds(text, 0, text.length(), boundsResult);
            textWidth = boundsResult.width();
        }
        /* Don't forget to set the new text size to TextView */
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fitting runs after the draw, so a new size shows through the relayout and redraw that
        // setTextSize requests.
        this.fitTextToWidth(getText().toString(), getWidth());
    }

}
