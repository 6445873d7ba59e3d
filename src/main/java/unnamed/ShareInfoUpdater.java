package unnamed;

/**
 * A page whose share button and share content the web page sets.
 */
public interface ShareInfoUpdater {
    void updateShareInfo(boolean isShowShare, String shareInfo);
}
