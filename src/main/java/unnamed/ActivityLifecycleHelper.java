package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * Hands the pages' lifecycle (created, resumed, activity results, all pages gone) on to the
 * {@link ActivityCallbacks} services registered with the router.
 */
public final class ActivityLifecycleHelper {
    private ActivityLifecycleHelper() {
    }

    public static void onCreate(Activity activity) {
        for (ActivityCallbacks callbacks : ServiceRouter.getServices(ActivityCallbacks.class)) {
            callbacks.onActivityCreate(activity);
        }
    }

    public static void onResume(Activity activity) {
        for (ActivityCallbacks callbacks : ServiceRouter.getServices(ActivityCallbacks.class)) {
            callbacks.onActivityResume(activity);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityCallbacks callbacks : ServiceRouter.getServices(ActivityCallbacks.class)) {
            callbacks.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void reset() {
        for (ActivityCallbacks callbacks : ServiceRouter.getServices(ActivityCallbacks.class)) {
            callbacks.onAllActivityDestroyed();
        }
    }
}
