package unnamed;

/**
 * Registered as the single instance of e and adds no members of its own.
 */
@ServiceMarker(uri = com.huawei.appgallery.devicekit.api.e.class)
@SingleInstance
public class DeviceApiHandler implements com.huawei.appgallery.devicekit.api.e {
}
