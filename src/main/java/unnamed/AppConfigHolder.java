/*
 * Process-wide singleton, created eagerly, that holds one AppConfig; getConfig returns null until
 * setConfig is first called with a non-null value, and later calls cannot replace it.
 */
package unnamed;

public class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();
    private AppConfig config;

    private AppConfigHolder() {
    }

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return this.config;
    }

    // Only the first config set is kept
    public void setConfig(AppConfig config) {
        if (this.config == null) {
            this.config = config;
        }
    }
}
