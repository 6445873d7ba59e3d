/*
 * Abstract result dispatcher; the activity variant ignores the activity and forwards the same id
 * and container to dispatch.
 */
package unnamed;

import android.app.Activity;

public abstract class ResultDispatcher<T> {
    public abstract void dispatch(int requestId, T resultContainer);
    public void dispatchToActivity(Activity activity, int resultId, T resultBundleContainer){
        dispatch(resultId, resultBundleContainer);
    }
}
