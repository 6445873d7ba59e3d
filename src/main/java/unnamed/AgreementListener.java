/*
 * Callback pair that reports agreement or disagreement to an implementing listener.
 */
package unnamed;

public interface AgreementListener {
    void onAgreed();
    void onDisAgreed();
}
