package unnamed;

import androidx.annotation.Nullable;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.function.Consumer;

/**
 * Looks up the cached answer of a request without sending it, under the key its network call
 * stores the answer (BaseRepository's cache key: url, the request's key, its base key).
 */
public final class ResponseCacheLoader {
    /**
     * A request that names the url its answers are cached under.
     */
    public interface CachedRequest {
        String getCacheUrl();
    }

    private ResponseCacheLoader() {
    }

    /**
     * Returns the entry cached for the request as the setter fills it in, or null when none is
     * stored.
     */
    @Nullable
    public static <T extends BaseRequest & CachedRequest> CacheEntry load(T request, Consumer<? super T> setter) {
        request.setBaseParams();
        request.setHmsAccountInfo();
        setter.accept(request);
        // Guests' answers are cached under the public url, as BaseRepository sends them.
        String url = AccountUtils.isGuestMode() ? UrlUtils.insertPublicPrefix(request.getCacheUrl())
                : request.getCacheUrl();
        return FileCacheUtil.getCachedInfo(HashUtils.hash(url + request.generateCacheKey() + request.baseCacheKey()));
    }
}
