package unnamed;

/**
 * Which agreement text a web view action shows: its URL key and the branch it is published under,
 * taken from the agreement of the user's region.
 */
public class PolicyActionConfig {
    private static AgreementProtocol getProtocol(String action) {
        if ("action_crowdtest_user_agreement".equals(action)) {
            return AgreementProtocol.CROWDTEST_PROTOCOL;
        }
        return RegionHelper.getInstance().isChina()
                ? AgreementProtocol.CHINA_PROTOCOL : AgreementProtocol.OVERSEAS_PROTOCOL;
    }

    public static String getUrlKey(String action) {
        if ("action_private_policy".equals(action)) {
            return getProtocol(action).getPrivacyUrlKey();
        }
        if ("action_useragreement".equals(action) || "action_crowdtest_user_agreement".equals(action)) {
            return getProtocol(action).getUserUrlKey();
        }
        return null;
    }

    public static String getBranchId(String action) {
        int typeId = 0;
        if ("action_private_policy".equals(action)) {
            typeId = getProtocol(action).getPrivacyTypeId();
        } else if ("action_useragreement".equals(action) || "action_crowdtest_user_agreement".equals(action)) {
            typeId = getProtocol(action).getUserTypeId();
        }
        return typeId <= 0 ? null : String.valueOf(typeId);
    }

    /**
     * The page shows the newest published text.
     */
    public static String getVersion(String action) {
        return "latest";
    }
}
