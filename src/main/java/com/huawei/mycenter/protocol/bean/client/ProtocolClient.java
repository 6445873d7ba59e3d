/*
 * Wraps the agreement REST API as RxJava Observables for querying versions, querying and signing
 * consents, and querying and signing user agreements. Each public method passes one API call to
 * addResponseTransformer. When subscribed, that stream gets the service, makes the call on the io
 * scheduler, and converts the raw BaseResponse to the typed response class. The API proxy is
 * cached along with the service country it was built for. It is rebuilt whenever the account's
 * service country code changes.
 */
package com.huawei.mycenter.protocol.bean.client;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hms.network.restclient.RestClient;
import com.huawei.mycenter.marketing.bean.response.QueryConsentResponse;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.networkkit.RestClientUtil;
import com.huawei.mycenter.protocol.bean.request.QueryAgreementRequest;
import com.huawei.mycenter.protocol.bean.request.QueryConsentRequest;
import com.huawei.mycenter.protocol.bean.request.QueryLatestConsentRequest;
import com.huawei.mycenter.protocol.bean.request.QueryVersionRequestEntity;
import com.huawei.mycenter.protocol.bean.request.SignAgreementRequest;
import com.huawei.mycenter.protocol.bean.request.SignConsentRequest;
import com.huawei.mycenter.protocol.bean.response.BaseAgreementResponse;
import com.huawei.mycenter.protocol.bean.response.QueryAgreementResponse;
import com.huawei.mycenter.protocol.bean.response.QueryVersionResponse;
import com.huawei.mycenter.protocol.bean.response.SignAgreementResponse;

import unnamed.AccountUtils;
import unnamed.AgreementApi;
import unnamed.CachedResponseTransformer;
import unnamed.ThrowingFunction;

/**
 * @Desc 协议接口服务请求封装
 */
public class ProtocolClient {
    /**
     * Key passed to RestClientUtil.getRestClientByGrs to pick the rest client for the agreement
     * service.
     */
    private static final String GRS_KEY_AGREEMENT = "agreementservice";

    private AgreementApi service;

    /**
     * The service country the cached service was built for, compared on each access to spot a
     * country change.
     */
    private String country;

    /**
     * Synchronized so that concurrent subscribers on io threads cannot rebuild the service at the
     * same time or see a half-updated service and country pair.
     */
    @Nullable
    private synchronized AgreementApi getService() {
        // Rebuilds in two cases: when no service exists yet, including after an earlier build
        // returned null, and when the account's country differs from the cached one. Otherwise the
        // existing proxy is reused.
        if (service == null || !TextUtils.equals(country, AccountUtils.getServiceCountryCode())) {
            createService();
        }
        return service;
    }

    private void createService() {
        // The country is recorded before the client is built. If the build fails, the country
        // still matches, but service is null, so the next call retries anyway.
        country = AccountUtils.getServiceCountryCode();
        RestClient restClient = RestClientUtil.getRestClientByGrs(GRS_KEY_AGREEMENT, false);
        // A null rest client leaves service null, and emitService reports that as an error.
        service = (null != restClient) ? restClient.create(AgreementApi.class) : null;
    }

    /**
     * Emits the current service, or an error if none can be built. It runs when the stream is
     * subscribed, not when the Observable is created.
     */
    private void emitService(ObservableEmitter<AgreementApi> emitter) {
        AgreementApi service = getService();
        if (null == service) {
            emitter.onError(new NullPointerException("protocol service is null"));
        } else {
            emitter.onNext(service);
        }
        // With RxJava's create emitter, onComplete after onError is ignored, so the stream ends
        // only once in both branches.
        emitter.onComplete();
    }

    private <T extends BaseAgreementResponse> Observable<T> addResponseTransformer(
            ThrowingFunction<AgreementApi, ObservableSource<BaseResponse>> api, Class<T> tClass) {
        // Observable.create defers getService until subscription. Because of
        // subscribeOn(Schedulers.io()), the lookup and the API call run on an io thread. flatMap
        // turns the single emitted service into the raw response stream, and the composed
        // transformer maps it to the caller's type.
        return Observable.create(this::emitService)
                .flatMap(api::apply)
                .subscribeOn(Schedulers.io())
                .compose(new CachedResponseTransformer<>(tClass));
    }

    /**
     * 查询版本
     * @param entity QueryVersionRequestEntity
     * @return queryVersionResponse
     */
    public Observable<QueryVersionResponse> queryAgreementVersion(QueryVersionRequestEntity entity) {
        return addResponseTransformer(
                (apis) -> apis.queryVersion(entity), QueryVersionResponse.class);
    }

    /**
     * 同意事项查询
     * @param request QueryConsentRequest
     * @return QueryConsentResponse
     */
    public Observable<QueryConsentResponse> queryConsent(QueryConsentRequest request) {
        // Querying consent, querying the latest consent, and signing consent all post to
        // postConsentUser. Only the request object differs, and each request class returns its own
        // service name from getNspSvcParam.
        return addResponseTransformer(
                (apiService) -> apiService.postConsentUser(request.createFormRequest()), QueryConsentResponse.class);
    }

    /**
     * 查询最新同意事项内容
     * @param request QueryLatestConsentRequest
     * @return QueryConsentResponse
     */
    public Observable<QueryConsentResponse> queryLatestConsent(QueryLatestConsentRequest request) {
        return addResponseTransformer(
                (apiService) -> apiService.postConsentUser(request.createFormRequest()), QueryConsentResponse.class);
    }

    /**
     * 查询协议签署状态
     * @param request QueryAgreementRequest
     * @return QueryAgreementResponse
     */
    public Observable<QueryAgreementResponse> queryUserAgreement(QueryAgreementRequest request) {
        // Querying and signing user agreements share postAgreementUser and are told apart by the
        // request's service name.
        return addResponseTransformer(
                (apis) -> apis.postAgreementUser(request.createFormRequest()), QueryAgreementResponse.class);
    }

    /**
     * 签署同意事项
     * @param request SignConsentRequest
     * @return SignAgreementResponse
     */
    public Observable<SignAgreementResponse> signConsent(SignConsentRequest request) {
        return addResponseTransformer(
                (apis) -> apis.postConsentUser(request.createFormRequest()), SignAgreementResponse.class);
    }

    /**
     * 签署协议
     * @param request SignAgreementRequest
     * @return SignAgreementResponse
     */
    public Observable<SignAgreementResponse> signUserAgreement(SignAgreementRequest request) {
        return addResponseTransformer(
                (apis) -> apis.postAgreementUser(request.createFormRequest()), SignAgreementResponse.class);
    }
}
