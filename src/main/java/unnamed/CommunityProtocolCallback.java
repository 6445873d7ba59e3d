package unnamed;

/**
 * The answer to the community agreement check.
 */
public interface CommunityProtocolCallback {
    void onAgreed();

    void onDisAgreed();
}
