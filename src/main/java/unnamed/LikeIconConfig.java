package unnamed;

/**
 * The community's interaction switches. No configuration turns one off, so each is on.
 */
public final class LikeIconConfig {
    private LikeIconConfig() {
    }

    /**
     * Whether the circle page's posting button may show once the server allows posting.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Loads the module switches (the system config) for a page opened before the start flow loaded
     * them; the switches here stay on whatever it answers.
     */
    public static void initFeatureSwitch() {
        SysCfgManager.getInstance().init(new SysCfgInitCallback() {
            @Override
            public void onStateChanged(boolean isSuccess) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
