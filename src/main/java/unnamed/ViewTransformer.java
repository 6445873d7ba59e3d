/*
 * Hooks for changing a page view by a fraction, with separate calls for the page moving out and
 * moving in.
 */
package unnamed;

import android.view.View;

public abstract interface ViewTransformer {
    public abstract void transformPage(View view, float fraction);

    public abstract void transformPageOut(View view, float fraction);

    public abstract void transformPageIn(View view, float fraction);
}
