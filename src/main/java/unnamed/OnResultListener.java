/*
 * Callback that receives a single path string as its result.
 */
package unnamed;

public interface OnResultListener {
    void onResult(String path);
}
