/*
 * Module provider named "BiReport". When asked to register its services, it binds the keys
 * IBiReport and IBiReportConfig to their implementation classes, with null as the third argument.
 */
package com.huawei.hmf.md.tbis;

import unnamed.BiReportConfigApi;
import unnamed.EventReporter;
import unnamed.ModuleProvider;

public final class BiReportRegistry extends ModuleProvider {
    public static final String getRegistryName() {
        return "BiReport";
    }
    
    @Override
    public final String getName() {
        return getRegistryName();
    }
    
    @Override
    public final void registerServices() {
        register("IBiReport", EventReporter.class, null);
        register("IBiReportConfig", BiReportConfigApi.class, null);
    }
}
