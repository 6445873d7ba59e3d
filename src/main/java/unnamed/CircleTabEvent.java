package unnamed;

/**
 * Posted on the bus when a circle page shows another of its tabs: the tab's page name.
 */
public class CircleTabEvent {
    private final String pageName;

    public CircleTabEvent(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }
}
