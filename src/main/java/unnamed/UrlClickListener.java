package unnamed;

import android.view.View;

/**
 * A tap on a link of rich text; returns true when the tap is handled.
 */
public interface UrlClickListener {
    boolean onUrlClick(View v, String url);
}
