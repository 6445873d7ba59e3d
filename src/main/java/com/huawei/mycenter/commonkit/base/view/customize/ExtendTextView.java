/*
 * Cuts long text to fit maxLines and appends "... " and an icon; tapping the icon calls the
 * registered OnEllipsisClickListener. The work runs inside onMeasure after the base measure, once
 * a Layout exists. With maxLines 1 it instead limits the view to one line and shows the icon as a
 * right compound drawable. Otherwise it sums the widths of the first maxLines laid-out lines,
 * scans for the longest prefix that leaves room for the ellipsis and icon, and replaces the text
 * with a spanned version.
 */
package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;


public class ExtendTextView extends HwTextView {

    private OnEllipsisClickListener clickListener;

    private int imageResId;

    private int maxLines = 2;

    public ExtendTextView(Context context) {
        super(context);
    }

    public ExtendTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures growing prefixes text[0, i) and returns i - 1 for the first i whose width plus the
     * ellipsis and icon exceeds width. Example: width 100, ellipsis plus icon 30, and a first
     * overflowing prefix of length 8 give 7. Returns -1 when no prefix shorter than the whole text
     * overflows, and also when the empty prefix at i = 0 already does.
     */
    private int findCutIndex(float width, String text, String ellipsisText, float iconWidth) {
        float ellipsesWidth = getPaint().measureText(ellipsisText) + iconWidth;
        int cutIndex = -1;
        for (int i = 0; i < text.length(); i ++) {
            float textWidth = getPaint().measureText(text.substring(0, i));
            if (textWidth + ellipsesWidth > width) {
                cutIndex = i - 1;
                break;
            }
        }

        return cutIndex;
    }

    private void applyEllipsis() {
        Layout textLayout = getLayout();
        if (textLayout == null) {
            return;
        }
        // A resource id of 0 selects the default down arrow.
        Drawable icon = getContext().getDrawable(imageResId == 0 ? R.drawable.ic_arrow_down : imageResId);
        if (icon == null) {
            return;
        }
        // The drawable needs bounds, here its minimum size, before it can be drawn in a span or as
        // a compound drawable.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());


        int lines = textLayout.getLineCount();
        if (applySingleLineEllipsis(icon, lines)) {
            return;
        }

        String text = getText().toString();

        if (lines > maxLines) {
            float allTextWidth = 0;
            for (int i = 0; i < maxLines; i ++) {
                allTextWidth += textLayout.getLineWidth(i);
            }

            // A first scan uses a single space as the probe; only when it finds a cut does the
            // "... " scan run and the text get rebuilt.
            int cutIndex = findCutIndex(allTextWidth, text, " ", icon.getMinimumWidth());

            if (cutIndex != -1) {
                cutIndex = findCutIndex(allTextWidth, text, "... ", icon.getMinimumWidth());

                if (cutIndex != -1) {
                    buildEllipsisText(text.substring(0, cutIndex), "... ", icon);
                }
            }
        }
    }

    private void buildEllipsisText(String text, String ellipses, Drawable icon) {
        // The trailing space is the one character that the icon image and the click span cover.
        String textWithEllipsis = text + ellipses + " ";
        SpannableString ellipsisText = new SpannableString(textWithEllipsis);
        ellipsisText.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), textWithEllipsis.length() - 1, textWithEllipsis.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ellipsisText.setSpan(new EllipsisSpan(), textWithEllipsis.length() - 1, textWithEllipsis.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(CustomLinkMovementMethod.getInstance());
        setText(ellipsisText);
    }

    private boolean applySingleLineEllipsis(Drawable icon, int lines) {
        if (maxLines == 1 && lines > 1) {
            setMaxLines(maxLines);
            setCompoundDrawables(null, null, icon, null);
            return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getLayout is only available after super.onMeasure has laid out the text.
        if (getLineCount() != 0 && getLayout() != null) {
            applyEllipsis();
        }
    }

    public void setClickListener(OnEllipsisClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setImageView(int resId) {
        this.imageResId = resId;
    }

    /**
     * Read only by the ellipsis logic; the view's own line limit is set only in the single-line
     * case.
     */
    public void setMaxLine(int maxLines) {
        this.maxLines = maxLines;
    }

    public interface OnEllipsisClickListener {
        void onClick(View text);
    }

    /**
     * An inner, non-static class, so a click can reach the enclosing view's clickListener; with no
     * listener set, a click does nothing.
     */
    class EllipsisSpan extends ClickableSpan {

        private void dispatchClick(View text) {
            if (clickListener != null) {
                clickListener.onClick(text);
            }
        }

        /**
         * A click on the span calls the ellipsis listener.
         */
        @Override
        public void onClick(@NonNull View widget) {
            dispatchClick(widget);
        }
    }
}
