/*
 * View contract bound to WiseSupportListener whose one added call receives a URL to display.
 */
package unnamed;

public interface PrivilegeUrlView extends BaseContract<WiseSupportListener> {
    void showUrl(String url);
}
