/*
 * Provides static entry points that forward route registration to a module loader and intent
 * interception to a dispatcher, and that expose the service factory. All three are private static
 * fields assigned only at their declaration, so every call uses the same default instances.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.core.RouteComponent;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.router.service.DefaultServiceFactory;
import com.huawei.mycenter.router.service.ServiceFactory;

public class RouterFacade {

    @NonNull
    private static ModuleLoader routerService = DefaultModuleLoader.DEFAULT;

    @NonNull
    private static RouterInterceptor intentDispatcher = IntentDispatcherHolder.INSTANCE;

    @NonNull
    private static ServiceFactory routerServiceImpl = DefaultServiceFactory.INSTANCE;

    @NonNull
    public static ServiceFactory getRouterServiceImpl() {
        return routerServiceImpl;
    }

    /**
     * Delegates to the module loader; a ModuleLoadException thrown by it propagates to the caller.
     */
    public static <T extends RouteComponent> void registerRoute(
            @NonNull String moduleId, T routeService, Class<? extends ModuleService<T>> serviceFactory)
            throws ModuleLoadException {
        routerService.register(moduleId, routeService, serviceFactory);
    }

    /**
     * Returns the interceptor's result unchanged.
     */
    public static int dispatchIntent(@NonNull RouteRequest req, @NonNull Intent intent) {
        return intentDispatcher.intercept(req, intent);
    }
}
