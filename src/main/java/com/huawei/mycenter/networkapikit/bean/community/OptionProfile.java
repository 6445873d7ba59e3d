/*
 * Describes one vote option together with its voting results: ID, numbering, title, description,
 * images, current selection, voter count and voter user IDs, all Java-serializable. The voter
 * count and the voter list are set separately, so nothing here keeps voterCount equal to the size
 * of voterList.
 */
package com.huawei.mycenter.networkapikit.bean.community;

import java.io.Serializable;
import java.util.List;

public class OptionProfile implements Serializable {
    /**
     * Keep this value fixed unless the fields change incompatibly, so stored options still
     * deserialize.
     */
    private static final long serialVersionUID = -5302067942116730948L;

    /** 选项描述. */
    private String description;

    /** 选项ID. */
    private String optionID;

    /** 选项序号. */
    private String numbering;

    /** 选项标题. */
    private String title;

    /** 当前选中的选项. */
    private String selectCurrentOption;

    /** 选项图片列表. */
    private List<Image> imageList;

    /** 选项投票个数. */
    private Integer voterCount;

    /** 选项投票userID列表. */
    private List<String> voterList;

    public String getDescription() {
        return description;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    /**
     * numbering is kept as a String, so any numeric use needs parsing by the caller.
     */
    public String getNumbering() {
        return numbering;
    }

    public String getOptionID() {
        return optionID;
    }

    /**
     * Holds whatever string the setter received; nothing here checks it against optionID.
     */
    public String getSelectCurrentOption() {
        return selectCurrentOption;
    }

    public String getTitle() {
        return title;
    }

    /**
     * voterCount is an Integer and may be null, so unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getVoterCount() {
        return voterCount;
    }

    public List<String> getVoterList() {
        return voterList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setNumbering(String numbering) {
        this.numbering = numbering;
    }

    public void setOptionID(String optionID) {
        this.optionID = optionID;
    }

    public void setSelectCurrentOption(String selectCurrentOption) {
        this.selectCurrentOption = selectCurrentOption;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoterCount(Integer voterCount) {
        this.voterCount = voterCount;
    }

    public void setVoterList(List<String> voterList) {
        this.voterList = voterList;
    }
}
