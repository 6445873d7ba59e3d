package unnamed;

/**
 * Told the account's agreement update URI, or why it could not be had.
 */
public interface AgreeUpdateCallback {
    void onSuccess(String agreeUpdateUri);

    void onFailure(int code, String message);
}
