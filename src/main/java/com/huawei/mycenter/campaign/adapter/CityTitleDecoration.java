/*
 * Draws the first-letter section headers for a list backed by CityAdapter. getItemOffsets reserves
 * titleHeight above the first row of each section, and onDraw paints a band and the letter into
 * that gap. onDrawOver paints a sticky header at the top for the section of the first visible row.
 * It pushes that header up as the next section's header approaches and notifies the listener when
 * the top section changes. With any other adapter, nothing is offset or drawn.
 */
package com.huawei.mycenter.campaign.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.campaign.export.adpater.BaseAZTitleDecoration;
import com.huawei.mycenter.util.LanguageUtil;

public class CityTitleDecoration extends BaseAZTitleDecoration {

    private final TextPaint textPaint;
    private final Paint bgPaint;
    private final TitleAttributes attributes;

    private OnTitleSelectListener titleListener;
    /**
     * Last section reported to the listener; starting at "A" means no callback fires while "A" is
     * the top section.
     */
    private String currentSection;


    public CityTitleDecoration(TitleAttributes titleAttributes) {
        currentSection = "A";
        this.attributes = titleAttributes;
        this.bgPaint = new Paint();
        this.bgPaint.setColor(attributes.titleBackgroundColor);
        this.bgPaint.setAntiAlias(true);

        this.textPaint = new TextPaint();
        this.textPaint.setTextSize(attributes.titleTextSize);
        this.textPaint.setColor(attributes.titleTextColor);
        this.textPaint.setAntiAlias(true);
    }


    private void drawTitle(Canvas canvas, RecyclerView parent, View view, String title) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        // The band spans titleHeight directly above the row's top, less its bottom margin.
        // Example: top 300, margin 0, height 60 gives 240 to 300, with the text centred at 270.
        canvas.drawRect(parent.getPaddingLeft(),
                view.getTop() - params.bottomMargin - attributes.titleHeight,
                parent.getWidth() - parent.getPaddingRight(),
                view.getTop() - params.bottomMargin, bgPaint);

        float baseLineY = view.getTop() - params.bottomMargin - attributes.titleHeight / 2.0f;
        canvas.drawText(title, getTitleX(title, parent, view), getBaselineY(baseLineY, textPaint), textPaint);
    }

    private float getBaselineY(float itemY, TextPaint textPaint) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Moves a vertical centre to a text baseline: centre + (bottom − top) / 2 − bottom.
        // Example: top −30, bottom 8 gives centre + 11.
        return itemY + ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.bottom;
    }

    private float getTitleX(String title, RecyclerView parent, View view) {
        int left;
        // In RTL the text is right-aligned by subtracting its measured width from the row's right
        // edge; in LTR it starts after the parent and row paddings.
        if (LanguageUtil.isRtlLayout()) {
            Rect rect = new Rect();
            textPaint.getTextBounds(title, 0, title.length(), rect);
            left = view.getRight()
                    - view.getPaddingStart()
                    - attributes.titlePadding
                    - rect.width();
        } else {
            left = view.getLeft()
                    + parent.getPaddingStart()
                    + view.getPaddingStart()
                    + attributes.titlePadding;
        }
        return left;
    }


    private boolean isSectionStart(View view, RecyclerView parent) {
        if (parent.getAdapter() != null
                && parent.getAdapter() instanceof CityAdapter) {
            CityAdapter adapter = (CityAdapter) parent.getAdapter();
            if (adapter.getDisplayCities() == null
                    || adapter.getDisplayCities().isEmpty()) {
                return false;
            }
            int position = parent.getChildAdapterPosition(view);
            // A row starts a section when it is first or its letter differs from the previous
            // row's.
            return position == 0
                    || (adapter.getDisplayCities().get(position) != null
                    && !adapter.getSectionLetter(position).equals(adapter.getSectionLetter(position - 1)));
        }
        return false;
    }

    @Override
    public void setOnTitleSelectListener(OnTitleSelectListener listener) {
        this.titleListener = listener;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (isSectionStart(view, parent)) {
            // Space is reserved only above the row, matching where drawTitle paints.
            outRect.set(0, attributes.titleHeight, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof CityAdapter)) {
            return;
        }
        CityAdapter adapter = (CityAdapter) parent.getAdapter();

        if (adapter.getDisplayCities() == null || adapter.getDisplayCities().isEmpty()) {
            return;
        }

        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (isSectionStart(view, parent)) {
                drawTitle(c, parent, view, adapter.getSectionLetter(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof CityAdapter)) {
            return;
        }

        CityAdapter adapter = (CityAdapter) parent.getAdapter();
        if (adapter.getDisplayCities() == null || adapter.getDisplayCities().isEmpty()) {
            return;
        }

        View firstView = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(firstView);
        c.save();

        // 吸顶效果实现
        int nextSectionPosition = adapter.getNextSectionStart(position);
        if (nextSectionPosition != -1 && nextSectionPosition - position < parent.getChildCount()) {
            View nextView = parent.getChildAt(nextSectionPosition - position);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) nextView.getLayoutParams();
            int diff = nextView.getTop() - params.bottomMargin - parent.getPaddingTop();
            // Once the next section's row is closer than two header heights, the sticky header
            // moves up by the shortfall. Example: height 60, diff 90 gives a shift of −30.
            if (diff < attributes.titleHeight * 2) {
                c.translate(0, diff - (attributes.titleHeight * 2));
            }
        }

        // The paints are reset each frame before drawing the sticky header.
        bgPaint.setColor(attributes.titleBackgroundColor);
        c.drawRect(parent.getPaddingLeft(),
                parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + attributes.titleHeight,
                bgPaint);

        textPaint.setTextSize(attributes.titleTextSize);
        textPaint.setColor(attributes.titleTextColor);
        String title = adapter.getSectionLetter(position);
        float titleBaseLineY = parent.getPaddingTop() + attributes.titleHeight / 2.0f;
        c.drawText(title, getTitleX(title, parent, firstView), getBaselineY(titleBaseLineY, textPaint), textPaint);

        // The listener fires only when the top section changes; the new section is then
        // remembered.
        if (!currentSection.equals(adapter.getSectionLetter(position))) {
            if (titleListener != null) {
                titleListener.onTitleSelected(adapter.getSectionLetter(position));
            }
            currentSection = adapter.getSectionLetter(position);
        }
        // Undoes the push-up translation, so later drawing on this canvas is not shifted.
        c.restore();
    }
}
