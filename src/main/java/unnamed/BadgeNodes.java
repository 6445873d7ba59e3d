package unnamed;

/**
 * The badge page keys behind the home page's bottom tabs.
 */
public final class BadgeNodes {
    public static final String HOME_NODE = PageKeys.homeAppEntrance;

    public static final String PERSONAL_NODE = PageKeys.memberPage;

    public static final String PRIVILEGE_CENTER_NODE = PageKeys.benefitCenterList;

    private BadgeNodes() {
    }
}
