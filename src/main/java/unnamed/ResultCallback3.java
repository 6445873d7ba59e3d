package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback3 {

    /**
     * Single abstract method, so callers can pass a lambda.
     */
    void onResult(String result);
}
