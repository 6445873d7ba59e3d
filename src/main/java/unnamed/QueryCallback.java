/*
 * Callback pair reporting a query's found version or the failing package name.
 */
package unnamed;

public interface QueryCallback {
    void onQuerySuccessed(String version);
    void onQueryFailed(String appPkgName);
}
