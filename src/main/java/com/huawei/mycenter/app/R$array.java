package com.huawei.mycenter.app;

/**
 * Holds the IDs of array resources, which carry type byte 0x03. The value identifies an array
 * only, so its length and element type are known only once it is read from resources.
 */
public final class R$array {
    public static final int cers_list = 0x7f030000;
    public static final int com_android_mediacenter = 0x7f030001;
    public static final int com_huawei_hidisk = 0x7f030002;
    public static final int com_huawei_himovie = 0x7f030003;
    public static final int com_huawei_hnreader = 0x7f030004;
    public static final int com_huawei_hwireader = 0x7f030005;
    public static final int com_huawei_reader = 0x7f030006;
    public static final int huawei_module_network_services = 0x7f030007;
    public static final int level_1_animation_list = 0x7f030008;
    public static final int mc_huawei_level_1_name_colors = 0x7f030009;
    public static final int mc_huawei_level_2_name_colors = 0x7f03000a;
    public static final int mc_pm_item_msg_des = 0x7f03000b;
    public static final int mc_pm_item_msgs = 0x7f03000c;
    public static final int networkkit_httpdns_anycastip_array = 0x7f03000d;
    public static final int slide_bar_value_list = 0x7f03000e;

    private R$array() {
    }
}
