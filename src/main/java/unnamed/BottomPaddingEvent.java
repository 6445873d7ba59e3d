package unnamed;

/**
 * Bus event giving the bottom padding that lists in the home tabs keep free (for the bottom
 * navigation bar); an ignored event leaves the padding as it is.
 */
public class BottomPaddingEvent {
    private final int padding;

    private final boolean ignored;

    public BottomPaddingEvent(int padding, boolean ignored) {
        this.padding = padding;
        this.ignored = ignored;
    }

    public int getPadding() {
        return padding;
    }

    public boolean isIgnored() {
        return ignored;
    }
}
