/*
 * Stateless RxJava BiFunction singleton. It merges a key pair into a device bind request through
 * OobeUtil and returns that same request object, so it can be used as a combiner.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DeviceBindRequest;

import io.reactivex.rxjava3.functions.BiFunction;

import java.security.KeyPair;

public final class DeviceBindKeyFunction implements BiFunction<KeyPair, DeviceBindRequest, DeviceBindRequest> {

    public static final DeviceBindKeyFunction INSTANCE = new DeviceBindKeyFunction();

    private DeviceBindKeyFunction() {
    }

    @Override
    public final DeviceBindRequest apply(KeyPair kp, DeviceBindRequest deviceBindRequest) throws Throwable {
        OobeUtil.mergeKeyPairAndRequest(kp, deviceBindRequest);
        return deviceBindRequest;
    }
}
