/*
 * Builds the options bundle for a shared-element activity transition from the given views, pairing
 * each view with its transition name.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class TransitionHelper {
    public static Bundle makeSceneTransitionBundle(Activity activity, View... viewArr) {
        // Returns null when the activity or the view array is null; callers must handle a null
        // bundle.
        if (activity == null || viewArr == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (View view : viewArr) {
            if (view != null) {
                // Null views are logged and skipped rather than failing the call. A missing
                // transition name is replaced with an empty string.
                arrayList.add(Pair.create(view, view.getTransitionName() == null ? "" : view.getTransitionName()));
            } else {
                MyCenterLog.error("TransitionHelper", "view is null");
            }
        }
        // If every view was null, the array is empty and the transition is built with no shared
        // elements.
        Pair[] pairArr = new Pair[arrayList.size()];
        arrayList.toArray(pairArr);
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairArr).toBundle();
    }
}
