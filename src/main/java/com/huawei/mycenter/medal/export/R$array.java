package com.huawei.mycenter.medal.export;

/**
 * Array resource IDs, type 0x03. Entries start at 0x07, not 0.
 */
public final class R$array {
    public static final int huawei_module_network_services = 0x7F030007;
    public static final int mc_pm_item_msg_des = 0x7F03000B;
    public static final int mc_pm_item_msgs = 0x7F03000C;
    public static final int networkkit_httpdns_anycastip_array = 0x7F03000D;

    private R$array() {
    }
}
