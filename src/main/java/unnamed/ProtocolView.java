package unnamed;

/**
 * The overseas sign page as its agreement pages see it: the pages hand their buttons and links to
 * it.
 */
public interface ProtocolView {
    void doClickPositive();

    void doClickNegative();

    /**
     * Moves from the first of two pages to the second.
     */
    void showNextPage();

    /**
     * Returns true when it moved back to the first page.
     */
    boolean backToFirstPage();

    void finishActivity();

    /**
     * Opens an agreement link, given as its action (for example "action_private_policy").
     */
    void jumpToAgreementPrivacy(String url);
}
