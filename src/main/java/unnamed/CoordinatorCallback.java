package unnamed;

/**
 * A parent told that its child's list scrolled its coordinator layout down (content moves up) or
 * up again.
 */
public interface CoordinatorCallback {
    void onCoordinatorLayoutDown();

    void onCoordinatorLayoutUp();
}
