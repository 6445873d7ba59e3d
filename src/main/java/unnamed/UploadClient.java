package unnamed;

/**
 * Makes the upload requests of a named client (such as "community").
 */
public class UploadClient {
    public static UploadRequest createRequest(String clientName) {
        return new UploadRequest(clientName);
    }
}
