/*
 * Holds one bulletin column: its id, its name, its button text and colour, its background picture
 * and the list of BulletinChildInfo entries shown under it. Each value is stored as given, with no
 * validation.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.List;

/**
 *公告信息类
 */
public class BulletinInfo {
    private String columnId;
    private String name;
    private String buttonTxt;
    private String buttonColor;
    private String backGrdPic;
    /**
     * Child entries of this column; may be null if never set.
     */
    private List<BulletinChildInfo> childInfo;

    public String getBackGrdPic() {
        return backGrdPic;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public List<BulletinChildInfo> getChildInfo() {
        return childInfo;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getName() {
        return name;
    }

    public void setBackGrdPic(String backGrdPic) {
        this.backGrdPic = backGrdPic;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setChildInfo(List<BulletinChildInfo> childInfo) {
        // Stores the caller's list itself, so later changes to that list show through
        // getChildInfo.
        this.childInfo = childInfo;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
