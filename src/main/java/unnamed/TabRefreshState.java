package unnamed;

/**
 * Whether the home tabs must be built again the next time the home screen confirms the sign-in:
 * set when the home sees another account signed in, cleared once they are built.
 */
public final class TabRefreshState {
    private static final TabRefreshState INSTANCE = new TabRefreshState();

    private volatile boolean needRefresh;

    private TabRefreshState() {
    }

    public static TabRefreshState getInstance() {
        return INSTANCE;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh() {
        needRefresh = true;
    }

    public void reset() {
        needRefresh = false;
    }
}
