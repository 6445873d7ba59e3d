package unnamed;

/**
 * Receives the user's answer to an agreement prompt through one of these methods.
 */
public interface ProtocolAgreementListener {
    /**
     * Click on Agree
     */
    void onAgreed();

    /**
     * Click on as Disagree
     */
    void onDisAgreed();
}
