package unnamed;

/**
 * Where the app was launched from this time (the "from" of the launch link, else the calling
 * package), and whether the home screen has not yet handled a launch from the account app.
 */
public final class LaunchSourceManager {
    private static final String ACCOUNT_PACKAGE = "com.huawei.hwid";

    private static final LaunchSourceManager INSTANCE = new LaunchSourceManager();

    private volatile String sourceFrom;

    private volatile boolean firstEnter = true;

    private LaunchSourceManager() {
    }

    public static LaunchSourceManager getInstance() {
        return INSTANCE;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public boolean isFromAccount() {
        return ACCOUNT_PACKAGE.equals(sourceFrom);
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }
}
