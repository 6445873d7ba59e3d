package unnamed;

/**
 * The answer of an agreement version check: whether a newer version must be signed, or the error.
 */
public interface VersionCheckListener {
    void onResult(boolean hasNewVersion);

    void onError(String errorCode, String errorMessage);
}
