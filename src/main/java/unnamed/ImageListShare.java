package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Shared pictures given as file paths.
 */
public class ImageListShare extends ShareBase {
    private final ArrayList<Uri> imageList = new ArrayList<>();

    public ImageListShare(ShareBase base, String[] paths) {
        super(base.getShareType(), base.getAppPackage(), base.getCircleId(), base.getText());
        for (String path : paths) {
            imageList.add(Uri.fromFile(new java.io.File(path)));
        }
    }

    public ArrayList<Uri> getImageList() {
        return imageList;
    }
}
