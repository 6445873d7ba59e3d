package unnamed;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * Re-parses each response's original JSON into the target response class,
 * keeping the cache flag and attaching the cache key.
 * @param <T> BaseResponse
 */
public class CachedResponseTransformer<T extends BaseResponse> implements Transformer3<BaseResponse, T> {
    private Class<T> responseClass;
    private String cacheKey;

    public CachedResponseTransformer(Class<T> response) {
        this(response, null);
    }

    public CachedResponseTransformer(Class<T> response, String cacheKey) {
        this.responseClass = response;
        this.cacheKey = cacheKey;
    }

    @Override
    public ObservableSource<T> apply2(Observables<BaseResponse> upstream) {
        // Parsing runs on the IO scheduler because of observeOn, which keeps JSON work off the
        // upstream thread.
        return upstream.observeOn(SchedulerProvider.getIoScheduler()).flatMap(new ThrowingFunction<BaseResponse, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(BaseResponse baseResponse) throws Exception {
                T resp = (T) JsonUtils.fromJson(baseResponse.getOrginJson(), CachedResponseTransformer.this.responseClass);
                // Marked as cached if either the parsed body or the incoming response carried the
                // flag, so one true value is enough.
                resp.setCacheData(resp.isCacheData() || baseResponse.isCacheData());
                // Null when built with the one-argument constructor.
                resp.setCacheKey(cacheKey);
                return Observables.just(resp);
            }
        });
    }
}
