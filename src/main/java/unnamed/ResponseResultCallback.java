/*
 * Callback interface whose single method receives a typed BaseResponse2 result.
 */
package unnamed;

/**
 * 结果回调
 *
 */
public interface ResponseResultCallback<R extends BaseResponse2> {
    void onResult(R r);
}
