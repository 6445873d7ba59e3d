package unnamed;

import java.util.List;

/**
 * Posted on the RxBus when the client configuration changed; null keys mean any key may have.
 */
public class ClientCfgChangeEvent {
    private final List<String> changedKeys;

    public ClientCfgChangeEvent(List<String> changedKeys) {
        this.changedKeys = changedKeys;
    }

    public List<String> getChangedKeys() {
        return changedKeys;
    }
}
