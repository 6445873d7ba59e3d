/*
 * Gives web pages typed read access to client configuration items. There is one overloaded getter
 * per value type, and each passes the item name and the caller's default straight to a static
 * configuration helper and returns its answer unchanged.
 */
package com.huawei.mycenter.module.base.js;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.mcwebview.contract.js.JSClientCfg;

import unnamed.ClientCfgService;
import unnamed.ClientCfgProvider;
import unnamed.Route;

/**
 * 获取配置信息
 */
@Route(uri = JSClientCfg.class)
public class JSClientCfgImp implements JSClientCfg {
    /**
     * Only the string overload is marked nullable. The int overload reads through ClientCfgProvider,
     * while the string, float, double and boolean overloads go through ClientCfgService.
     */
    @Override
    @Nullable
    public String getClientCfgData(@NonNull String cfgItemName, String defaultStr) {
        return ClientCfgService.getClientCfgData(cfgItemName, defaultStr);
    }

    /**
     * Java picks the overload from the static type of the default at compile time. So a default of
     * 1 binds here and reads through ClientCfgProvider, while 1.0f binds to the float overload and
     * ClientCfgService.
     */
    @Override
    public int getClientCfgData(String cfgItemName, int defaultInt) {
        return ClientCfgProvider.getIntConfig(cfgItemName, defaultInt);
    }

    @Override
    public float getClientCfgData(String cfgItemName, float defaultFloat) {
        return ClientCfgService.getClientCfgData(cfgItemName, defaultFloat);
    }

    @Override
    public double getClientCfgData(String cfgItemName, double defaultDouble) {
        return ClientCfgService.getClientCfgData(cfgItemName, defaultDouble);
    }

    @Override
    public boolean getClientCfgData(String cfgItemName, boolean defaultBoolean) {
        return ClientCfgService.getClientCfgData(cfgItemName, defaultBoolean);
    }
}
