/*
 * Chooses one of three configured top-icon styles, for phone, pad landscape or pad portrait, by
 * device form and orientation. The styles come from client configuration under the key topIcon,
 * and PhoneBean adds an icon URL and a dark-background test to the common colours.
 */
package com.huawei.mycenter.bean;

import android.content.Context;

import com.huawei.mycenter.common.util.ScreenUtils;

import unnamed.ClientCfgService;
import unnamed.DisplayUtil;

public class TopIconBean {
    private static final String TOP_ICON = "topIcon";

    private PhoneBean phone;

    private PhoneBean padLandscape;

    private PhoneBean padPortrait;

    /**
     * An expanded foldable always gets padPortrait. Otherwise a tablet in landscape gets
     * padLandscape, a tablet in portrait gets padPortrait, and a non-tablet, or a tablet that
     * reports neither orientation, gets phone. Returns null when the configuration is missing, and
     * it can also return a style that is null if the configuration lacks that entry.
     */
    public static PhoneBean getStyleByDeviceType(Context context) {
        TopIconBean topIconBean = ClientCfgService.getClientCfgData(TOP_ICON, null, TopIconBean.class);
        if (topIconBean == null) {
            return null;
        }
        if (!(DisplayUtil.isFoldable() && DisplayUtil.isFoldScreenExpanded(context))) {
            if (DisplayUtil.isTablet(context) && ScreenUtils.isLandscape(context)) {
                return topIconBean.getPadLandscape();
            }
            if (!DisplayUtil.isTablet(context) || !ScreenUtils.isPortrait(context)) {
                return topIconBean.getPhone();
            }
        }
        return topIconBean.getPadPortrait();
    }

    public PhoneBean getPhone() {
        return phone;
    }

    public void setPhone(PhoneBean phone) {
        this.phone = phone;
    }

    public PhoneBean getPadLandscape() {
        return padLandscape;
    }

    public void setPadLandscape(PhoneBean padLandscape) {
        this.padLandscape = padLandscape;
    }

    public PhoneBean getPadPortrait() {
        return padPortrait;
    }

    public void setPadPortrait(PhoneBean padPortrait) {
        this.padPortrait = padPortrait;
    }

    public static class PhoneBean extends TopCommonBean {
        private static final int DARK_FLAG = 1;

        private String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * Goes through the getter. Only a value of 1 counts as dark.
         */
        public boolean isDark() {
            return getIsBgDark() == DARK_FLAG;
        }
    }
}
