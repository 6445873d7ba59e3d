package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * The immersive title bar of a web page: while enabled the bar is see-through over the top of the
 * page and turns opaque (in its background colour) as the page is scrolled through the range.
 * Disabled, the bar keeps its own colour, or the one set here.
 */
public class LoadingController {
    private final View toolbar;

    private Integer backgroundColor;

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
     * Starts from the top of the page, in the bar's colour unless one was set.
     */
    public void bind(Activity activity) {
        if (backgroundColor == null && toolbar != null && toolbar.getBackground() instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) toolbar.getBackground()).getColor();
        }
        scrollY = 0;
        refresh(activity);
    }

    /**
     * Taps on the bar go to the page's click listener.
     */
    public void setCallback(View.OnClickListener listener) {
        if (toolbar != null) {
            toolbar.setOnClickListener(listener);
        }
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
        if (toolbar == null || backgroundColor == null && !enabled) {
            return;
        }
        int color = backgroundColor == null ? Color.WHITE : backgroundColor;
        float fraction = !enabled || range <= 0 ? 1f : Math.min(1f, Math.max(0, scrollY) / (float) range);
        int alpha = Math.round(Color.alpha(color) * fraction);
        toolbar.setBackgroundColor((color & 0x00FFFFFF) | (alpha << 24));
    }
}
