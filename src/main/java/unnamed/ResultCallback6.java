package unnamed;

/**
 * 结果回调
 *
 */
public interface ResultCallback6<R extends BaseResponse2> {
    /**
     * Receives the response; R must extend BaseResponse2.
     */
    void onResult(R r);
}
