package unnamed;

/**
 * Asked by the JS bridges whether the page in the web view may use a bridge call: true when the
 * page's domain is allowed.
 */
public interface JsPermissionCheckListener {
    boolean checkPermission(String domain);
}
