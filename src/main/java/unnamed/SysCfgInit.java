package unnamed;

/**
 * 获取SysCfg文件: loads the system config for the current country; the flow goes on whatever the
 * outcome, since the config falls back to the bundled one.
 */
public class SysCfgInit extends BaseStep {
    @Override
    public void execute() {
        SysCfgManager.getInstance().init(new SysCfgInitCallback() {
            @Override
            public void onStateChanged(boolean isSuccess) {
                MyCenterLog.info(tag, "SysCfgInit loaded: " + isSuccess);
                proceed();
            }

            @Override
            public void onFinished() {
                proceed();
            }
        });
    }
}
