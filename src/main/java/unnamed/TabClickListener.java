package unnamed;

/**
 * A home tab page told when its tab is tapped.
 */
public interface TabClickListener {
    void onTabClick();
}
