package com.huawei.mycenter.protocol;

/**
 * Array resource IDs, type byte 0x03. The array contents are loaded at runtime through Resources.
 */
public final class R$array {
    public static final int huawei_module_network_services = 0x7f030007;
    public static final int mc_pm_item_msg_des = 0x7f03000b;
    public static final int mc_pm_item_msgs = 0x7f03000c;
    public static final int networkkit_httpdns_anycastip_array = 0x7f03000d;

    private R$array() {
    }
}
