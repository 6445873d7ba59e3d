/*
 * Builds and runs network queries for one typed request/response pair, optionally combined with a
 * file cache. The constructor creates the request of type T by reflection, once. Each query
 * refreshes that same request in prepareRequest, hands it to the RequestCallback, and then picks
 * one of four strategies by queryType. Each strategy builds a parameter map and a cache
 * Observable, a cloud Observable, or both. subscribeCloud chains them through transformers into a
 * ResponseObserver, which is kept in queryCallback so that cancelQuery can dispose it. Guest mode
 * can rewrite the url, and that also changes the cache key.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.request.IPageRequest;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.util.ThreadUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must extend this class directly with concrete type arguments. The constructor and
 * getResponseClass read argument 0 (request) and argument 1 (response) from
 * getClass().getGenericSuperclass().
 */
public abstract class BaseRepository<T extends BaseRequest, R extends BaseResponse> {
    private static final String TAG = "BaseRepository";

    /**
     * One request object serves every query. Its base params are set once here, while its account,
     * variable and device params are set again before each query.
     */
    private T request;
    private String url;
    /**
     * Observer of the most recent subscription. Each subscribeCloud call replaces it, so
     * cancelQuery can only stop the latest query.
     */
    private BaseObserver queryCallback;
    // 支持设备级SN通道的接口，后续新增如果需要走SN通道，将请求的url加到这个列表中
    private static final List<String> snRequestUrls =
            Collections.unmodifiableList(new ArrayList<String>(){{
                add("crowdtest/v1/taskDetail");
                add("crowdtest/v1/receiveTask");
                add("crowdtest/v1/deviceSubmit");
                add("crowdtest/v1/updateDeviceCollection");
                add("privileges/public/v1/medal/hmupgrade");
                add("member/v1/bind");
                add("member/v1/isGrowthValueAvailable");
                add("member/v1/queryAppealList");
                add("member/v1/queryMyDevices");
                add("member/v1/receiveDeviceGrowthValue");
            }});

    protected BaseRepository(String url) {
        this.url = url;
        // 获取第一个参数，即请求的泛型T
        Class zClass;
        ParameterizedType superClz = (ParameterizedType) getClass().getGenericSuperclass();
        if (superClz == null){
            MyCenterLog.error(TAG, "superClz is null");
            return;
        } else {
            // Type argument 0 is T. The cast to Class needs a concrete class there, not a type
            // variable or a parameterized type.
            zClass = (Class) superClz.getActualTypeArguments()[0];
        }
        try {
            // T needs an accessible no-argument constructor. On failure the error is only logged
            // and request stays null.
            request = (T) zClass.newInstance();
        } catch (InstantiationException e) {
            MyCenterLog.error(TAG, "newInstance InstantiationException, type:" + zClass);
        } catch (IllegalAccessException e) {
            MyCenterLog.error(TAG, "newInstance IllegalAccessException, type:" + zClass);
        }
        if (request != null) {
            // 统一设置请求基本参数
            request.setBaseParams();
        }
    }

    @Nullable
    protected abstract Observable createObservable(String url, Map<String, String> map, T baseRequest);

    @NonNull
    private String getUrl() {
        // In guest mode, a repository that supports card caching goes to the public-prefixed url.
        // An empty url returns "" instead of being prefixed.
        if (AccountUtils.isGuestMode() && isCacheSupported()) {
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            return UrlUtils.insertPublicPrefix(url);
        }

        return url;
    }

    /**
     * 请求是否支持卡片缓存
     *
     * @return true-请求支持卡片缓存，false-请求不支持卡片缓存
     */
    protected boolean isCacheSupported() {
        // The default is true, so guest mode rewrites the url unless a subclass overrides this to
        // return false.
        return true;
    }

    /**
     * Every public query entry point only forwards to dispatchQueryAsync. The overloads without
     * queryType use strategy 0.
     */
    public void queryData(RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(0, callback, listener);
    }

    public void queryData(int queryType, RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(queryType, callback, listener);
    }

    public void sendRequest(RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(0, callback, listener);
    }

    public void sendRequest(int queryType, RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(queryType, callback, listener);
    }

    public void sendWithStrategy(int queryType, RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(queryType, callback, listener);
    }

    public void sendWithPolicy(int queryType, RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(queryType, callback, listener);
    }

    public void send(RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(0, callback, listener);
    }

    public void execute(RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(0, callback, listener);
    }

