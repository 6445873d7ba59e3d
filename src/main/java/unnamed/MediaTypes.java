package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The MIME types of the pictures and videos that the image picker offers for attaching.
 */
public final class MediaTypes {
    public static final List<String> IMAGE_TYPES =
        Collections.unmodifiableList(Arrays.asList("image/jpeg", "image/png", "image/jpg", "image/gif"));

    public static final List<String> VIDEO_TYPES =
        Collections.unmodifiableList(Arrays.asList("video/mp4", "video/3gpp"));

    private MediaTypes() {
    }
}
