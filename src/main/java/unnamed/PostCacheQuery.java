package unnamed;

import androidx.core.util.Consumer;

import com.huawei.mycenter.networkapikit.bean.request.PostListRequest;

/**
 * Looks up the cached answer of a post-list page without sending the request: the key is the one
 * the post list's network request stores its answer under (url, request key, base key).
 */
public final class PostCacheQuery {
    private static final String POST_LIST_URL = "community/v1/postList";

    private PostCacheQuery() {
    }

    /**
     * Returns the cached entry of the page the setter describes, or null when none is stored.
     */
    public static CacheEntry queryCache(PostListRequest request, Consumer<PostListRequest> setter) {
        setter.accept(request);
        return FileCacheUtil.getCachedInfo(
                HashUtils.hash(POST_LIST_URL + request.generateCacheKey() + request.baseCacheKey()));
    }
}
