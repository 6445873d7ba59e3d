/*
 * At app start-up, registers the shared ActivityTracker for activity lifecycle callbacks on the
 * inherited application object.
 */
package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;
import com.huawei.mycenter.common.ActivityTracker;

public class MyCenterApplication extends SimpleAppInit {
    @Override
    public void onCreate() {
        ActivityTracker lifecycleMonitor = ActivityTracker.getInstance();
        application.registerActivityLifecycleCallbacks(lifecycleMonitor);
    }
}
