package unnamed;

/**
 * Holds something (subscriptions, a bound object, a page's resources) that its owner lets go of
 * when done with it.
 */
public interface Releasable {
    void release();
}
