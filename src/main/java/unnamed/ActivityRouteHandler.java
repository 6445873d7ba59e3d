/*
 * Builds routing intents for one activity class fixed at construction. When the request carries no
 * context it returns an empty Intent instead, because an explicit component intent needs a context
 * to resolve the class.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteRequest;

public class ActivityRouteHandler extends AbstractActivityHandler {
    @NonNull
    protected final Class<? extends Activity> activityClass;

    public ActivityRouteHandler(
            @NonNull Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    @NonNull
    protected Intent createIntent(@NonNull RouteRequest request) {

        // Returning a bare Intent rather than null keeps the @NonNull contract when there is no
        // context.
        if (request.getContext() == null) {
            return new Intent();
        }
        return new Intent(request.getContext(), activityClass);
    }

    @Override
    public String toString() {
        return "ActivityHandler (" + activityClass.getSimpleName() + ")";
    }
}
