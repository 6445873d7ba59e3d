/*
 * Callback that receives a single string result through onResult.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

/**
 * 结果回调
 */
public interface StringResultCallback {

    void onResult(String result);
}
