package unnamed;

/**
 * The build type (debug, test, release) and environment flavour (product, beta, security, staging,
 * develop; the keys BaseCircleFragment keys its circle ids by) that this app is built as. This
 * build is the full release of the product flavour; the checks below read these two values.
 */
public final class BuildTypeUtils {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "product";

    private BuildTypeUtils() {
    }

    /** The full build asks for the whole permission set (ReadWritePermissionsManager). */
    public static boolean isFullBuild() {
        return true;
    }

    public static boolean isDebugBuild() {
        return "debug".equals(BUILD_TYPE);
    }

    public static boolean isTestBuild() {
        return "test".equals(BUILD_TYPE);
    }

    /** Web views show the app's own error page except in debug builds, which show the raw one. */
    public static boolean needDefaultErrorPage() {
        return !isDebugBuild();
    }

    public static boolean isStaging() {
        return "staging".equals(FLAVOR);
    }

    public static boolean isDev() {
        return "develop".equals(FLAVOR);
    }

    public static boolean isDevelop() {
        return isDev();
    }

    /** A flavour that talks to a test environment rather than the live (product or beta) one. */
    public static boolean isDebugFlavor() {
        return !"product".equals(FLAVOR) && !"beta".equals(FLAVOR);
    }
}
