/*
 * Initialization step that calls init() on JsPermissionChecker if the router provides one. It then
 * sets the report country code from the account, syncs the stored user_mode flag with guest mode,
 * and calls complete() last.
 */
package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * 基础App初始任务项
 */
public class JsInitStep extends BaseStep {

    @Override
    public void execute() {
        JsPermissionChecker jsPermissionChecker =
            ServiceRouter.getService(JsPermissionChecker.class, "JsPermissionChecker");
        if (jsPermissionChecker != null) {
            jsPermissionChecker.init();
        }
        ReportEnabledChecker.setReportCountryCode(AccountService.getInstance().getServiceCountryCode());
        // 用户模式与本地记录不一致时同步
        if (CommonPreferences.getInstance().getBoolean("user_mode", false) != AccountUtils.isGuestMode()) {
            CommonPreferences.getInstance().putBoolean("user_mode", AccountUtils.isGuestMode());
        }
        complete();
    }
}
