/*
 * Describes one module and, through childModules, a tree of nested modules of the same type.
 * visible and spacing are ints, while childModules stays null unless set, so code walking the tree
 * must check it before recursing.
 */
package com.huawei.mycenter.networkapikit.bean.syscfg;

import java.util.List;

import unnamed.RemoteFieldName;

public class Module {
    @RemoteFieldName(name = "childModules")
    private List<Module> childModules;

    @RemoteFieldName(name = "moduleName")
    private String moduleName;

    @RemoteFieldName(name = "visible")
    private int visible;

    /**
     * 模块间距，没有就设默认值
     */
    @RemoteFieldName(name = "spacing")
    private int spacing;

    /**
     * 0 equals Java's default for an int field, so this assignment does not change the starting
     * value.
     */
    public Module() {
        spacing = 0;
    }

    public List<Module> getChildModules() {
        return childModules;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getVisible() {
        return visible;
    }

    public void setChildModules(List<Module> childModules) {
        this.childModules = childModules;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }
}
