package com.huawei.mycenter.networkkit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsManager;
import com.huawei.hms.framework.network.restclient.proxy.new2old.ResponseBodyImp;
import com.huawei.hms.framework.network.restclient.proxy.new2old.ResponseImp;
import com.huawei.hms.network.base.common.RequestBodyProviders;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.hms.network.restclient.adapter.rxjava3.RxJava3SubmitAdapterFactory;
import com.huawei.mycenter.router.ServiceRouter;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import unnamed.AccountUtils;
import unnamed.AgreementServiceHelper;
import unnamed.BaseObserver;
import unnamed.ConverterFactories;
import unnamed.GrsHelper;
import unnamed.MyCenterLog;
import unnamed.GrsUrlQueryCallback;

public class RestClientUtil {
    /**
     * Process-wide switch read by every getRestClient call; false by default, so the agreement
     * check applies until setIsIgnoreProtocol2GetRestClient(true) is called.
     */
    private static boolean isIgnoreProtocol2GetRestClient;

    public static Response<ResponseBody> buildCacheResponse(byte[] data) {
        // Synthetic 200 response with message "cache data" around stored bytes; no URL or headers
        // are set.
        return new ResponseImp.Builder().body(createResponseBody(data)).code(200).message("cache data").build();
    }

    public static RequestBody createJsonRequestBody(String json) {
        // A null json throws NullPointerException; the bytes are always UTF-8 to match the
        // declared charset.
        return RequestBodyProviders.create("application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public static ResponseBody createResponseBody(@NonNull byte[] data) {
        // Length is given as -1 rather than data.length, unlike replaceResponseBody, which sets
        // the exact length.
        return new ResponseBodyImp.Builder().contentLength(-1).charSet("UTF-8").inputStream(new ByteArrayInputStream(data)).build();
    }

    public static void getGrsUrl(String serviceName, String tag, String key, GrsUrlQueryCallback callback) {
        MyCenterLog.info("RestClientUtil", tag + ": getGrsUrl，key: " + key);
        requestGrsUrl(serviceName, tag, key, AndroidSchedulers.mainThread(), callback);
    }

    public static void requestGrsUrl(String serviceName, String tag, String key, Scheduler scheduler, GrsUrlQueryCallback callback) {
        // The blocking lookup runs on the io scheduler; a null or empty URL becomes onError, and
        // Observable.create also routes any exception thrown by GrsHelper to onError.
        Observable.<String>create(observableEmitter -> {
            String syncGrsUrl = GrsHelper.getSyncGrsUrl(serviceName, key);
            // Emits nothing once the subscriber has disposed, so no callback fires afterwards.
            if (!observableEmitter.isDisposed()) {
                if (TextUtils.isEmpty(syncGrsUrl)) {
                    observableEmitter.onError(new Throwable());
                    return;
                }
                observableEmitter.onNext(syncGrsUrl);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe(new BaseObserver<String>() {

            @Override
            public void onNext(String url) {
                MyCenterLog.info("RestClientUtil", tag + ": getGrsUrl success");
                callback.onCallBackSuccess(url);
            }

            @Override
            public void onComplete() {
                MyCenterLog.info("RestClientUtil", tag + ": getGrsUrl onComplete");
            }

            @Override
            public void onError(Throwable throwable) {
                MyCenterLog.error("RestClientUtil", tag + ": getGrsUrl error");
                // Every failure reports the same code -1, so callers cannot tell an empty result
                // from a thrown error.
                callback.onCallBackFail(-1);
            }
        });
    }

    @Nullable
    public static RestClient getRestClient(String baseUrl, boolean needToken, boolean retryOnConnectionFailure) {
        MyCenterLog.info("RestClientUtil", "getRestClient, isIgnoreProtocol2GetRestClient: " + isIgnoreProtocol2GetRestClient);
        String message = "getRestClient protocol not agree.";
        // Returns null before any network setup unless the ignore flag is set or the agreement is
        // accepted.
        if (!isIgnoreProtocol2GetRestClient && !AgreementServiceHelper.isAgreeMCenterProtocol()) {
            MyCenterLog.error("RestClientUtil", message);
            return null;
        }
        if (GrsManager.isGRSSchema(baseUrl)) {
            // resolveGrsUrl yields an empty or null string when lookup fails, which the check
            // below turns into a null result.
            baseUrl = resolveGrsUrl(baseUrl);
        }
        if (!TextUtils.isEmpty(baseUrl)) {
            HttpClient.Builder httpClientBuilder = HttpClientBuildUtil.getHttpClientBuilder(retryOnConnectionFailure);
            // Order of addition: header as an application interceptor, then cache-data and
            // parameter as network interceptors, then token as an application interceptor only
            // when needToken is true.
            httpClientBuilder.addInterceptor((Interceptor) ServiceRouter.getService(Interceptor.class, "sevice_key_interceptor_header"));
            httpClientBuilder.addNetworkInterceptor((Interceptor) ServiceRouter.getService(Interceptor.class, "sevice_key_interceptor_cache_data"));
            MyCenterLog.info("RestClientUtil", "Hms initGrs, getRestClient");
            httpClientBuilder.addNetworkInterceptor((Interceptor) ServiceRouter.getService(Interceptor.class, "sevice_key_interceptor_parameter"));
            if (needToken) {
                httpClientBuilder.addInterceptor((Interceptor) ServiceRouter.getService(Interceptor.class, "sevice_key_interceptor_token"));
            }
            // A fresh HttpClient and RestClient are built on every call; nothing is cached here.
            return createRestClientBuilder(baseUrl).httpClient(httpClientBuilder.build()).addConverterFactory(ConverterFactories.create()).build();
        }
        message = "getRestClient baseUrl is empty.";
        MyCenterLog.error("RestClientUtil", message);
        return null;
    }

    public static RestClient.Builder createRestClientBuilder(String baseUrl) {
        return new RestClient.Builder().baseUrl(baseUrl).addSubmitAdapterFactory(RxJava3SubmitAdapterFactory.createAsync()).validateEagerly(true);
    }

    @Nullable
    public static RestClient getRestClientByGrs(String key, boolean needToken) {
        return getRestClientByGrsOptions(key, needToken, true);
    }

    @Nullable
    public static RestClient getRestClientByGrsOptions(String key, boolean needToken, boolean retryOnConnectionFailure) {
        // The key picks the entry under service constant 1 for the account's country code; a null
        // or empty result returns null without calling getRestClient.
        String syncGrsUrlWithParam = GrsHelper.getSyncGrsUrlWithParam(AccountUtils.getServiceCountryCode(), GrsHelper.getServiceConst(1), key);
        if (!TextUtils.isEmpty(syncGrsUrlWithParam)) {
            return getRestClient(syncGrsUrlWithParam, needToken, retryOnConnectionFailure);
        }
        MyCenterLog.error("RestClientUtil", "getRestClientByGrs baseUrl is empty.");
        return null;
    }

    public static String bytesToString(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    private static String[] parseGrsPath(String url) {
        String substring = StringUtils.substring(url, url.toLowerCase(Locale.ENGLISH).indexOf("grs://") + "grs://".length());
        return substring.split("/", 3);
    }

    // Resolves "grs://serviceName[/key[/path]]" into a real URL, appending the remaining path if present.
    @Nullable
    private static String resolveGrsUrl(String url) {
        String resolvedUrl = "";
        if (url.endsWith("/")) {
            url = StringUtils.substring(url, url.indexOf("grs://"), url.length() - 1);
        }
        String[] parseGrsPath = parseGrsPath(url);
        if (parseGrsPath.length == 1) {
            resolvedUrl = GrsHelper.getSyncGrsUrlWithParam(AccountUtils.getServiceCountryCode(), parseGrsPath[0], "ROOT");
        } else if (parseGrsPath.length >= 2) {
            resolvedUrl = GrsHelper.getSyncGrsUrlWithParam(AccountUtils.getServiceCountryCode(), parseGrsPath[0], parseGrsPath[1]);
        } else {
            MyCenterLog.info("RestClientUtil", "parseGrs params.length<1.");
        }
        if (TextUtils.isEmpty(resolvedUrl)) {
            MyCenterLog.error("RestClientUtil", "can not get url, do grsUrl(serviceName or key) error?");
        } else if (parseGrsPath.length > 2) {
            if (resolvedUrl.endsWith("/")) {
                resolvedUrl = resolvedUrl + parseGrsPath[2];
            } else {
                resolvedUrl = resolvedUrl + "/" + parseGrsPath[2];
            }
        }
        return resolvedUrl;
    }

    public static Response<ResponseBody> replaceResponseBody(Response<ResponseBody> response, byte[] data) {
        // Content type comes from the body on success or the error body otherwise; code, URL,
        // headers and message are copied, and the new body holds data with its exact length.
        ResponseBody body = response.isSuccessful() ? response.getBody() : response.getErrorBody();
        return new ResponseImp.Builder().body(new ResponseBodyImp.Builder().contentLength(data.length).contentType(body.getContentType()).inputStream(new ByteArrayInputStream(data)).charSet("UTF-8").build()).code(response.getCode()).url(response.getUrl()).headers(response.getHeaders()).message(response.getMessage()).build();
    }

    public static void setIsIgnoreProtocol2GetRestClient(boolean isIgnore) {
        MyCenterLog.info("RestClientUtil", "setIsIgnoreProtocol2GetRestClient: " + isIgnore);
        isIgnoreProtocol2GetRestClient = isIgnore;
    }
}
