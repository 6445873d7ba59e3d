/*
 * Wires this module into a ModuleRegistry by registering routes, BI reports, a third-party ROM
 * adapter and JS bridge interfaces, in that order, all against the same registry passed to
 * register.
 */
package com.huawei.mycenter;

import java.util.Map;

import unnamed.BiReportRegistrar;
import unnamed.JsBridgeRegistry;
import unnamed.ModuleRegistry;
import unnamed.RouteRegistrar;
import unnamed.ThirdRomAdapterKt;
import unnamed.BaseModule;

public class MyCenterModule extends BaseModule {
    @Override
    public void registerRemoteModule(Map map) {

    }

    public void register(ModuleRegistry moduleRegistry) {
        // 注册路由
        RouteRegistrar.register(moduleRegistry);
        // 注册报表
        BiReportRegistrar.register(moduleRegistry);
        ThirdRomAdapterKt.registerAdapter(moduleRegistry);
        // 注册JS桥接口
        JsBridgeRegistry.registerJsBridges(moduleRegistry);
    }
}
