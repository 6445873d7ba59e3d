package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.DeviceBindRequest;

/**
 * Binds a fixed string into a two-argument call that updates the bind request and returns that
 * same request.
 */
public final class DeviceBindFunction implements BiFunctionThrowing {
    public final String value;

    public DeviceBindFunction(String str) {
        this.value = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Throwable {
        String str = this.value;
        // Arguments must be a Boolean and a DeviceBindRequest, or the casts throw
        // ClassCastException.
        OobeUtil.updateBindRequest(str, (Boolean) obj, (DeviceBindRequest) obj2);
        return (DeviceBindRequest) obj2;
    }
}
