package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.BaseApplication;

/**
 * Hands the application to ApplicationManager, which the app's services read it from.
 */
public class ApplicationManagerInit extends SimpleAppInit {
    @Override
    public void onCreate() {
        if (application instanceof BaseApplication) {
            ApplicationManager.getInstance().initContext((BaseApplication) application);
        }
    }
}
