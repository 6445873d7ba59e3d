package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * The device-attributes entry; nothing in the app reads keys that it would set, so it does nothing.
 */
public class DevicePreferenceKeysInit extends SimpleAppInit {
}
