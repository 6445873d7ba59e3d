/*
 * Reports the installed HMS core version and install state by probing two package names, the old
 * one first. It also exposes a lazily created singleton for the router. The current package name
 * comes from the HMS SDK's package manager, using the application context.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.PackageUtils;

@RouterService

public class HmsPackageHelper implements HmsServiceContract {
    private static final String HMS_PACKAGE_NAME_OLD = "com.huawei.hwid";

    private static final String HMS_PACKAGE_NAME_NEW = "com.huawei.hms";

    private static volatile HmsPackageHelper instance;

    private static final byte[] SYNC_LOCK = new byte[0];

    private HmsPackageHelper() {
    }

    public static int getHmsVersion(Context context) {
        int hmsVersion = PackageUtils
                .getVersionCode(context, HMS_PACKAGE_NAME_OLD);
        if (hmsVersion == 0) {
            // 如果旧包名查不到版本号则用package name : com.huawei.hms
            hmsVersion = PackageUtils
                    .getVersionCode(context, HMS_PACKAGE_NAME_NEW);
        }
        // Stays 0 when neither package name yields a version code.
        return hmsVersion;
    }

    /**
     * 获取单例对象
     *
     * @return 对象
     */
    @RouterProvider
    public static HmsPackageHelper getInstance() {
        // Double-checked locking. The volatile field makes a fully built instance visible to other
        // threads, and the second null check inside the lock stops two threads from both
        // constructing one.
        if (instance == null) {
            synchronized (SYNC_LOCK) {
                if (instance == null) {
                    instance = new HmsPackageHelper();
                }
            }
        }
        return instance;
    }

    public static boolean isHmsInstalled(Context context) {
        // Short-circuits, so the new package name is checked only when the old one is not
        // installed.
        return PackageUtils.isAppInstalled(context, HMS_PACKAGE_NAME_OLD)
                || PackageUtils.isAppInstalled(context, HMS_PACKAGE_NAME_NEW);
    }

    public String getHmsPackageName() {
        return HMSPackageManager
                .getInstance(ApplicationManager.getInstance().getApplicationContext()).getHMSPackageName();
    }
}
