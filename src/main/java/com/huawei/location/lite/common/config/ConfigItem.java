package com.huawei.location.lite.common.config;

import unnamed.NameAlias;

/**
 * The type Config item.
 */
public class ConfigItem {

    /**
     * Fields are filled from the keys named in NameAlias. Each item is one named value within a
     * group.
     */
    @NameAlias("groupName")
    private String groupName;

    @NameAlias("itemName")
    private String itemName;

    @NameAlias("itemValue")
    private String itemValue;

    /**
     * Gets item name.
     *
     * @return the item name
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * Gets item value.
     *
     * @return the item value
     */
    public String getItemValue() {
        return itemValue;
    }
}
