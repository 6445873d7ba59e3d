package com.huawei.mycenter.service.right;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.appgallery.base.os.SerialNumberUtil;
import com.huawei.mycenter.logic.server.model.CallbackHandler;
import com.huawei.mycenter.logic.server.model.right.RightResponse;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.DefaultConfig;

/**
 * Hands out the rights service. The code names no path: the device's serial goes to
 * {@code rights/v1/queryDeviceRights} on the server (the {@code grs.url} setting), which answers a RightResponse.
 */
public class RightServiceFactory {
    private static final RightService INSTANCE = new RightService() {
        private final OkHttpClient client = new OkHttpClient();

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void request(CallbackHandler<RightResponse> handler) {
            Observable.fromCallable(this::query)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(mainHandler::post))
                .subscribe(handler.getObserver());
        }

        private RightResponse query() throws IOException {
            HttpUrl base = HttpUrl.parse(DefaultConfig.URL);
            if (base == null) {
                throw new IOException("no server address (grs.url)");
            }
            JSONObject body = new JSONObject();
            body.put("snimei", SerialNumberUtil.getSerialNumber());
            Request request = new Request.Builder()
                .url(base.newBuilder().addPathSegments("rights/v1/queryDeviceRights").build())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString()))
                .build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("rights query failed: " + response.code());
                }
                return JSON.parseObject(response.body().string(), RightResponse.class);
            }
        }
    };

    public static RightService getInstance() {
        return INSTANCE;
    }
}
