package unnamed;

/**
 * 名称转换.
 */
public interface NameLookup {
    /**
     * @param name 待转换的名称.
     * @return 转换完成的结果.
     */
    CacheEntry get(String name);
}
