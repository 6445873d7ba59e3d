package unnamed;

/**
 * The protocols whose pages the app opens. Only the community protocol is written so far (the
 * profile page's conventions menu opens its terms and privacy statement); its pages are the app's
 * own protocol pages, built by {@link ProtocolUtil#getProtocolUrl}. The sign-flow constants live in
 * {@link AgreementProtocol}.
 */
public enum ProtocolType {
    COMMUNITY_PROTOCOL("URL_AGREEMENT_USER", "URL_AGREEMENT_PRIVACY");

    private final String agreementUrlKey;
    private final String privacyUrlKey;

    ProtocolType(String agreementUrlKey, String privacyUrlKey) {
        this.agreementUrlKey = agreementUrlKey;
        this.privacyUrlKey = privacyUrlKey;
    }

    public String getAgreementUrl() {
        return ProtocolUtil.getProtocolUrl(agreementUrlKey);
    }

    public String getPrivacyUrl() {
        return ProtocolUtil.getProtocolUrl(privacyUrlKey);
    }
}
