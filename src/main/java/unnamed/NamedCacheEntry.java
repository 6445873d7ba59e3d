/*
 * Pairs a name with a ProtocolOption; the entry is valid exactly when that option reports itself
 * selected.
 */
package unnamed;

/**
 * 命名缓存实体
 *
 */
public class NamedCacheEntry implements BaseResponse2 {
    private String name;
    private ProtocolOption cache;

    public NamedCacheEntry(String name, ProtocolOption cache) {
        this.name = name;
        this.cache = cache;
    }

    public String getName() {
        return name;
    }

    public ProtocolOption getCache() {
        return cache;
    }

    public boolean isValid() {
        return cache.isSelected();
    }
}
