package unnamed;

/**
 * Tells the home page's top bar to show or hide the location tip.
 */
public class LocationTipEvent {
    private final boolean showTip;

    public LocationTipEvent(boolean showTip) {
        this.showTip = showTip;
    }

    public boolean isShowTip() {
        return showTip;
    }
}
