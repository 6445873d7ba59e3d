package unnamed;

/**
 * Which agreement text a web view action shows: its URL key and the branch it is published under.
 * The agreement pages, dialogs and the set-up flow pass an agreement's userName(), privacyName()
 * or changeDetailsName(); the older actions name the user agreement or privacy statement of the
 * user's region, or the crowd-test user agreement.
 */
public class PolicyActionConfig {
    private static AgreementProtocol getProtocol(String action) {
        if ("action_crowdtest_user_agreement".equals(action)) {
            return AgreementProtocol.CROWDTEST_PROTOCOL;
        }
        if ("action_private_policy".equals(action) || "action_useragreement".equals(action)) {
            return RegionHelper.getInstance().isChina()
                    ? AgreementProtocol.CHINA_PROTOCOL : AgreementProtocol.OVERSEAS_PROTOCOL;
        }
        for (AgreementProtocol protocol : AgreementProtocol.values()) {
            if (protocol.userName().equals(action) || protocol.privacyName().equals(action)
                    || protocol.changeDetailsName().equals(action)) {
                return protocol;
            }
        }
        return null;
    }

    private static boolean isPrivacy(AgreementProtocol protocol, String action) {
        return "action_private_policy".equals(action) || protocol.privacyName().equals(action);
    }

    public static String getUrlKey(String action) {
        AgreementProtocol protocol = getProtocol(action);
        if (protocol == null) {
            return null;
        }
        if (isPrivacy(protocol, action)) {
            return protocol.getPrivacyUrlKey();
        }
        return protocol.changeDetailsName().equals(action) ? protocol.getThirdUrlKey() : protocol.getUserUrlKey();
    }

    /**
     * The branch is the text id that the agreement's name ends in, as ProtocolModel queries it
     * (change details: the type id, which ProtocolModel sends as their branch).
     */
    public static String getBranchId(String action) {
        AgreementProtocol protocol = getProtocol(action);
        if (protocol == null) {
            return null;
        }
        int branchId;
        if (isPrivacy(protocol, action)) {
            branchId = protocol.getPrivacyTextId();
        } else if (protocol.changeDetailsName().equals(action)) {
            branchId = protocol.getThirdTypeId();
        } else {
            branchId = protocol.getUserTextId();
        }
        return branchId <= 0 ? null : String.valueOf(branchId);
    }

    /**
     * The page shows the newest published text.
     */
    public static String getVersion(String action) {
        return "latest";
    }
}
