package unnamed;

/**
 * Told whether the service country is supported.
 */
public interface CountrySupportCallback {
    void onSupported();

    void onNotSupported();
}
