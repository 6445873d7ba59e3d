package unnamed;

/**
 * Whether users may apply for community certification: it belongs to the community's social
 * module, so it follows that module's switch.
 */
public final class CertifyFeatureChecker {
    private CertifyFeatureChecker() {
    }

    public static boolean isSupported() {
        return SysCfgManager.getInstance().isSupport("sns");
    }
}
