/*
 * Registers a route target under a URL together with its service class.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ModuleLoader {

    <T extends com.huawei.mycenter.router.core.RouteTarget> void register(@NonNull String url, T object,
            Class<? extends ModuleService<T>> clazz) throws ModuleLoadException;
}
