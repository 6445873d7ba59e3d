/*
 * Runs post-login work as one step of a flow and then always passes control to the next step.
 * Signed-in users, and any user in the FLOW_LOGIN flow, start a GRS site URL lookup that updates
 * the protocol flow selector, preset-info and personalized-config jobs on background threads,
 * child-mode message disabling, region-dependent log reporting, a guardian info fetch and
 * post-login handling. Guest users outside FLOW_LOGIN skip all of this.
 */
package unnamed;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.util.PersonalizedSwitchUtil;
import com.huawei.mycenter.util.ThreadUtil;

public class LoginSuccessStep extends BaseStep {

    private void fetchGrsUrl() {
        // The GRS lookup is skipped in China and on Huawei devices, so the flow selector is only
        // updated from here in other cases.
        if (RegionHelper.getInstance().isChina() || HuaweiDeviceChecker.isHuaweiDevice()) {
            return;
        }
        String siteId = AccountService.getInstance().getServiceCountryCode();
        GrsUrlQueryCallback resultCallback = new GrsUrlQueryCallback() {
            @Override
            public void onCallBackSuccess(String grsUrl) {
                MyCenterLog.infoWithValue("LoginSuccessStep", "execute, grs callBackSuccess:", grsUrl);
                if (ComponentManager.getProtocolService() != null) {
                    // The third argument tells the selector whether the current flow is
                    // FLOW_LOGIN.
                    ComponentManager.getProtocolService().getFlowProtocolSelector()
                            .updateSelector(siteId, grsUrl, "FLOW_LOGIN".equals(LoginSuccessStep.this.getFlowType()));
                } else {
                    MyCenterLog.debug("LoginSuccessStep", "protocolService is null");
                }
            }

            @Override
            public void onCallBackFail(int resultCode) {
                MyCenterLog.debug("LoginSuccessStep", "execute, grs error(" + resultCode + ")");
            }
        };
        // 调用GRS服务查询URL请求
        GrsUtil.getInstance().ayncGetGrsUrl(context, "com.huawei.mycenter", "sitename", siteId, resultCallback);
    }

    @Override
    public void execute() {
        MyCenterLog.info("LoginSuccessStep", "LoginSuccessStep execute...");
        // 游客模式登录直接成功
        if (!AccountService.getInstance().isGuestMode() || "FLOW_LOGIN".equals(getFlowType())) {
            MyCenterLog.debug("LoginSuccessStep", "LoginSuccessStep, user mode | FLOW_LOGIN");
            // grs获取站点
            ThreadUtil.runOrScheduleBackground(this::fetchGrsUrl);

            if (AccountService.getInstance().isChildAccountOrKidMode()) {
                MyCenterLog.debug("LoginSuccessStep", "isChildAccountOrKidMode close IM message.");
                CommonPreferences.getInstance().putBoolean("IS_RECEIVE_MESSAGE", false);
            }
            // For service country CN the log report query flag is cleared; any other country
            // starts the report task instead.
            if ("CN".equals(AccountService.getInstance().getServiceCountryCode())) {
                PreferenceManager.getInstance().putBoolean("NOT_QUERY_LOG_REPORT", false);
            } else {
                new LogReportTask().start();
            }

            // 查询apk预置信息
            ThreadUtil.runOrScheduleBackground(() -> ApkPresetInfoManager.getInstance().queryApkPresetInfo());
            ThreadUtil.runOrScheduleBackground(PersonalizedSwitchUtil::handlePersonalizedConfig);

            VerifyPasswordUtil.fetchGuardianInfo(null);
            PostLoginHandler.getInstance().handle();
        }
        // Called outside the branch so that guest logins still move the flow forward.
        next();

    }
}
