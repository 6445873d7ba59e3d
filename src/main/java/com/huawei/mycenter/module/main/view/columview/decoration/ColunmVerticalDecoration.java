/*
 * Gives every item in a RecyclerView the same vertical gap by writing a top and a bottom offset
 * into each item's rect. Both sizes come from dimension resources once, in the constructor.
 */
package com.huawei.mycenter.module.main.view.columview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;

/**
 * 条目上下方向的间距
 */
public class ColunmVerticalDecoration extends RecyclerView.ItemDecoration {
    /**
     * Kept protected so subclasses can swap the size after this constructor has set it.
     */
    protected int bottomSpacing;
    protected int topSpacing;

    public ColunmVerticalDecoration(Context context) {
        bottomSpacing = (int) context.getResources().getDimension(R.dimen.margin_l);
        topSpacing = (int) context.getResources().getDimension(R.dimen.padding_m);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call resets the rect to zero, so only top and bottom end up non-zero here.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = topSpacing;
        outRect.bottom = bottomSpacing;
    }
}
