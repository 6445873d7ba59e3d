/*
 * Hands out Android activity transitions: Fade objects for enter and exit, and TransitionSet
 * objects for shared elements. Each getter builds its transition on the first call, attaches its
 * listener if one is set, applies duration when it is nonzero, and caches the result in a field so
 * later calls return the same object. The shared-element getters take their contents from the list
 * given on that first call; arguments passed later are ignored.
 */
package unnamed;

import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;

import java.util.List;

public class TransitionFactory implements TransitionProvider {
    private boolean useImageTransform = false;
    private long duration;
    private Transition.TransitionListener enterSetListener;
    private Transition enterFade;
    private Transition.TransitionListener enterFadeListener;
    private Transition.TransitionListener returnSetListener;
    private Transition exitFade;
    private Transition.TransitionListener exitFadeListener;
    private TransitionSet enterSet;
    private TransitionSet returnSet;

    private TransitionSet createTransitionSet(final List sharedElements) {
        final TransitionSet set = new TransitionSet();
        // A null or empty list yields an empty TransitionSet, and because the getters cache it,
        // that empty set is kept even if later calls pass elements.
        if (sharedElements != null && sharedElements.size() != 0) {
            set.addTransition(new ChangeClipBounds());
            set.addTransition(new ChangeTransform());
            set.addTransition(new ChangeBounds());
            // The fourth child depends on isImageTransformEnabled: ChangeImageTransform when true,
            // FallbackImageTransform otherwise.
            set.addTransition(this.isImageTransformEnabled() ? new ChangeImageTransform() : new FallbackImageTransform());
            // Zero means no duration is set, so the transitions keep their own defaults.
            if (this.duration != 0L) {
                set.setDuration(this.duration);
            }
        }

        return set;
    }

    @Override
    public Transition getEnterTransition() {
        if (this.enterFade == null) {
            final Transition fade = new Fade();
            final Transition.TransitionListener listener = this.enterFadeListener;
            if (listener != null) {
                fade.addListener(listener);
            }

            // The fade is cached before its duration is applied; it is the same object either way,
            // so the order changes nothing.
            this.enterFade = fade;
            if (this.duration != 0L) {
                fade.setDuration(this.duration);
            }
        }

        return this.enterFade;
    }

    @Override
    public Transition getSharedElementEnterTransition(final List sharedElements) {
        // The shared-element enter transition is cached in returnSet and uses returnSetListener;
        // the exit counterpart below uses enterSet and enterSetListener.
        if (this.returnSet == null) {
            final TransitionSet set = this.createTransitionSet(sharedElements);
            final Transition.TransitionListener listener = this.returnSetListener;
            if (listener != null) {
                set.addListener(listener);
            }

            // Setting duration on the whole set also applies it to every child, so a value of 300
            // ms reaches each child whether or not createTransitionSet already set it.
            if (this.duration != 0L) {
                set.setDuration(this.duration);
            }

            this.returnSet = set;
        }

        return this.returnSet;
    }

    @Override
    public Transition getExitTransition() {
        if (this.exitFade == null) {
            final Transition fade = new Fade();
            final Transition.TransitionListener listener = this.exitFadeListener;
            if (listener != null) {
                fade.addListener(listener);
            }

            this.exitFade = fade;
            if (this.duration != 0L) {
                fade.setDuration(this.duration);
            }
        }

        return this.exitFade;
    }

    @Override
    public Transition getSharedElementExitTransition(final List sharedElements) {
        if (this.enterSet == null) {
            final TransitionSet set = this.createTransitionSet(sharedElements);
            final Transition.TransitionListener listener = this.enterSetListener;
            if (listener != null) {
                set.addListener(listener);
            }

            if (this.duration != 0L) {
                set.setDuration(this.duration);
            }

            this.enterSet = set;
        }

        return this.enterSet;
    }

    public boolean isImageTransformEnabled() {
        return this.useImageTransform;
    }
}
