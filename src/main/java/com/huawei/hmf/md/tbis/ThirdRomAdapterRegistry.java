/*
 * Module provider named "ThirdRomAdapter" whose registerServices body is empty, so registering it
 * adds no bindings.
 */
package com.huawei.hmf.md.tbis;

import unnamed.ModuleProvider;

public final class ThirdRomAdapterRegistry extends ModuleProvider {
    public static final String getRegistryName() {
        return "ThirdRomAdapter";
    }
    
    @Override
    public final String getName() {
        return getRegistryName();
    }
    
    @Override
    public final void registerServices() {
    }
}
