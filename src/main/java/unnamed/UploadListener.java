package unnamed;

/**
 * Hears how packing a feedback's logs ended: 2003 packed for submitting, 2004 packed without
 * submitting, 2001, 2002 and 2005 failed, with a message.
 */
public interface UploadListener {
    void onResult(int resultCode, String message);
}
