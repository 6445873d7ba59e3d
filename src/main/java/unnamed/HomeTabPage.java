package unnamed;

/**
 * A page of a home tab: where its own tabs start, when it comes to the front, and going back to its
 * top.
 */
public interface HomeTabPage {
    int getTabOffset();

    void onPageShown();

    void resetToTop();
}
