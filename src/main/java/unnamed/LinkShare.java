package unnamed;

import android.net.Uri;

/**
 * A shared link: its address, title and icon bytes.
 */
public class LinkShare extends ShareBase {
    private final Uri uri;

    private final String title;

    private final byte[] icon;

    public LinkShare(ShareBase base, Uri uri, String title, byte[] icon) {
        super(base.getShareType(), base.getAppPackage(), base.getCircleId(), base.getText());
        this.uri = uri;
        this.title = title;
        this.icon = icon;
    }

    public Uri getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public byte[] getIcon() {
        return icon;
    }
}
