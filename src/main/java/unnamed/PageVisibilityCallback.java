package unnamed;

/**
 * The list page a post adapter sits on, named by its post type (1 newest, 0 hottest).
 */
public interface PageVisibilityCallback {
    int tab();
}
