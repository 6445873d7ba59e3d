package com.huawei.uikit.hwsubtab.widget;

/*
 * Stand-in for the vendor UI kit's public sub-tab type, which no registry serves: the type of a tab of
 * HwSubTabWidget; the tabs themselves are d.
 */

public abstract class HwSubTab {
}
