package unnamed;

/**
 * A module registry that holds a remote connection, released when its user is done.
 */
public interface ReleasableModuleRegistry {
    void release();
}
