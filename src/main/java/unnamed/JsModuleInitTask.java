package unnamed;

import com.huawei.hmf.md.tbis.MyCenterRegistry;
import com.huawei.mycenter.appinit.api.SimpleAppInit;
import com.huawei.mycenter.jssupport.HmcJsSupport;
import com.huawei.mycenter.jssupport.HmcModuleImport;

/**
 * App init task that registers the MyCenter JS API module with {@code HmcJsSupport}.
 */
public class JsModuleInitTask extends SimpleAppInit {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void execute() {
        HmcJsSupport.registerModule(new HmcModuleImport(MyCenterRegistry.class));
    }
}
