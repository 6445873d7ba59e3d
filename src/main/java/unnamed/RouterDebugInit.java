package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * The router's debug entry; the router of this app has no debug mode, so it does nothing.
 */
public class RouterDebugInit extends SimpleAppInit {
}
