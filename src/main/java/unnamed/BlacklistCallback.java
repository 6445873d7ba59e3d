package unnamed;

/**
 * Told by the blacklist adapter when removing a user has left the list empty.
 */
public interface BlacklistCallback {
    void onBlacklistEmpty();
}
