/*
 * Draws a horizontal divider drawable between the rows of a vertical RecyclerView list.
 * getItemOffsets reserves the divider's intrinsic height above every row except adapter position
 * 0. onDraw then paints the divider into that gap above each visible child after the first, across
 * the parent's padded width minus the left and right insets from setInset or setInsets.
 */
package com.huawei.mycenter.commonkit.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性Item间的dividing线（分割线）
 *
 */
public class LinearLayoutItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once in the constructor; its intrinsic height sets both the reserved gap and the
     * drawn strip, so the two always match.
     */
    private Drawable divider;

    /**
     * Both insets start at 0, so by default the divider spans the full padded width.
     */
    private int leftInset;

    private int rightInset;

    LinearLayoutItemDecoration(Context context, int dividerId) {
        divider = ContextCompat.getDrawable(context, dividerId);
    }

    /**
     * 设置分隔线左右两侧同时边距
     *
     * @param inset 边距大小
     */
    public void setInset(int inset) {
        setInsets(inset, inset);
    }

    /**
     * 设置分隔线左右两侧边距
     *
     * @param leftInset  左边距大小
     * @param rightInset 右边距大小
     */
    public void setInsets(int leftInset, int rightInset) {
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    /**
     * 获取 item 的偏移量
     *
     * @param outRect 偏移量
     * @param view    item的view
     * @param parent  item的容器View
     * @param state   item的状态信息
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 第一项不做任何处理
        if (parent.getChildAdapterPosition(view) != 0) {
            // 给每项的顶部预留分隔线的空间
            outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
        }
    }

    /**
     * Example: width 1080, no padding, insets 16 and 16 give a strip from x 16 to x 1064.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        // 有多少项
        int itemCount = parent.getChildCount();
        // 计算分隔线的偏移量信息
        Rect bounds = new Rect();
        bounds.left = parent.getPaddingLeft() + leftInset;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - rightInset;
        // Starts at child index 1, so the topmost visible child, whatever its adapter position,
        // gets no divider drawn above it.
        for (int i = 1; i < itemCount; i++) {
            View view = parent.getChildAt(i);
            // The strip ends at the child's top and reaches up by the divider height, filling the
            // offset reserved above that row.
            bounds.bottom = view.getTop();
            bounds.top = bounds.bottom - divider.getIntrinsicHeight();
            divider.setBounds(bounds);
            divider.draw(canvas);
        }
    }
}
