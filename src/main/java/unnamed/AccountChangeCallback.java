package unnamed;

/**
 * A service that drops its cached data when the account, its country or its user mode changes.
 */
public interface AccountChangeCallback {
    void clearCacheData();

    void serCountyCodeChangedClearData();

    void useModeChangedClearSpData();
}
