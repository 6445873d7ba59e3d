package com.huawei.mycenter.message.export;

/**
 * Holds array resource identifiers; every value carries type byte 0x03.
 */
public final class R$array {

    public static final int huawei_module_network_services = 0x7f030007;

    public static final int mc_pm_item_msg_des = 0x7f03000b;

    public static final int mc_pm_item_msgs = 0x7f03000c;

    public static final int networkkit_httpdns_anycastip_array = 0x7f03000d;

    private R$array() {}
}
