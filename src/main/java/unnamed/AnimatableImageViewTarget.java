/*
 * Shows a loaded resource in an ImageView and keeps it animating in step with Glide's load and
 * lifecycle callbacks when it is Animatable. onResourceReady either lets the Transition display
 * the resource through this ViewAdapter (setDrawable and getCurrentDrawable) or passes it to the
 * subclass's setResource. Either way, playAnimation records any Animatable in a shared field. The
 * start, failure and clear callbacks first reset the resource to null and then show a placeholder
 * or error drawable. onStart and onStop resume or pause the current animatable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/**
 * A base target for displaying {@link android.graphics.drawable.Drawable}s in an {@link android.widget.ImageView}.
 *
 */
public abstract class AnimatableImageViewTarget<Z> extends TagImageLoader<ImageView, Z>
        implements Transition.ViewAdapter {
    /**
     * Null whenever the last resource was not Animatable. Only playAnimation writes it, and
     * onStart, onStop and onLoadCleared read it.
     */
    @Nullable private Animatable animatable;

    public AnimatableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
    }

    /**
     * Applies the loaded resource to the view.
     */
    protected abstract void setResource(@Nullable Z resource);

    @Override
    @Nullable
    public Drawable getCurrentDrawable() {
        return ((ImageView) view).getDrawable();
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> glideAnimation) {
        // A transition returning true has taken over displaying the resource through this adapter,
        // so only the animation is started. Otherwise setResource is called directly.
        if (glideAnimation == null || !glideAnimation.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            playAnimation(resource);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Passing null also resets animatable to null, because null is never Animatable, so a
        // later onStart cannot restart the previous animation.
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stopping must come before setResourceInternal(null), which drops the only reference to
        // the running animation.
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    /**
     * setResource runs before playAnimation so the resource is in place when its animation starts.
     */
    private void setResourceInternal(@Nullable Z resource) {
        setResource(resource);
        playAnimation(resource);
    }

    private void playAnimation(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
