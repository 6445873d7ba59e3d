package unnamed;

import java.util.List;

/**
 * Posted on the bus when switch settings change; carries the keys that changed, or null when any
 * of them may have.
 */
public class SwitchChangedEvent {
    private final List<String> changedKeys;

    public SwitchChangedEvent(List<String> changedKeys) {
        this.changedKeys = changedKeys;
    }

    public List<String> getChangedKeys() {
        return changedKeys;
    }
}