    public void request(RequestCallback<T> callback, ResponseCallback<R> listener) {
        dispatchQueryAsync(0, callback, listener);
    }

    /**
     * 通知回调
     *
     * @param callback see {@link RequestCallback}
     */
    private void notifyRequest(@Nullable RequestCallback callback) {
        if (callback != null) {
            // The callback gets the shared request after prepareRequest has run. Any field it
            // changes here is what the cloud Observable is built from.
            callback.onRequest(request);
        }
    }

    // queryType: 0-云侧(缓存兜底)，1-缓存或云侧，2-缓存和云侧，3-仅云侧
    private void dispatchQuery(RequestCallback callback, int queryType, ResponseCallback resolver) {
        // prepareRequest runs first, so the callback sees the account, variable and device params
        // already filled in.
        prepareRequest();
        notifyRequest(callback);
        switch (queryType) {
            case 2:
                queryCacheAndCloud(resolver);
                break;
            case 0:
                queryCloudWithCacheError(resolver);
                break;
            case 1:
                queryCacheOrCloud(resolver);
                break;
            case 3:
                queryOnlyCloud(resolver);
                break;
            // An unknown queryType has still run prepareRequest and the request callback, but no
            // query is made and the response listener is never called.
            default:
                MyCenterLog.error(TAG, "queryData error, not IRepositoryQuery type: " + queryType);
                break;
        }
    }

    public void dispatchQueryAsync(int queryType, @Nullable RequestCallback<T> requestCallback, ResponseCallback<R> responseCallback) {
        // The whole dispatch, including cache file reads, is handed to
        // ThreadUtil.runOrScheduleBackground. The later subscription is also moved to the io
        // scheduler.
        ThreadUtil.runOrScheduleBackground(() -> dispatchQuery(requestCallback, queryType, responseCallback));
    }

    private Map<String, String> buildCacheParams(boolean isCacheAndCloud) {
        Map<String, String> reqMap = new HashMap<>();
        String cacheKey;
        // A paged request gets a cacheDataKey only when it opts in. Without the key,
        // queryFromCache returns null and such a query goes to the cloud.
        if (this.request instanceof IPageRequest) {
            if (((IPageRequest) this.request).isNeedCachePageReq()) {
                MyCenterLog.info(TAG, getUrl() + ": isNeedCachePageReq");
                cacheKey = getCacheKey();
                reqMap.put("cacheDataKey", cacheKey);
            }
        } else {
            cacheKey = getCacheKey();
            reqMap.put("cacheDataKey", cacheKey);
        }
        // This is always written as the string "true" or "false". For strategies 0 to 2,
        // getCloudObservable later adds to this same map and passes it to createObservable.
        reqMap.put("isCacheAndCloud", String.valueOf(isCacheAndCloud));
        return reqMap;
    }

    @Nullable
    private Observable<BaseResponse> getCacheObservable(Map<String, String> reqMap, boolean isCacheAndCloud) {
        MyCenterLog.debug(TAG, getUrl() + ": getCacheObservable");
        // 读取缓存
        BaseResponse response = queryFromCache(reqMap, isCacheAndCloud);
        Observable<BaseResponse> cacheObservable = null;
        if (response != null) {
            response.setCacheData(true);
            // Emits the single cached response and completes at once on subscription.
            cacheObservable = Observable.create(emitter -> {
                emitter.onNext(response);
                emitter.onComplete();
            });
        }
        return cacheObservable;
    }

    @Nullable
    private Observable<BaseResponse> getCloudObservable(Map<String, String> reqMap) {
        // 组装请求参数
        if (!this.request.needAuth()) {
            putNoAuthReq(reqMap);
        }
        if (this.request.needDataCache()) {
            putCanUseCache(reqMap);
        }
        if (this.request.needDataCacheEncrypt()) {
            putNeedEncrypt(reqMap);
        }
        putCanReturnCache(reqMap);

        // createObservable may return null. Both queryCacheAndCloud and subscribeCloud handle a
        // null result.
        Observable<BaseResponse> cloudObservable = createObservable(getUrl(), reqMap, this.request);
        MyCenterLog.debug(TAG, getUrl() + ": getCloudObservable");
        return cloudObservable;
    }

