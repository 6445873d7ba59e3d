package com.huawei.mycenter.networkapikit.bean.task;

/**
 * 任务分类. selected is the list's own highlight state, not server data.
 */
public class TaskTypeInfo {
    private String typeId;

    private String name;

    private String icon;

    private transient boolean selected;

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
