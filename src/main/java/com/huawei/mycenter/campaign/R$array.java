package com.huawei.mycenter.campaign;

/**
 * Array resource IDs, type byte 0x03. Entries start at 0x07, not 0x00.
 */
public final class R$array {
    private R$array() {}
    public static final int huawei_module_network_services = 0x7f030007;

    public static final int mc_pm_item_msg_des = 0x7f03000b;

    public static final int mc_pm_item_msgs = 0x7f03000c;

    public static final int networkkit_httpdns_anycastip_array = 0x7f03000d;

    public static final int slide_bar_value_list = 0x7f03000e;
}
