package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.common.RouteRegistry;
import com.huawei.mycenter.router.core.RouteRequest;

/**
 * Starts a route's activity from the request's context: with the request's action, for a result
 * when the request has a request code, kept to this app when the handler limits the package.
 */
public final class ActivityStarter {
    public static final String FIELD_LIMIT_PACKAGE = "com.huawei.mycenter.router.activity.limit_package";

    private static final String TAG = "ActivityStarter";

    private ActivityStarter() {
    }

    /**
     * @return 200 when started, 404 when no activity takes the intent, 500 when the start failed
     */
    public static int start(RouteRequest request, Intent intent) {
        Context context = request.getContext();
        String action = request.getField(String.class, ServiceRouter.FIELD_ACTION);
        if (action != null) {
            intent.setAction(action);
        }
        if (request.getField(Boolean.class, FIELD_LIMIT_PACKAGE, false)) {
            intent.setPackage(context.getPackageName());
        }
        Integer requestCode = request.getField(Integer.class, RouteRegistry.FIELD_REQUEST_CODE);
        try {
            if (context instanceof Activity) {
                if (requestCode != null) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return RouteRegistry.CODE_SUCCESS;
        } catch (ActivityNotFoundException e) {
            MyCenterLog.error(TAG, "activity not found: " + intent.getComponent());
            return RouteRegistry.CODE_NOT_FOUND;
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "start failed: " + e.getMessage());
            return RouteRegistry.CODE_ERROR;
        }
    }
}
