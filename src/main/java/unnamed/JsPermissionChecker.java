package unnamed;

/**
 * Decides whether a page's URL may call a JS bridge module.
 */
public interface JsPermissionChecker {
    boolean checkHostDomain(String url, String module);

    boolean checkModuleDomain(String url, String module);

    void init();
}
