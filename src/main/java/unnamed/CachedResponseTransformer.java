/*
 * Converts a stream of generic responses into typed responses. Each item is moved to the IO
 * scheduler, its original JSON is parsed again into the requested class, and the new object is
 * emitted with a merged cache flag and the configured cache key.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * Re-parses each response's original JSON into the target response class,
 * keeping the cache flag and attaching the cache key.
 * @param <T> BaseResponse
 */
public class CachedResponseTransformer<T extends BaseResponse> implements ObservableTransformer<BaseResponse, T> {
    private Class<T> responseClass;
    private String cacheKey;

    public CachedResponseTransformer(Class<T> response) {
        // The cache key is null here, so every emitted response gets a null key.
        this(response, null);
    }

    public CachedResponseTransformer(Class<T> response, String cacheKey) {
        this.responseClass = response;
        this.cacheKey = cacheKey;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse> upstream) {
        return upstream.observeOn(Schedulers.io()).flatMap(new Function<BaseResponse, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(BaseResponse baseResponse) throws Exception {
                T resp = JsonParser.fromJson(baseResponse.getOrginJson(), CachedResponseTransformer.this.responseClass);
                // The result is cached if either the parsed JSON or the upstream item says so; for
                // example, parsed false and upstream true gives true.
                resp.setCacheData(resp.isCacheData() || baseResponse.isCacheData());
                // This replaces any key that came from the JSON.
                resp.setCacheKey(cacheKey);
                return Observable.just(resp);
            }
        });
    }
}
