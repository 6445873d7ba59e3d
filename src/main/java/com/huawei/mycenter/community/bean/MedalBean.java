/*
 * Immutable holder of a visibility flag, a gained count and a list of strings, each set once in
 * the constructor.
 */
package com.huawei.mycenter.community.bean;

import java.util.List;

public class MedalBean {
    private final boolean visible;
    /**
     * gainedCount is stored as given and is not derived from the list's size.
     */
    private final int gainedCount;
    private final List<String> list;

    public MedalBean(boolean visible, int gainedCount, List<String> list) {
        this.visible = visible;
        this.gainedCount = gainedCount;
        this.list = list;
    }

    public int getGainedCount() {
        return gainedCount;
    }

    public List<String> getList() {
        return list;
    }

    public boolean isVisible() {
        return visible;
    }
}