    private void queryCacheAndCloud(ResponseCallback responseCallback) {
        MyCenterLog.debug(TAG, getUrl() + ": queryCacheAndCloudData");
        Map<String, String> reqMap = buildCacheParams(true);
        String cacheKey = reqMap.get("cacheDataKey");

        // 组装缓存Observable
        Observable<BaseResponse> cacheObservable = getCacheObservable(reqMap, true);

        // 组装请求Observable
        Observable<BaseResponse> cloudObservable = getCloudObservable(reqMap);

        // Either source may be missing: a cache miss leaves only the cloud, and a null cloud
        // leaves only the cache. On a cache hit the merged stream can deliver two responses, the
        // cached one and the cloud one, so onResponse may be called twice.
        List<Observable<BaseResponse>> observables = new ArrayList<>();
        if (cacheObservable != null) {
            observables.add(cacheObservable);
        }
        if (cloudObservable != null) {
            observables.add(cloudObservable);
        }

        // With neither source the query ends after logging, and the listener is not called.
        if (observables.isEmpty()) {
            handleObservableIsNull();
            return;
        }

        // 缓存和网络请求合并执行
        Observable<BaseResponse> mergedObservables = Observable.merge(observables);

        // 订阅请求云侧
        subscribeCloud(mergedObservables, cacheKey, this.request.getTransactionID(), responseCallback);
    }

    /**
     * Strategy 1: a valid, unexpired cache entry answers the query alone. Only on a miss is the
     * cloud Observable built, so the cloud flags are added to reqMap only then. Example: an entry
     * with expireTime 1000 read at 1500 ms counts as a miss and goes to the cloud.
     */
    private void queryCacheOrCloud(ResponseCallback responseCallback) {
        MyCenterLog.debug(TAG, getUrl() + ": queryCacheOrCloudData");
        Map<String, String> reqMap = buildCacheParams(false);
        String cacheKey = reqMap.get("cacheDataKey");

        // 组装缓存Observable
        Observable<BaseResponse> cacheObservable = getCacheObservable(reqMap, false);

        // 订阅请求云侧
        subscribeCloud(cacheObservable == null ? getCloudObservable(reqMap) : cacheObservable,
                cacheKey, this.request.getTransactionID(), responseCallback);
    }

    /**
     * Strategy 0 reads no cache here. The computed cacheKey is only passed on to the transformers
     * in subscribeCloud.
     */
    private void queryCloudWithCacheError(ResponseCallback responseCallback) {
        MyCenterLog.debug(TAG, getUrl() + ": queryCloudDataWithCacheError");
        Map<String, String> reqMap = buildCacheParams(false);
        String cacheKey = reqMap.get("cacheDataKey");

        // 组装请求Observable
        Observable<BaseResponse> cloudObservable = getCloudObservable(reqMap);

        // 订阅请求云侧
        subscribeCloud(cloudObservable, cacheKey, this.request.getTransactionID(), responseCallback);
    }

    /**
     * Strategy 3 uses a fresh map without cacheDataKey or isCacheAndCloud, and passes a null cache
     * key to the transformers.
     */
    private void queryOnlyCloud(ResponseCallback responseCallback) {
        MyCenterLog.debug(TAG, getUrl() + ": queryOnlyCloudData");

        // 组装请求Observable
        Observable<BaseResponse> cloudObservable = getCloudObservable(new HashMap<>());

        // 订阅请求云侧
        subscribeCloud(cloudObservable, null, this.request.getTransactionID(), responseCallback);
    }

    private void handleObservableIsNull() {
        MyCenterLog.error(TAG, "handleObservableIsNull");
    }

