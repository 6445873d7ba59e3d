/*
 * Wraps a request Observable of BaseResponse subclasses to time it, report its outcome and fall
 * back to cached data on failure. Subscribing records startTime, and from observeOn onward, errors
 * and responses are handled on the io scheduler. An error is either replaced by a cached response
 * parsed from the file cache, or normalised to ServerApiException, reported and rethrown. Each
 * real or cached response is reported, stamped with the API path and the caller's transaction ID,
 * and passed on.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.util.JsonUtil;

public class ReportTimeTransformer<T extends BaseResponse> implements ObservableTransformer<T, T> {
    /**
     * Shared by every subscription to this transformer instance, so a later subscribe overwrites
     * the start time that both the error path and the success path use for elapsed time.
     */
    private long startTime;
    private String apiPath;
    private String transactionId;
    /**
     * A null or empty key disables the cache fallback.
     */
    private String cacheKey;
    /**
     * Needed to parse cached JSON back into T, because the generic type is erased at runtime.
     */
    private Class<T> responseClass;

    public ReportTimeTransformer(@NonNull final String apiPath, final String cacheKey, final String transactionId, Class<T> responseClass) {
        this.apiPath = apiPath;
        this.cacheKey = cacheKey;
        this.transactionId = transactionId;
        this.responseClass = responseClass;
    }

    @Override
    public ObservableSource<T> apply(final Observable<T> observables) {
        // Timing starts when a subscriber arrives, not when the transformer is built.
        return observables.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                ReportTimeTransformer.this.startTime = System.currentTimeMillis();
                MyCenterLog.info("ReportTimeLogTransformer", "doOnSubscribe request start: api= " + ReportTimeTransformer.this.apiPath + ",transactionID= " + ReportTimeTransformer.this.transactionId);
            }
        }).observeOn(Schedulers.io())
            .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                @Override
                public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                    GrsHelper.initGrs(null);

                    // fall back to cached data when the request fails
                    if (!TextUtils.isEmpty(cacheKey)) {
                        CacheEntry cacheEntry = FileCacheUtil.getCachedInfo(cacheKey);
                        if (cacheEntry != null) {
                            String cacheDataString = cacheEntry.getData();
                            if(!TextUtils.isEmpty(cacheDataString)) {
                                T cacheData = JsonUtil.parseObjectAs(cacheDataString, responseClass);
                                if(cacheData != null) {
                                    // Flags the response so the flatMap log shows
                                    // isCacheData=true.
                                    cacheData.setCacheData(true);
                                    MyCenterLog.error("ReportTimeLogTransformer", apiPath + ": request onError return cache data");
                                    return Observable.just(cacheData);
                                }
                            }
                        }
                    }

                    // With no usable cache, the error is normalised to ServerApiException so the report
                    // always has an error code.
                    ServerApiException apiException;
                    if (throwable instanceof ServerApiException) {
                        apiException = (ServerApiException) throwable;
                    } else {
                        apiException = NetworkErrorMapper.mapThrowable(throwable);
                    }
                    // The transaction ID is empty here because no response exists to supply one.
                    ApiReporter.report(startTime, apiPath, "", apiException.getErrorCode(), apiException.getMessage());
                    MyCenterLog.error("ReportTimeLogTransformer", "request error: " + apiException.getErrorCode()
                            + ",api = " + apiPath + ",transactionID = " + transactionId
                            + ",time = " + (System.currentTimeMillis() - startTime));
                    // Subscribers receive the normalised ServerApiException, not the original
                    // throwable.
                    return Observable.error(apiException);
                }
            }).flatMap(new Function<T, ObservableSource<T>>() {
                @Override
                public ObservableSource<T> apply(T response) throws Exception {
                    ApiReporter.report(startTime, apiPath,
                            response.getTransactionID(), response.getStatusCode(), response.getStatusMsg());
                    // Stamps the response with the request path and the caller's transaction ID so
                    // downstream code sees these values, not the server's.
                    response.setUriPath(apiPath);
                    response.setTransactionID(transactionId);
                    MyCenterLog.info("ReportTimeLogTransformer", "request ended: transactionID=" + transactionId + ", resultCode=" + response.getStatusCode()
                            + ", resultMsg= " + response.getStatusMsg() + ", api=" + apiPath + ", isCacheData=" + response.isCacheData()
                            + ", time=" + (System.currentTimeMillis() - startTime));
                    // Wrapping each response in just keeps the stream one-to-one.
                    return Observable.just(response);
                }
            });
    }
}
