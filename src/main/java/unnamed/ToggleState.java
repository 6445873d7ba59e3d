/*
 * Mutable on/off flag that starts disabled, with a plain getter and setter.
 */
package unnamed;

public class ToggleState {
    private boolean enabled = false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
