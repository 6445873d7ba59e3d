/*
 * Draws alphabetical group titles for a RecyclerView whose adapter is a CityAdapter; with any
 * other adapter, or an empty data list, it draws nothing and reserves no space. getItemOffsets
 * reserves a title-high band above each item whose title differs from the previous one, and onDraw
 * paints those bands beneath the items. onDrawOver paints a sticky title for the first attached
 * child on top, pushing it up as the next group arrives, and reports title changes to an optional
 * listener. Sizes and colours come from a shared TitleAttributes.
 */
package com.huawei.mycenter.campaign.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.util.LanguageUtil;

/**
 * 带A~Z的标题的Decoration
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held by reference and read on every draw, so later changes to it, such as setTextPadding,
     * take effect on the next frame.
     */
    private TitleAttributes attributes;
    private TextPaint titlePaint;
    private Paint backgroundPaint;
    private OnTitleChangedListener listener;
    /**
     * Last sticky title reported; because it starts at "A", a first group titled "A" does not
     * notify the listener.
     */
    private String currentTitle = "A";

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        titlePaint = new TextPaint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(this.attributes.textSize);
        titlePaint.setColor(this.attributes.textColor);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(this.attributes.backgroundColor);
    }

    /**
     * Returns the baseline that centres the font's top-to-bottom box on the given y, which is a
     * centre line rather than a top: e.g. with font top -20, bottom 5 and y 50, the baseline is 50
     * + 12.5 - 5 = 57.5.
     */
    private float getTextBaselineY(float top, TextPaint textPaint) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return top + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    /**
     * In right-to-left layouts the measured text width is subtracted so the title ends textPadding
     * inside the child's right edge; otherwise it starts textPadding after the child's left edge
     * plus the start paddings.
     */
    private float getTextStartX(String title, RecyclerView parent, View child) {
        float x;
        if (LanguageUtil.isRtlLayout()) {
            Rect bounds = new Rect();
            titlePaint.getTextBounds(title, 0, title.length(), bounds);
            x = child.getRight() - child.getPaddingStart() - attributes.textPadding - bounds.width();
        } else {
            x = child.getLeft() + parent.getPaddingStart() + child.getPaddingStart() + attributes.textPadding;
        }

        return x;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The reserved top offset is the band that drawTitle later fills above the group's first
        // item.
        if (isGroupHead(view, parent)) {
            outRect.set(0, attributes.titleHeight, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof CityAdapter)) {
            return;
        }

        CityAdapter adapter = (CityAdapter) parent.getAdapter();
        if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
            return;
        }

        int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            if (isGroupHead(view, parent)) {
                drawTitle(c, parent, view, adapter.getTitle(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof CityAdapter)) {
            return;
        }

        CityAdapter adapter = (CityAdapter) parent.getAdapter();
        if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
            return;
        }

        // Child 0 is the topmost attached item, and the sticky title shows its group.
        View view = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(view);

        // The save/restore pair keeps the push-up translation from affecting later drawing on the
        // canvas.
        c.save();

        int headViewPosition = adapter.getNextHeadPosition(position);
        if (headViewPosition != -1) {
            // Converts the next head's adapter position into a child index counted from the first
            // attached child; a head beyond the attached children causes no push.
            int headViewIndex = headViewPosition - position;
            if (headViewIndex < parent.getChildCount()) {
                View headView = parent.getChildAt(headViewIndex);
                RecyclerView.LayoutParams headLp = (RecyclerView.LayoutParams) headView.getLayoutParams();
                int translateY = headView.getTop() - headLp.bottomMargin - parent.getPaddingTop();
                // 下一组标题靠近时把悬停标题向上推
                if (translateY < attributes.titleHeight * 2) {
                    // The sticky band spans 0 to titleHeight and the next head's own band starts
                    // at translateY minus titleHeight, so they meet at twice titleHeight: e.g.
                    // with titleHeight 40 and translateY 60 the canvas shifts up 20.
                    c.translate(0, translateY - attributes.titleHeight * 2);
                }
            }
        }

        backgroundPaint.setColor(attributes.backgroundColor);
        c.drawRect(parent.getPaddingLeft(),
                parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + attributes.titleHeight,
                backgroundPaint);

        titlePaint.setTextSize(attributes.textSize);
        titlePaint.setColor(attributes.textColor);
        String title = adapter.getTitle(position);
        c.drawText(title, getTextStartX(title, parent, view), getTextBaselineY(parent.getPaddingTop() + attributes.titleHeight / 2.0f, titlePaint), titlePaint);

        // The listener fires only when the sticky group changes, not on every frame.
        if (!currentTitle.equals(adapter.getTitle(position))) {
            if (listener != null) {
                listener.onTitleChanged(adapter.getTitle(position));
            }
            currentTitle = adapter.getTitle(position);
        }

        c.restore();
    }

    private void drawTitle(Canvas c, RecyclerView parent, View view, String title) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        c.drawRect(parent.getPaddingLeft(),
                view.getTop() - lp.bottomMargin - attributes.titleHeight,
                parent.getWidth() - parent.getPaddingRight(),
                view.getTop() - lp.bottomMargin,
                backgroundPaint);
        float baseY = view.getTop() - lp.bottomMargin - attributes.titleHeight / 2;
        c.drawText(title, getTextStartX(title, parent, view), getTextBaselineY(baseY, titlePaint), titlePaint);
    }

    private boolean isGroupHead(View view, RecyclerView parent) {
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof CityAdapter)) {
            return false;
        }

        CityAdapter adapter = (CityAdapter) parent.getAdapter();
        if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
            return false;
        }

        int position = parent.getChildAdapterPosition(view);
        // A child is a head when it is the first item or its title differs from the previous
        // item's; a null data entry after the first is never a head.
        return position == 0 || (adapter.getDataList().get(position) != null && !adapter.getTitle(position).equals(adapter.getTitle(position - 1)));
    }

    public void setOnTitleChangedListener(OnTitleChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTitleChangedListener {
        void onTitleChanged(String title);
    }

    public static class TitleAttributes {
        Context context;
        int titleHeight;
        int textPadding;
        int textSize;
        int textColor;
        int backgroundColor;

        public TitleAttributes(Context context) {
            this.context = context;
            Resources resources = context.getResources();
            this.titleHeight = resources.getDimensionPixelSize(R.dimen.mc_city_list_title_height);
            // Defaults are 8 dp text padding and 15 sp text size, converted to pixels with the
            // context's display metrics; the title height comes from a dimension resource.
            this.textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
            this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, resources.getDisplayMetrics());
            this.textColor = context.getColor(R.color.mc_home_side_bar_character_text);
            this.backgroundColor = context.getColor(R.color.mc_emui_level_list_top_bg);
        }

        public TitleAttributes setTextPadding(int textPadding) {
            // Takes a dp value and converts it to pixels, e.g. 16 on a density-2.0 screen gives
            // 32; returns this for chaining.
            this.textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textPadding, context.getResources().getDisplayMetrics());
            return this;
        }
    }
}
