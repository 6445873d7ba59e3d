/*
 * Declares the module name "QCardSupport" and registers QCardSupportApi under the key "IApi"; the
 * static getter lets code read the name without an instance.
 */
package com.huawei.hmf.md.tbis;

import com.huawei.qcardsupport.exposed.QCardSupportApi;

import unnamed.BaseModuleRegistry;

public final class QCardSupportRegistry extends BaseModuleRegistry {
    public static final String getQCardSupportName() {
        return "QCardSupport";
    }

    @Override
    public final String getModuleName() {
        return getQCardSupportName();
    }

    @Override
    public final void registerApis() {
        registerApi("IApi", QCardSupportApi.class, null);
    }
}
