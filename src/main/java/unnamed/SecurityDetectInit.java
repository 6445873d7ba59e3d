package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * The security detection entry; no detection SDK is part of the app, so it does nothing.
 */
public class SecurityDetectInit extends SimpleAppInit {
}
