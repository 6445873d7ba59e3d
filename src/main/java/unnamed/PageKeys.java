package unnamed;

/**
 * The badge database's page keys: each names the page or list whose items carry badges, in the form
 * that t_badge stores a badge's node list in (its JSON text).
 */
public final class PageKeys {
    public static final String memberPage = "[\"memberPage\"]";

    public static final String homeAppEntrance = "[\"homeAppEntrance\"]";

    public static final String benefitCenterList = "[\"benefitCenterList\"]";

    public static final String benefitsPageList = "[\"benefitsPageList\"]";

    public static final String taskPageList = "[\"taskPageList\"]";

    /**
     * The benefit centre's list, as the privilege centre's badge events name it.
     */
    public static final String BENEFITS_LIST_NODE = benefitCenterList;

    /**
     * The benefits page's list, as the privilege centre's badge events name it.
     */
    public static final String BENEFITS_NODE = benefitsPageList;

    /**
     * The member page, as the badge table's clearing names it (its local app-update badge stays).
     */
    public static final String MEMBERS_HOME = memberPage;

    private PageKeys() {
    }
}
