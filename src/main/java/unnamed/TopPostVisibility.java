package unnamed;

/**
 * Asked by a post list whether its posts on top are shown as such (the circle's owner sees them).
 */
public interface TopPostVisibility {
    boolean isShowTopPost();
}
