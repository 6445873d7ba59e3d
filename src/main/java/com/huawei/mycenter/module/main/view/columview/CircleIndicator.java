/*
 * Horizontal row of ImageView dots in which one child is drawn as selected. Dot sizes, margin and
 * drawables come from XML attributes; setCurrent swaps the previous and the new child between the
 * unselected and selected drawable and size. The dots are added as children elsewhere, and
 * getIndicatorCount simply counts them.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.mycenter.R;

public class CircleIndicator extends LinearLayout {

    /**
     * Index of the selected child, 0 at start; setCurrent uses it to restore the previous dot.
     */
    private int current;
    /**
     * These four sizes stay 0 when no attributes are given, so setCurrent would then size dots to
     * 0 pixels.
     */
    private int indicatorWidth;
    private int indicatorHeight;
    private int selectedWidth;
    private int selectedHeight;
    /**
     * 5 unless the margin attribute overrides it with a pixel size.
     */
    private int margin = 5;
    private int selectedDrawable = R.drawable.mc_dot_selected;
    private int unselectedDrawable = R.drawable.mc_dot_normal;

    public CircleIndicator(Context context) {
        // The cast selects the AttributeSet constructor, passing null attributes.
        this(context, (AttributeSet) null);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.setOrientation(HORIZONTAL);
        this.applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        //默认的宽高
        final int defaultSize = (int)getContext().getResources().getDimension(R.dimen.dp4);

        // dp4 in pixels is the default for all four sizes; the margin and drawables default to the
        // field values.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        this.indicatorWidth = a.getDimensionPixelSize(R.styleable.CircleIndicator_circleindicator_width, defaultSize);
        this.indicatorHeight = a.getDimensionPixelSize(R.styleable.CircleIndicator_circleindicator_height, defaultSize);
        this.selectedWidth = a.getDimensionPixelSize(R.styleable.CircleIndicator_circleindicator_width_selected, defaultSize);
        this.selectedHeight = a.getDimensionPixelSize(R.styleable.CircleIndicator_circleindicator_height_selected, defaultSize);
        this.margin = a.getDimensionPixelSize(R.styleable.CircleIndicator_circleindicator_margin, margin);
        this.selectedDrawable = a.getResourceId(R.styleable.CircleIndicator_circleindicator_drawable_selected, R.drawable.mc_dot_selected);
        this.unselectedDrawable = a.getResourceId(R.styleable.CircleIndicator_circleindicator_drawable_unselected, R.drawable.mc_dot_normal);

        // Recycling releases the TypedArray; it must not be read after this.
        a.recycle();
    }

    public int getCurrent() {
        return this.current;
    }

    public int getIndicatorCount() {
        return getChildCount();
    }

    public void setCurrent(final int current) {
        // Children must be ImageViews or the cast fails. Example: with current 0, setCurrent(2)
        // resets child 0 to the unselected look, gives child 2 the selected look and stores 2.
        ImageView currentView = (ImageView)this.getChildAt(this.current);
        if (null != currentView) {
            currentView.setImageResource(unselectedDrawable);
            ViewGroup.LayoutParams layoutParams = currentView.getLayoutParams();
            layoutParams.width = indicatorWidth;
            layoutParams.height = indicatorHeight;
            currentView.setLayoutParams(layoutParams);
        }

        // An index outside 0..childCount-1 yields null, so nothing is selected, yet the index is
        // still stored.
        ImageView selectedView = (ImageView)this.getChildAt(current);
        if (null != selectedView) {
            selectedView.setImageResource(selectedDrawable);
            ViewGroup.LayoutParams layoutParams = selectedView.getLayoutParams();
            layoutParams.width = selectedWidth;
            layoutParams.height = selectedHeight;
            selectedView.setLayoutParams(layoutParams);
        }

        // Calling with the same index resets then reselects that dot, so it ends selected.
        this.current = current;
    }

}
