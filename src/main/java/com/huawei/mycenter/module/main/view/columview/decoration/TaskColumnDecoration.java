/*
 * Changes the parent's gaps for task lists: no top gap, and a larger bottom gap that is halved on
 * the last item. The parent constructor runs first and sets both sizes, and this constructor then
 * replaces only the bottom one.
 */
package com.huawei.mycenter.module.main.view.columview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;

public class TaskColumnDecoration extends ColunmVerticalDecoration {
    public TaskColumnDecoration(Context context) {
        super(context);
        // This overrides the bottom size set by the parent constructor, and that constructor has
        // to run first.
        bottomSpacing = (int) context.getResources().getDimension(R.dimen.dp26);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = 0;
        if (parent != null) {
            int position = parent.getChildAdapterPosition(view); // item position
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                // For example, in a list of 5 items the item at adapter position 4 gets half of
                // the dp26 gap, and positions 0 to 3 get the full gap.
                boolean needDecoration = position == adapter.getItemCount() - 1;
                outRect.bottom = needDecoration ? bottomSpacing / 2 : bottomSpacing;
            }
        }
    }
}
