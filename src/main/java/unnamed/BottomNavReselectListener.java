package unnamed;

/**
 * A home tab page told when its bottom navigation item is tapped again while it is shown.
 */
public interface BottomNavReselectListener {
    void onBottomNavItemReselected();
}
