package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * The bundle entry; nothing in the app names work for it, so it does nothing.
 */
public class BundleInit extends SimpleAppInit {
}
