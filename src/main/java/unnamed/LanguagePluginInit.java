package unnamed;

import com.huawei.mycenter.appinit.api.SimpleAppInit;

/**
 * The language plug-in entry; the plug-in is set up per activity (BaseActivity) and at attachBaseContext, so it does nothing here.
 */
public class LanguagePluginInit extends SimpleAppInit {
}
