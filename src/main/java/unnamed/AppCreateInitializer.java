/*
 * Refreshes the cached screen metrics from the application when the app starts.
 */
package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * AppCreateInitializer
 */
public class AppCreateInitializer extends SimpleAppInit {
    @Override
    public void onCreate() {
        DisplayUtil.refreshScreenMetrics(application);
    }
}
