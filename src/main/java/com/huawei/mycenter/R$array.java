package com.huawei.mycenter;

/**
 * Resource class array entity
 *
 */
public final class R$array {
    /**
     * Class global Constant
     */
    public static final int cers_list = 2130903040;

    /**
     * Class global Constant
     */
    public static final int com_android_mediacenter = 2130903041;

    /**
     * Class global Constant
     */
    public static final int com_huawei_hidisk = 2130903042;

    /**
     * Class global Constant
     */
    public static final int com_huawei_himovie = 2130903043;

    /**
     * Class global Constant
     */
    public static final int com_huawei_hnreader = 2130903044;

    /**
     * Class global Constant
     */
    public static final int com_huawei_hwireader = 2130903045;

    /**
     * Class global Constant
     */
    public static final int com_huawei_reader = 2130903046;

    /**
     * Class global Constant
     */
    public static final int huawei_module_network_services = 2130903047;

    /**
     * Class global Constant
     */
    public static final int level_1_animation_list = 2130903048;

    /**
     * mc_huawei_level_1_name_colors
     */
    public static final int mc_huawei_level_1_name_colors = 2130903049;

    /**
     * mc_huawei_level_2_name_colors
     */
    public static final int mc_huawei_level_2_name_colors = 2130903050;

    /**
     * mc_pm_item_msg_des
     */
    public static final int mc_pm_item_msg_des = 2130903051;

    /**
     * mc_pm_item_msgs
     */
    public static final int mc_pm_item_msgs = 2130903052;

    /**
     * Class global Constant
     */
    public static final int networkkit_httpdns_anycastip_array = 2130903053;

    /**
     * Class global Constant
     */
    public static final int slide_bar_value_list = 2130903054;

    /**
     * Default constructor
     */
    private R$array() {
    }
}
