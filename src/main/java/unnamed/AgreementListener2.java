package unnamed;

/**
 * Receives the user's answer to an agreement prompt through one of these methods.
 */
public interface AgreementListener2 {
    /**
     * Click on Agree
     */
    void onAgreed();

    /**
     * Click on as Disagree
     */
    void onDisAgreed();
}
