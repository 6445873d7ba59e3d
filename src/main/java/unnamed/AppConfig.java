package unnamed;

/**
 * Whether the app's start-up reporting is on; the application turns it on before it starts.
 */
public class AppConfig {
    /**
     * The class names that JSON deserialization resolves.
     */
    public static final JsonTypeUtils.Settings settings = new JsonTypeUtils.Settings();

    private static final AppConfig INSTANCE = new AppConfig();

    private volatile boolean enabled;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
