package unnamed;

/**
 * Holds how the app was entered for this process: from the settings entry (the avatar), by which
 * caller package, and whether that entry still applies. Requests send it as their "from" value.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private volatile boolean fromSetting;

    private volatile boolean enabled = true;

    private volatile String callerPackage;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setFromSetting(boolean fromSetting) {
        this.fromSetting = fromSetting;
    }

    /**
     * Entered from the settings entry, and no other caller has taken over since.
     */
    public boolean isFromAvatar() {
        return fromSetting && enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCallerPackage(String callerPackage) {
        this.callerPackage = callerPackage;
    }

    public String getFrom() {
        return callerPackage;
    }

    /**
     * "1" when entered from the settings entry, else "0".
     */
    public String getFromFlag() {
        return isFromAvatar() ? "1" : "0";
    }
}
