/*
 * Builds a form-style parameter map for requests whose service name and body come from subclasses.
 * createFormRequest adds nsp_svc, then an encrypted and URL-encoded access token when isNeedToken
 * is true, then the request body, and skips empty parameters. The cache key is empty for every
 * such request, and the JSON-style base fields are not part of the map.
 */
package com.huawei.mycenter.networkkit.bean.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AccountUtils;
import unnamed.MyCenterLog;
import unnamed.TokenManager;

public abstract class BaseFromRequest extends BaseRequest {
    private static final String TAG = "BaseFromRequest";

    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }

    /**
     * Return different nsp_svc according to deferent interface metrics.
     *
     * @return String object value:nsp_svc.
     */
    public abstract String getNspSvcParam();

    /**
     * 表单请求是否携带access_token
     *
     * @return 默认true携带
     */
    protected boolean isNeedToken() {
        return true;
    }

    /**
     * createFormRequest
     *
     * @return Map
     */
    public Map<String, String> createFormRequest() {
        MyCenterLog.info(TAG, "createFormRequest");
        // LinkedHashMap keeps entries in insertion order (nsp_svc, access_token, request); the
        // capacity of 4 is only initial sizing.
        Map<String, String> map = new LinkedHashMap<>(4);

        // getNspSvcParam is called twice, so subclasses must return the same value on each call.
        if (!TextUtils.isEmpty(getNspSvcParam())) {
            map.put("nsp_svc", getNspSvcParam());
        }

        // Any exception from encryption, encoding or getFormRequestValue is logged, and the partly
        // built map is returned. For example, if token encryption throws, the map holds only
        // nsp_svc and no request entry.
        try {
            if (isNeedToken()) {
                // The account token goes through TokenManager.encryptToken and is then URL-encoded
                // as UTF-8 before it is stored.
                map.put("access_token", URLEncoder.encode(TokenManager.encryptToken(10, AccountUtils.getAccessToken()), "UTF-8"));
            }

            // getFormRequestValue is also called twice, so it should be stable and cheap to
            // compute.
            if (!TextUtils.isEmpty(getFormRequestValue())) {
                map.put("request", getFormRequestValue());
            }
        } catch (Exception e) {
            MyCenterLog.error(TAG, "createRequestJson catch exception.");
        }
        return map;
    }

    /**
     * create last request value by derived of requestValue
     *
     * @return String object.
     */
    public abstract String getFormRequestValue();
}
