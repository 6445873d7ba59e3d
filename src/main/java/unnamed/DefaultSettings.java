package unnamed;

import androidx.annotation.NonNull;

/**
 * Defaults meant to be overridden: enabled is true and the fallback name is "unknown".
 * getFallbackName never returns null here.
 */
public class DefaultSettings {
    /**
     * Check whether this is enabled
     *
     * @return True or false; default true
     */
    protected boolean isEnabled() {
        return true;
    }

    /**
     * Get the name
     *
     * @return The name; default returns "unknown"
     */
    @NonNull
    protected String getFallbackName() {
        return "unknown";
    }
}
