package unnamed;

import android.view.View;

/**
 * A page that pads its lists itself, for instance above a bottom bar that it draws over them.
 */
public interface BottomPaddingHandler {
    void updatePadding(View view, int left, int top, int right, int bottom);
}
