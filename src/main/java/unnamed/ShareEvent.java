package unnamed;

/**
 * Posted on the bus when the share panel opens (1) or closes (2), so that pages behind it can match
 * their bar colours.
 */
public class ShareEvent {
    private final int showState;

    public ShareEvent(int showState) {
        this.showState = showState;
    }

    public int getShowState() {
        return showState;
    }
}
