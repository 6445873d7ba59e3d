/*
 * Registers a module by fetching the module's services from ServiceRouter and then handing the
 * same impl to each service's init, in list order. Before any init runs, ServiceLoaderHelper.init
 * must succeed for the module name. DEFAULT is a shared, stateless instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.router.core.RouterLogger;
import com.huawei.mycenter.router.core.ServiceContext;
import com.huawei.mycenter.router.service.ServiceLoaderHelper;

import java.util.List;

public class DefaultModuleLoader implements ModuleLoader {
    public static final ModuleLoader DEFAULT = new DefaultModuleLoader();

    @Override
    public <T extends ServiceContext> void register(@NonNull String moduleName, T impl,
                                                         Class<? extends ModuleService<T>> initCls) throws ModuleLoadException {
        List<ModuleService<T>> serviceList = ServiceRouter.getServices(moduleName, initCls);
        if (RouterLogger.isDebugEnabled()) {
            RouterLogger.debug("moduleName: " + moduleName + " initClass: " + initCls.getSimpleName() + " services: " + serviceList.size());
        }

        // This runs after the service lookup but before any service init. On failure, no service
        // is initialised and the caller gets ModuleLoadException.
        if (!ServiceLoaderHelper.init(moduleName)) {
            throw new ModuleLoadException("DefaultAnnotationLoader load serviceLoader init failed.");
        }
        for (ModuleService<T> service : serviceList) {
            RouterLogger.debug("service: " + service.toString());
            service.init(impl);
        }
    }
}
