package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Moves an ImageView's image from its start matrix to its end matrix (as when the scale type changes
 * between the two screens), with the view's own matrix only while the animation runs.
 */
public class FallbackImageTransform extends Transition {
    private static final String PROPNAME_MATRIX = "unnamed:FallbackImageTransform:matrix";

    private static final String[] PROPERTIES = {PROPNAME_MATRIX};

    @Override
    public String[] getTransitionProperties() {
        return PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    private void captureValues(TransitionValues values) {
        if (values.view instanceof ImageView && ((ImageView) values.view).getDrawable() != null) {
            values.values.put(PROPNAME_MATRIX, new Matrix(((ImageView) values.view).getImageMatrix()));
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null || !(endValues.view instanceof ImageView)) {
            return null;
        }
        Matrix start = (Matrix) startValues.values.get(PROPNAME_MATRIX);
        Matrix end = (Matrix) endValues.values.get(PROPNAME_MATRIX);
        ImageView imageView = (ImageView) endValues.view;
        Drawable drawable = imageView.getDrawable();
        if (start == null || end == null || drawable == null || start.equals(end)) {
            return null;
        }
        float[] from = new float[9];
        float[] to = new float[9];
        start.getValues(from);
        end.getValues(to);
        ImageView.ScaleType scaleType = imageView.getScaleType();
        Matrix current = new Matrix();
        float[] values = new float[9];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                values[i] = from[i] + (to[i] - from[i]) * fraction;
            }
            current.setValues(values);
            imageView.setImageMatrix(current);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                imageView.setScaleType(scaleType);
            }
        });
        return animator;
    }
}
