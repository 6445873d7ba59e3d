package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of a server call. Each value goes to onSuccess. A failure of a typed call also ends in
 * onSuccess, as a response of that type whose result code and message tell the error (for example
 * "1002" when the network is down).
 */
public class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "BaseObserver";

    private final Class<T> classType;
    private final String url;
    private Disposable disposable;

    public BaseObserver() {
        this(null, null);
    }

    public BaseObserver(Class<T> classType, String url) {
        this.classType = classType;
        this.url = url;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }

    public void onSuccess(@NonNull T t) {
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        MyCenterLog.error(TAG, "request error, url: " + url + ", " + throwable.getClass().getSimpleName());
        if (classType == null || !BaseResponse.class.isAssignableFrom(classType)) {
            return;
        }
        ServerApiException apiException = throwable instanceof ServerApiException
                ? (ServerApiException) throwable : NetworkErrorMapper.mapThrowable(throwable);
        T response;
        try {
            response = classType.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            MyCenterLog.error(TAG, "onError, can not create " + classType.getSimpleName());
            return;
        }
        ((BaseResponse) response).setResultCode(apiException.getErrorCode());
        ((BaseResponse) response).setResultMessage(apiException.getMessage());
        ((BaseResponse) response).setUriPath(url);
        onSuccess(response);
    }

    @Override
    public void onComplete() {
    }
}
