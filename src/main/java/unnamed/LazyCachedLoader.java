/*
 * Builds one ModuleRouter per named entry and caches it, delegating reset and configuration
 * creation to a wrapped parent item. load must run first. It names this item and the parent, takes
 * the parent's configuration from createActions or falls back to the one passed in, and registers
 * under the name only if a configuration results. getValue and hasEntry then read that
 * configuration, and createValue wires the parent's owner as the router's listener.
 */
package unnamed;

/**
 * Wraps a parent item and builds its ModuleRouter once, on the first getValue call.
 */
public class LazyCachedLoader extends ItemBase {
    private volatile ModuleRouter cachedValue;

    private ServiceConfiguration currentKey;

    private ItemBase parent;

    @Override
    protected void onReset() {
        this.parent.onReset();
    }

    public LazyCachedLoader(ItemBase parent, int i) {
        this.parent = parent;
    }

    @Override
    protected ServiceConfiguration createActions() {
        return this.parent.createActions();
    }

    public final void load(ModuleRegistry moduleRegistry, String name, ServiceConfiguration configuration) {
        setName(name);
        this.parent.setName(name);
        this.currentKey = createActions();
        if (this.currentKey == null) {
            this.currentKey = configuration;
        }
        if (this.currentKey != null) {
            moduleRegistry.register(name, this);
        }
    }

    protected ModuleRouter createValue(String name, ServiceConfiguration configuration) {
        ModuleRouter result = new ModuleRouter(getName(), configuration);
        result.setListener(this.parent.getOwner());
        return result;
    }

    public ServiceConfiguration getCurrentKey() {
        return this.currentKey;
    }

    /**
     * The volatile field lets the unlocked first check see a fully built router. The second check
     * inside the lock stops two threads that both saw null from building twice. onReset runs on
     * the parent just before that single build.
     */
    public ModuleRouter getValue() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    onReset();
                    this.cachedValue = createValue(getName(), this.currentKey);
                }
            }
        }
        return this.cachedValue;
    }

    /**
     * With a name, looks up named metadata for the class; without one, looks up by class alone.
     * Returns true only for a non-null entry.
     */
    public boolean hasEntry(Class cls, String name) {
        if (name != null) {
            if (this.currentKey.getNamedMetadata(name, cls) == null) {
                return false;
            }
            return true;
        } else if (this.currentKey.getMetadata(cls) == null) {
            return false;
        } else {
            return true;
        }
    }
}
