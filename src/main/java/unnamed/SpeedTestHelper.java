package unnamed;

import android.app.Activity;
import android.content.Context;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.servicekit.bean.AppInfo;

/**
 * Starts the speed test through the speed-test service that the router hands out.
 */
public final class SpeedTestHelper {
    private static final SpeedTestHelper INSTANCE = new SpeedTestHelper();

    private SpeedTestHelper() {
    }

    public static SpeedTestHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The service's start code, or -1 when there is no page to start from or no service.
     */
    public int startSpeedTest(Context context, String apiKey, AppInfo appInfo) {
        SpeedTestLauncher launcher = ServiceRouter.getService(SpeedTestLauncher.class, "IPetalSpeedService");
        if (!(context instanceof Activity) || launcher == null) {
            return -1;
        }
        return launcher.prepareStart((Activity) context, apiKey, appInfo);
    }
}
