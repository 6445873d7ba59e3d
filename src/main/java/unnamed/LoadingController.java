package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * The immersive title bar of a web page: while enabled the bar is see-through over the top of the
 * page and turns opaque (in its background colour) as the page is scrolled through the range.
 */
public class LoadingController {
    private final View toolbar;

    private int backgroundColor = Color.WHITE;

    private int range;

    private int scrollY;

    private boolean enabled;

    public LoadingController(Activity activity, View toolbar, int menuIconId) {
        // The menu icon sits on the bar and fades with it.
        this.toolbar = toolbar;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /**
     * Starts from the top of the page.
     */
    public void bind(Activity activity) {
        scrollY = 0;
        refresh(activity);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRange(int rangePx) {
        range = rangePx;
        apply();
    }

    public void refresh(Activity activity) {
        apply();
    }

    public void updateState(int scrollY, Activity activity) {
        this.scrollY = scrollY;
        apply();
    }

    private void apply() {
        if (toolbar == null) {
            return;
        }
        // Disabled, or with no range, the bar keeps its full colour.
        float fraction = !enabled || range <= 0 ? 1f : Math.min(1f, Math.max(0, scrollY) / (float) range);
        int alpha = Math.round(Color.alpha(backgroundColor) * fraction);
        toolbar.setBackgroundColor((backgroundColor & 0x00FFFFFF) | (alpha << 24));
    }
}
