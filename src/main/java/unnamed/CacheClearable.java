package unnamed;

/**
 * 可以清理缓存的清理接口
 *
 */
public interface CacheClearable {
    /**
     * 清理缓存
     */
    void clearCacheData(boolean showToast);
}
