/*
 * Process-wide on/off switch held by one eagerly created instance; it starts disabled. All reads
 * and writes are synchronized, so a change made on one thread is seen by later calls on others.
 */
package unnamed;

public class FeatureFlag {
    private static final FeatureFlag instance = new FeatureFlag();

    private boolean enabled;

    private FeatureFlag() {
    }

    public static FeatureFlag getInstance() {
        return instance;
    }

    public synchronized void disable() {
        enabled = false;
    }

    public synchronized void enable() {
        enabled = true;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }
}
