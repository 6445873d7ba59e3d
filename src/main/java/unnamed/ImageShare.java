package unnamed;

/**
 * Shared media: a thumbnail and the parameter the sending app plays it with.
 */
public class ImageShare extends ShareBase {
    private final byte[] thumbnail;

    private final String playParam;

    public ImageShare(ShareBase base, byte[] thumbnail, String playParam) {
        super(base.getShareType(), base.getAppPackage(), base.getCircleId(), base.getText());
        this.thumbnail = thumbnail;
        this.playParam = playParam;
    }

    public byte[] getThumbnail() {
        return thumbnail;
    }

    public String getPlayParam() {
        return playParam;
    }
}
