/*
 * A RecyclerView that swallows every touch whose y coordinate falls within a title band at its
 * top, so the list gets no touches there.
 */
package com.huawei.mycenter.campaign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.commonkit.base.view.customize.NoOverScrollRecyclerView;

public class CityRecycleView extends NoOverScrollRecyclerView {
    public CityRecycleView(Context context) {
        this(context, null);
    }

    private float titleHeight;

    public CityRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // titleHeight is loaded here, after chaining, and the one-argument constructor reaches it
        // too; when the three-argument constructor is called directly, titleHeight stays 0.
        titleHeight = getResources().getDimension(R.dimen.mc_city_list_title_height);
    }

    public CityRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Touches within the title area are consumed and not dispatched to the list.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Float.compare(...) <= 0 means y <= titleHeight, so the boundary is inclusive: with a
        // 48px title, y = 48 is consumed and y = 48.5 is passed to the list.
        if (Float.compare(ev.getY(), titleHeight) <= 0) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
