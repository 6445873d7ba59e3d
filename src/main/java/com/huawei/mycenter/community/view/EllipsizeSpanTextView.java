/*
 * Text view that applies its max-lines limit through DynamicLayout and handles clickable spans
 * itself. Before each measure it uses reflection to set the max visible line count of
 * DynamicLayout's static StaticLayout to this view's getMaxLines(). On touch it maps the point to
 * a character offset and acts on any ClickableSpan found there.
 */
package com.huawei.mycenter.community.view;

import android.content.Context;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

import unnamed.MyCenterLog;

/**
 * 自定义TextView
 */
public class EllipsizeSpanTextView extends AppCompatTextView {
    public EllipsizeSpanTextView(Context context) {
        super(context);
    }

    public EllipsizeSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If a field is absent or inaccessible, the failure is only logged and measuring goes on
        // normally.
        try {
            Field staticLayoutFiled = DynamicLayout.class.getDeclaredField("sStaticLayout");
            staticLayoutFiled.setAccessible(true);
            StaticLayout staticLayout = (StaticLayout) staticLayoutFiled.get(DynamicLayout.class);
            if (staticLayout != null) {
                Field mMaximumVisibleLineCount = StaticLayout.class
                        .getDeclaredField("mMaximumVisibleLineCount");
                mMaximumVisibleLineCount.setAccessible(true);
                // The static layout belongs to the DynamicLayout class, not to this view, so the
                // value is set again right before each of this view's measures.
                mMaximumVisibleLineCount.setInt(staticLayout, getMaxLines());
            }
        } catch (NoSuchFieldException e) {
            MyCenterLog.warn("EllipsizeSpanTextView","onMeasure" + "...NoSuchFieldException");
        } catch (IllegalAccessException e) {
            MyCenterLog.warn("EllipsizeSpanTextView","onMeasure" + "...IllegalAccessException");
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Handles only ACTION_DOWN and ACTION_UP and never calls the superclass. Any other action, and
     * any touch off a span, returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates into layout coordinates by removing padding and adding
            // scroll. A touch at x 50 with 16 of left padding and no scroll lands at layout x 34.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();
            x += getScrollX();
            y += getScrollY();
            Layout layout = getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            CharSequence text = getText();
            if (!(text instanceof Spannable)) {
                return false;
            }
            Spannable buffer = (Spannable) text;
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Only the first span found is used. DOWN highlights its range, UP fires its
                    // click, and both consume the event.
                    links[0].onClick(this);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                return true;
            } else {
                // Touching outside a span clears any earlier highlight.
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }
}
