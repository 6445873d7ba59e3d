package unnamed;

import com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManager;
import com.huawei.mycenter.router.annotation.RouterService;

/**
 * The crowd-test part's account-change hook: the feedback float window belongs to a task of the
 * signed-in user, so a switch of account, country or use mode closes it.
 */
@RouterService
public class CrowdAccountChangeImpl implements AccountChangeCallback {
    @Override
    public void clearCacheData() {
        FloatWindowManager.getInstance().destroy();
    }

    @Override
    public void serCountyCodeChangedClearData() {
        FloatWindowManager.getInstance().destroy();
    }

    @Override
    public void useModeChangedClearSpData() {
        FloatWindowManager.getInstance().destroy();
    }
}
