package unnamed;

/**
 * The system configuration downloaded from the server: URL lists, supported modules and areas.
 */
public interface SysCfgService {
    String getCheckDemoApksName();

    boolean hasInited();

    String[] getUrlArray(String key);

    boolean isSupport(String moduleName);

    boolean isSupportArea();
}
