package unnamed;

/**
 * A host told when one of its tab pages is first shown.
 */
public interface TabVisibilityListener {
    void onTabVisible();
}
