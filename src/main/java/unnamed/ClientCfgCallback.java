/*
 * Callback for success, or for failure with an error code and description.
 */
package unnamed;

public interface ClientCfgCallback {
    void onSuccess();
    void onError(String code,String desc);
}
