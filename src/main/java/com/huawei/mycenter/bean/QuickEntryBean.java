/*
 * Bundles the data behind one quick-entry item: a home-page column configuration, a property, and
 * optional upgrade-taste display data. Each field is set on its own and may stay null, so readers
 * must check each one.
 */
package com.huawei.mycenter.bean;

import com.huawei.mycenter.networkapikit.bean.Property;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

public class QuickEntryBean {

    private HomePageCfgResponse.ColumItemInfo columItemInfo;

    private Property property;

    private UpgradeTaste upgradeTaste;

    public HomePageCfgResponse.ColumItemInfo getColumItemInfo() {
        return columItemInfo;
    }

    public void setColumItemInfo(HomePageCfgResponse.ColumItemInfo columItemInfo) {
        this.columItemInfo = columItemInfo;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public UpgradeTaste getUpgradeTaste() {
        return upgradeTaste;
    }

    public void setUpgradeTaste(UpgradeTaste upgradeTaste) {
        this.upgradeTaste = upgradeTaste;
    }

    /**
     * Holds a display name and an int icon resource. The icon stays 0 until it is set, and 0 is
     * not a valid resource ID.
     */
    public static class UpgradeTaste {
        private String name;

        private int iconRes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }
}
