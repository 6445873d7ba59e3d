package unnamed;

import android.view.View;

/**
 * Hears a tap on a post row's comment control or on one of its comments; true when it took the tap.
 */
public interface CommentClickListener {
    boolean onItemLongClick(View view);
}
