/*
 * Static shortcuts that each look up the DialogService registered as "dialogService" through
 * ServiceRouter on every call and pass the argument to the matching dialog method. No service
 * instance is kept between calls.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.router.ServiceRouter;

public class DialogHelper {
    /**
     * Returns whatever the service decides for this activity, which may be null.
     */
    public static boolean isDialogAllowed(@Nullable Activity activity) {
        DialogService service = ServiceRouter.getService(DialogService.class, "dialogService");
        return service.isAllowedShow(activity);
    }

    public static void showBusinessNotSupportedDialog(@NonNull String packageName) {
        DialogService service = ServiceRouter.getService(DialogService.class, "dialogService");
        service.showBusinessNotSupportDialog(packageName);
    }

    public static void showChildrenAccountDialog() {
        DialogService service = ServiceRouter.getService(DialogService.class, "dialogService");
        service.showChildrenAccountDialog();
    }

    /**
     * Uses the overload of showChildrenAccountDialog that takes a message; the no-argument helper
     * above uses the one without.
     */
    public static void showChildrenAccountDialogWithMessage(@NonNull String message) {
        DialogService service = ServiceRouter.getService(DialogService.class, "dialogService");
        service.showChildrenAccountDialog(message);
    }

    public static void show(@NonNull String message) {
        DialogService service = ServiceRouter.getService(DialogService.class, "dialogService");
        service.showTextDialog(message);
    }

    public static void showUpgradeDialog(String packagename) {
        DialogService service = ServiceRouter.getService(DialogService.class, "dialogService");
        service.showUpgradeDialog(packagename);
    }
}
