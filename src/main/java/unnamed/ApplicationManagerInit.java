package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.BaseApplication;

/**
 * Hands the application to AppContext and ApplicationManager, which the app's services read it from.
 */
public class ApplicationManagerInit extends SimpleAppInit {
    @Override
    public void onCreate() {
        AppContext.init(application);
        if (application instanceof BaseApplication) {
            ApplicationManager.getInstance().initContext((BaseApplication) application);
        }
    }
}
