package unnamed;

/**
 * Tells a post list whether the app bar above it is expanded.
 */
public interface AppBarStateListener {
    boolean appBarIsExpend();
}
