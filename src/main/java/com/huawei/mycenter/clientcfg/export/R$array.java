package com.huawei.mycenter.clientcfg.export;

/**
 * Array resource IDs, type 0x03. 2130903047 is 0x7f030007, entry 7.
 */
public final class R$array {
    private R$array() {
    }

    public static final int huawei_module_network_services = 2130903047;

    public static final int mc_pm_item_msg_des = 2130903051;

    public static final int mc_pm_item_msgs = 2130903052;

    public static final int networkkit_httpdns_anycastip_array = 2130903053;
}
