package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The service objects made for a connected client, let go of together when it disconnects.
 */
public class RegistryEntry {
    private final List<Releasable> instances = new ArrayList<>();

    public synchronized void add(Releasable instance) {
        instances.add(instance);
    }

    public synchronized void destroy() {
        for (Releasable instance : instances) {
            instance.release();
        }
        instances.clear();
    }
}
