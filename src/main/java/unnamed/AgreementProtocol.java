/*
 * Maps each agreement protocol constant to a numeric code and up to three entries: user agreement,
 * privacy agreement and third-party change details. Each entry holds a type id, a text id and a
 * URL key. A slot that does not apply gets a placeholder entry, with -1 for both ids and
 * StringConstants.NULL_VALUE as its key. The has* methods detect placeholders by their -1 text id.
 * The *Name methods build keys by appending an id or a fixed suffix to the constant's name.
 */
package unnamed;

public enum AgreementProtocol {
    /**
     * Here userName() yields "CHINA_PROTOCOL140" and privacyName() yields "CHINA_PROTOCOL10029",
     * while hasThirdTypeId() is false.
     */
    CHINA_PROTOCOL(33, new ProtocolEntry(30014, 140, "URL_AGREEMENT_USER"),
            new ProtocolEntry(30014, 10029, "URL_AGREEMENT_PRIVACY"),
            new ProtocolEntry()),

    OVERSEAS_PROTOCOL(16, new ProtocolEntry(30006, 140, "URL_AGREEMENT_USER"),
            new ProtocolEntry(30006, 10029, "URL_AGREEMENT_PRIVACY"),
            new ProtocolEntry()),   // 海外协议

    CROWDTEST_PROTOCOL(64, new ProtocolEntry(30012, 343, "URL_AGREEMENT_CROWDTEST_USER"),
            new ProtocolEntry(), new ProtocolEntry()),

    MULTI_CHINA_PROTOCOL(80, new ProtocolEntry(30014, 465, "URL_AGREEMENT_MULTI_USER"),
            new ProtocolEntry(30014, 10227, "URL_AGREEMENT_MULTI_PRIVACY"),
            new ProtocolEntry(0, 576, "URL_AGREEMENT_THIRD_CHANGE_DETAILS")),

    MULTI_OVERSEA_PROTOCOL(81, new ProtocolEntry(30013, 465, "URL_AGREEMENT_MULTI_USER"),
            new ProtocolEntry(30013, 10227, "URL_AGREEMENT_MULTI_PRIVACY"),
            new ProtocolEntry()),

    /**
     * The user slot is a placeholder, so hasUserTypeId() is false and userName() would give
     * "GUEST_OVERSEA_PROTOCOL-1".
     */
    GUEST_OVERSEA_PROTOCOL(96, new ProtocolEntry(), new ProtocolEntry(30007, 10029, "URL_AGREEMENT_PRIVACY"), new ProtocolEntry()),           // 海外游客协议

    ACCOUNT_PROTOCOL(112, new ProtocolEntry(1, 10, "URL_AGREEMENT_ACCOUNT_USER"),
            new ProtocolEntry(1, 20, "URL_AGREEMENT_ACCOUNT_PRIVACY"),
            new ProtocolEntry()),

    /**
     * Constants built with just a code get placeholders in all three slots, so every has* check
     * returns false for them.
     */
    THIRD_PROTOCOL(128),

    NETWORK_PROTOCOL(146),

    NETWORK_PROTOCOL_OOBE(145),

    ;

    private final int code;

    private final ProtocolEntry userAgreement;
    private final ProtocolEntry privacyAgreement;
    private final ProtocolEntry thirdChangeDetails;

    /**
     * Each constant gets its own placeholder instances rather than a shared one.
     */
    AgreementProtocol(int code) {
        this.code = code;

        userAgreement = new ProtocolEntry();
        privacyAgreement = new ProtocolEntry();
        thirdChangeDetails = new ProtocolEntry();
    }

    AgreementProtocol(int code, ProtocolEntry userAgreement, ProtocolEntry privacyAgreement,
                      ProtocolEntry thirdChangeDetails) {
        this.code = code;

        this.userAgreement = userAgreement;
        this.privacyAgreement = privacyAgreement;
        this.thirdChangeDetails = thirdChangeDetails;
    }

    /**
     * The result depends only on the constant name, so it is available even when the third slot is
     * a placeholder.
     */
    public String changeDetailsName() {
        return name() + "ChangeDetails";
    }

    /**
     * This tests the text id, not the type id. A real entry may have type id 0 or 1 and still
     * count as present.
     */
    public boolean hasUserTypeId() {
        return -1 != getUserTextId();
    }

    public boolean hasPrivacyTypeId() {
        return -1 != getPrivacyTextId();
    }

    public boolean hasThirdTypeId() {
        return -1 != getThirdTextId();
    }

    /**
     * This appends the text id as a decimal number, e.g. ACCOUNT_PROTOCOL gives
     * "ACCOUNT_PROTOCOL10".
     */
    public String userName() {
        return name() + getUserTextId();
    }

    public int getUserTypeId() {
        return getUserAgreement().getTypeId();
    }

    public int getUserTextId() {
        return getUserAgreement().getTextId();
    }

    public String getUserUrlKey() {
        return getUserAgreement().getUrlKey();
    }

    public String privacyName() {
        return name() + getPrivacyTextId();
    }

    public int getPrivacyTypeId() {
        return getPrivacyAgreement().getTypeId();
    }

    public int getPrivacyTextId() {
        return getPrivacyAgreement().getTextId();
    }

    public String getPrivacyUrlKey() {
        return getPrivacyAgreement().getUrlKey();
    }

    public int getThirdTypeId() {
        return getThirdChangeDetails().getTypeId();
    }

    public int getThirdTextId() {
        return getThirdChangeDetails().getTextId();
    }

    public String getThirdUrlKey() {
        return getThirdChangeDetails().getUrlKey();
    }

    public int getCode() {
        return code;
    }

    public ProtocolEntry getUserAgreement() {
        return userAgreement;
    }

    public ProtocolEntry getPrivacyAgreement() {
        return privacyAgreement;
    }

    public ProtocolEntry getThirdChangeDetails() {
        return thirdChangeDetails;
    }

    /**
     * The fields are assigned only in the constructors and nothing in the class changes them
     * afterwards.
     */
    private static class ProtocolEntry {
        private int typeId;
        private int textId;
        private String urlKey;

        public ProtocolEntry() {
            typeId = -1;
            textId = -1;
            urlKey = StringConstants.NULL_VALUE;
        }

        public ProtocolEntry(int typeId, int textId, String urlKey) {
            this.typeId = typeId;
            this.textId = textId;
            this.urlKey = urlKey;
        }

        public int getTextId() {
            return this.textId;
        }

        public int getTypeId() {
            return this.typeId;
        }

        public String getUrlKey() {
            return this.urlKey;
        }
    }
}
