/*
 * App-start task that is always enabled and, when executed, creates a CrashHandler and initialises
 * it with the application.
 */
package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

public class GuideInitTask extends SimpleAppInit {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void execute() {
        new CrashHandler().init(this.application);
    }
}
