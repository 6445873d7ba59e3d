/*
 * An RxJava BiFunction that runs the agreement check on the user's consent flag and a
 * device-binding request, using the stored page value, then returns that same request object.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DeviceBindRequest;

import io.reactivex.rxjava3.functions.BiFunction;

public final class DeviceBindFunction implements BiFunction<Boolean, DeviceBindRequest, DeviceBindRequest> {
    public final String value;

    public DeviceBindFunction(String fromPage) {
        this.value = fromPage;
    }

    @Override
    public final DeviceBindRequest apply(Boolean isAgree, DeviceBindRequest request) throws Throwable {
        OobeUtil.checkAgreeAndInitHiAnalytics(this.value, isAgree, request);
        return request;
    }
}
