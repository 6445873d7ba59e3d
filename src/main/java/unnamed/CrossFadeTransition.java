/*
 * A Glide transition that cross-fades from the drawable the target currently shows to the newly
 * loaded one, over a fixed duration in milliseconds.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.transition.Transition;

public class CrossFadeTransition implements Transition<Drawable> {

    private final int duration;

    /**
     * Passed to setCrossFadeEnabled. When false, the old layer stays opaque while the new layer
     * fades in over it.
     */
    private final boolean crossFadeEnabled;

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean transition(Drawable current, Transition.ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // Fade in from transparent when nothing is shown yet
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, current });
        transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
        transitionDrawable.startTransition(duration);
        adapter.setDrawable(transitionDrawable);
        // Returning true tells Glide that the drawable has already been set here.
        return true;
    }
}
