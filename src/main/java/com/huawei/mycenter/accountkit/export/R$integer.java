package com.huawei.mycenter.accountkit.export;

/**
 * IDs are compile-time constants inlined into callers, so changing one requires recompiling every
 * user.
 */
public final class R$integer
{
    public static final int abc_config_activityDefaultDur = 0x7f0c0000;
    public static final int abc_config_activityShortDur = 0x7f0c0001;
    public static final int cancel_button_image_alpha = 0x7f0c0004;
    public static final int config_tooltipAnimTime = 0x7f0c0005;
    public static final int status_bar_notification_info_maxnum = 0x7f0c0030;
    
    private R$integer() {
    }
}
