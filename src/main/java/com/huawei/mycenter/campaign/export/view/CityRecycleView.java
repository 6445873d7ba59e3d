/*
 * Makes a RecyclerView swallow every touch event whose Y lies within the title height from its
 * top, so that strip never reaches the list or its children; all other events pass through
 * normally.
 */
package com.huawei.mycenter.campaign.export.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.huawei.mycenter.campaign.export.R;
import com.huawei.mycenter.commonkit.base.view.customize.NoOverScrollRecyclerView;

public class CityRecycleView extends NoOverScrollRecyclerView {
    /**
     * Set only in the two-argument constructor, which the one-argument constructor also reaches.
     * Calling the three-argument constructor directly leaves it 0, so only events at y ≤ 0 are
     * swallowed.
     */
    private float titleHeight;

    public CityRecycleView(Context context) {
        this(context, null);
    }

    public CityRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // Read after delegating, because the three-argument constructor does not set it.
        titleHeight = getResources().getDimension(R.dimen.mc_city_list_title_height);
    }

    public CityRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 标题区域内的触摸事件直接消费
        if (Float.compare(event.getY(), titleHeight) <= 0) {
            // Returning true consumes the event without scrolling or passing it to any child.
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
