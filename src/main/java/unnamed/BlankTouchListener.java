package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reports a touch that goes down on a list's blank area, below or between its rows, and leaves
 * the touch to the list.
 */
public abstract class BlankTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && view instanceof ViewGroup
                && findChildUnder((ViewGroup) view, event.getX(), event.getY()) == null) {
            onBlankTouch();
        }
        return false;
    }

    private static View findChildUnder(ViewGroup parent, float x, float y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public abstract void onBlankTouch();
}
