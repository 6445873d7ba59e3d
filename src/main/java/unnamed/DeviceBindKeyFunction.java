package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DeviceBindRequest;

import java.security.KeyPair;

/**
 * Stateless singleton that attaches the key pair to the bind request and returns that same request
 * object.
 */
public final class DeviceBindKeyFunction implements BiFunctionThrowing {

    public static final DeviceBindKeyFunction INSTANCE = new DeviceBindKeyFunction();

    private DeviceBindKeyFunction() {
    }

    @Override
    public final Object apply(Object keyPair, Object request) throws Throwable {
        KeyPair kp = (KeyPair) keyPair;
        DeviceBindRequest deviceBindRequest = (DeviceBindRequest) request;
        OobeUtil.attachKeyPair(kp, deviceBindRequest);
        return deviceBindRequest;
    }
}
