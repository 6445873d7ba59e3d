package unnamed;

/**
 * Posted when a part of the home screen, such as the bottom bar, is hidden or shown again.
 */
public class VisibilityEvent {
    private final boolean hidden;

    public VisibilityEvent(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
