package unnamed;

import com.huawei.mycenter.accountkit.R;

/**
 * 检查HMS版本: the flow goes on when HMS Core is installed in a version that the app supports;
 * otherwise the user is told to install or update it and the flow ends with 20000, a code that
 * the login flow's callers pass over without a toast of their own.
 */
public class HmsInstallInit extends BaseStep {
    @Override
    public void execute() {
        if (HmsVersionChecker.isHmsVersionSupported()) {
            next();
        } else {
            fail(R.string.mc_hms_version_upgrade, 20000);
        }
    }
}
