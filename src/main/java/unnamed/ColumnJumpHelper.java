package unnamed;

import android.content.Context;
import android.content.Intent;

import com.huawei.mycenter.common.util.JumpUtil;

/**
 * Opens the account pages of the personal information column. Devices, real name, comments and
 * account security are all kept by the HMS account app, so each opens its account centre.
 */
public final class ColumnJumpHelper {
    private static final String TAG = "ColumnJumpHelper";

    private ColumnJumpHelper() {
    }

    public static void jumpToDevices(Context context) {
        openAccountCenter(context);
    }

    public static void jumpToRealname(Context context) {
        openAccountCenter(context);
    }

    public static void jumpToComments(Context context) {
        openAccountCenter(context);
    }

    public static void jumpToAccountSecurity(Context context) {
        openAccountCenter(context);
    }

    private static void openAccountCenter(Context context) {
        Intent intent = new Intent("com.huawei.hwid.ACTION_MAIN_SETTINGS");
        intent.setPackage(HmsPackageHelper.getInstance().getHmsPackageName());
        intent.putExtra("channel", 20000006);
        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
        MyCenterLog.info(TAG, "openAccountCenter: " + JumpUtil.jumpInternal(context, intent));
    }
}
