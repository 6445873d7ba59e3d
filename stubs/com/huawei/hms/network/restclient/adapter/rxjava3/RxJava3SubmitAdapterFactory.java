// Stand-in for the HMS REST client's RxJava 3 adapter: an API method that returns an Observable
// gets one that runs the call in the background when subscribed, emits the converted body of a
// 2xx answer, or fails with HttpException (or the I/O error).
package com.huawei.hms.network.restclient.adapter.rxjava3;

import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.SubmitAdapter;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RxJava3SubmitAdapterFactory extends SubmitAdapter.Factory {
    public static RxJava3SubmitAdapterFactory createAsync() {
        return new RxJava3SubmitAdapterFactory();
    }

    @Override
    public SubmitAdapter<?> get(Type returnType) {
        Type raw = returnType instanceof ParameterizedType ? ((ParameterizedType) returnType).getRawType() : returnType;
        if (raw != Observable.class) {
            return null;
        }
        return (SubmitAdapter<Observable<Object>>) submit -> Observable.create(emitter -> {
            @SuppressWarnings("unchecked")
            Submit<Object> call = (Submit<Object>) submit;
            emitter.setCancellable(call::cancel);
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Submit<Object> s, Response<Object> response) {
                    if (response.isSuccessful()) {
                        emitter.onNext(response.getBody());
                        emitter.onComplete();
                    } else {
                        emitter.tryOnError(new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Submit<Object> s, Throwable throwable) {
                    emitter.tryOnError(throwable);
                }
            });
        });
    }
}