    public boolean cancelQuery() {
        // Returns true only when a stored subscription was still live and this call disposed it. A
        // second call, or a call before any query, returns false.
        boolean canCancel = queryCallback != null;
        boolean cancelStatus = false;
        Disposable disposable = null;
        if (canCancel) {
            disposable = queryCallback.getDisposable();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                cancelStatus = true;
            }
        }
        MyCenterLog.debug(TAG, "cancelQuery"
                + ", url: " + getUrl()
                + ", canCancel: " + canCancel
                + ", cancelStatus: " + cancelStatus
                + ", disposable: " + (disposable == null ? "null" : disposable));
        return canCancel && cancelStatus;
    }

    /**
     * Each put helper ignores a null map and stores string values, not booleans.
     */
    private void putCanUseCache(Map<String, String> map) {
        if (map != null) {
            map.put("canUseCache", "true");
        }
    }

    private void putCanReturnCache(Map<String, String> map) {
        if (map != null) {
            map.put("canReturnCache", request.canReturnCache() ? "true" : "false");
        }
    }

    private void putNeedEncrypt(Map<String, String> map) {
        if (map != null) {
            map.put("needEncrypt", "true");
        }
    }

    private void putNoAuthReq(Map<String, String> map) {
        if (map != null) {
            map.put("noAuthReq", "true");
        }
    }

    private void prepareRequest() {
        // request is null when the constructor could not create T, and then nothing is prepared.
        if (request == null) {
            return;
        }
        request.setHmsAccountInfo();
        request.setVariableParams();

        // 不在needSnRequests名单中的请求传true
        boolean controlDeviceInfo = !ClientCfgService.getClientCfgArrayData("needSnRequests",
                snRequestUrls, String.class).contains(this.url);
        // controlDeviceInfo is true when this.url is absent from the list for key needSnRequests,
        // which is queried with snRequestUrls as an argument. this.url is the raw url, not the
        // guest-prefixed one.
        request.setDeviceInfo(controlDeviceInfo);
    }

    /**
     * With a null observable this is only logged, and the listener is never called. The call runs on
     * the io scheduler and the listener is called on the main thread, where the callers' views and
     * Tangram cells are updated.
     */
    private void subscribeCloud(Observable composed, String cacheKey, String transactionID, ResponseCallback responseCallback) {
        if (composed == null) {
            handleObservableIsNull();
            return;
        }

        // 反射获取第二个参数Class，即响应R的Class类型
        Class rClz = getResponseClass();
        // queryCallback is replaced before subscribing, so from here on cancelQuery targets this
        // query.
        String url = getUrl();
        queryCallback = new ResponseObserver<>(responseCallback, rClz, url);

        // The report transformer gets the cache key only when the request can return cache.
        // observeOn with delayError set to true lets queued responses reach the main thread before
        // an error.
        composed
                .compose(new CachedResponseTransformer<>(rClz, cacheKey))
                .compose(new ReportTimeTransformer<>(url, request.canReturnCache() ? cacheKey : null, transactionID, rClz))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(queryCallback);
    }

    private Class getResponseClass() {
        // Type argument 1 is R, read from the direct generic superclass as in the constructor.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType pType = (ParameterizedType) type;
        // 获取第二个参数，即响应R的Class类型
        return (Class) pType.getActualTypeArguments()[1];
    }

    public String getCacheKey() {
        // The hash covers the url returned by getUrl, so guest mode can give a different key from
        // normal mode for the same request.
        return HashUtils.hash(getUrl() + request.generateCacheKey() + request.baseCacheKey());
    }

    private BaseResponse queryFromCache(Map<String, String> reqMap, boolean skipCacheExpires) {
        String encryptKey = reqMap.get("cacheDataKey");
        // An empty key means buildCacheParams left the key out, as it does for paged requests that
        // do not opt in.
        if (TextUtils.isEmpty(encryptKey)) {
            MyCenterLog.warn(TAG, getUrl() + ": queryFromCache, encryptKey is empty!");
            return null;
        }

        CacheEntry cacheEntry = FileCacheUtil.getCachedInfo(encryptKey);
        if (cacheEntry == null) {
            MyCenterLog.debug(TAG, getUrl() + ": no cache data");
            return null;
        }

        // An entry is expired when its expireTime is earlier than now. With skipCacheExpires true,
        // as in strategy 2, its age is ignored.
        if (!skipCacheExpires && cacheEntry.getExpireTime() < System.currentTimeMillis()) {
            MyCenterLog.debug(TAG, getUrl() + ": cache data is expires");
            return null;
        }

        String data = cacheEntry.getData();
        if (!TextUtils.isEmpty(data)) {
            // The cached JSON is wrapped in a plain BaseResponse, marked as cache data and tagged
            // with its key. It is not of type R at this point.
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setOrginJson(data);
            baseResponse.setCacheData(true);
            baseResponse.setCacheKey(encryptKey);
            return baseResponse;
        }

        return null;
    }

    /**
     * Forwards successful results to the ResponseCallback. With a null listener, the results are
     * dropped.
     */
    private static class ResponseObserver<Response extends BaseResponse>
            extends BaseObserver<Response> {

        ResponseCallback<Response> listener;

        public ResponseObserver(ResponseCallback<Response> listener, Class<Response> classType, String url) {
            super(classType, url);
            this.listener = listener;
        }

        @Override
        public void onSuccess(@NonNull Response r) {
            if (listener != null) {
                listener.onResponse(r);
            }
        }
    }
}
