/*
 * Runs the parent's startup work, then initializes devices only when HuaweiDeviceChecker reports
 * support; the task is always enabled.
 */
package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

public class AppInitTask extends SimpleAppInit {

    @Override
    public void execute() {
        super.execute();
        if (HuaweiDeviceChecker.isSupported()) {
            DeviceInitializer.initialize();
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
