/*
 * Registers this empty class as the singleton route implementation of interface e.
 */
package unnamed;

import com.huawei.mycenter.router.annotation.Singleton;

@Route(uri = com.huawei.appgallery.devicekit.api.e.class)
@Singleton
public class DeviceApiHandler implements com.huawei.appgallery.devicekit.api.e {
}
