/*
 * RecyclerView decoration that draws a drawable as a horizontal divider above items.
 * getItemOffsets reserves the drawable's intrinsic height at the top of every item whose adapter
 * position is not 0. onDraw paints the divider into that gap, inset by the parent's padding plus
 * the optional left and right padding set here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int paddingLeft, paddingRight;

    ListDividerDecoration(Context context, int drawableId) {
        divider = ContextCompat.getDrawable(context, drawableId);
    }

    public void setPadding(int padding) {
        setLeftAndRightPadding(padding, padding);
    }

    public void setLeftAndRightPadding(int left, int right) {
        paddingLeft = left;
        paddingRight = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Only adapter position 0 is skipped; any other value, including -1 for a view with no
        // position, gets the top offset.
        if (position != 0) {
            outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        Rect bounds = new Rect();
        bounds.left = parent.getPaddingLeft() + paddingLeft;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        // Starts at visible child 1; each divider ends at the child's top edge and is one
        // intrinsic height tall.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            bounds.bottom = child.getTop();
            bounds.top = bounds.bottom - divider.getIntrinsicHeight();
            divider.setBounds(bounds);

            divider.draw(c);
        }
    }
}
