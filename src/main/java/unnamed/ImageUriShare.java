package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Shared pictures given as content URIs.
 */
public class ImageUriShare extends ShareBase {
    private final ArrayList<Uri> uriList;

    public ImageUriShare(ShareBase base, ArrayList<Uri> uriList) {
        super(base.getShareType(), base.getAppPackage(), base.getCircleId(), base.getText());
        this.uriList = uriList;
    }

    public ArrayList<Uri> getUriList() {
        return uriList;
    }
}
