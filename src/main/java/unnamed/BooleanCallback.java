package unnamed;

/**
 * A single-method interface, so a lambda or method reference can implement it.
 */
public interface BooleanCallback {
    /**
     * 回调方法
     *
     * @param flag boolean型标志位
     */
    void onResult(boolean flag);
}
