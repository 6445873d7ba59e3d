package unnamed;

import android.view.View;

/**
 * Callback for a view that asks to switch to full screen.
 */
public interface FullScreenListener {
    /**
     * Interface definition for a callback to be invoked when view needs to go full screen.
     *
     * @param view View that goes full screen
     */
    void onFullScreen(View view);
}
