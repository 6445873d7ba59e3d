/*
 * Holds one area in a hierarchy: its name, ids, parent id, pinyin, level, first letter and child
 * areas, plus a checked flag marked serialize = false. Identity rests on the id alone, because
 * equals and hashCode ignore every other field. compareTo orders areas by pinyin, so a list of
 * areas sorts alphabetically.
 */
package com.huawei.mycenter.networkapikit.bean;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import unnamed.RemoteFieldName;

/**
 * 地区信息
 *
 */
public class AreaInfo implements Comparable<AreaInfo> {
    /**
     * 地区等级——国家
     */
    public static final int LEVEL_COUNTRY = 1;
    /**
     * 地区等级——省
     */
    public static final int LEVEL_PROVINCE = 2;
    /**
     * 地区等级——直辖市
     */
    public static final int LEVEL_MUNICIPALITY = 3;
    /**
     * 地区等级——市
     */
    public static final int LEVEL_CITY = 4;
    /**
     * 地区等级——县
     */
    public static final int LEVEL_COUNTY = 5;
    /**
     * 中国地区code
     */
    public static final String CN_AREA_CODE = "100000";
    /**
     * 区域名称
     */
    private String name;
    /**
     * 区域id
     */
    private String id;
    /**
     * 城市code
     */
    private String cityCode;
    /**
     * 区域归属父级id
     */
    private String parentID;
    /**
     * 区域拼音
     */
    private String pinyin;
    /**
     * 简拼
     */
    private String pinyinForShort;
    /**
     * 区域等级
     */
    private int level;
    /**
     * 是否被选中
     */
    @RemoteFieldName(serialize = false)
    private boolean checked;
    /**
     * 首字母
     */
    private char firstLetter;
    /**
     * 子区域列表
     */
    private List<AreaInfo> childInfos;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getParentID() {
        return parentID;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPinyinForShort() {
        return pinyinForShort;
    }

    public int getLevel() {
        return level;
    }

    public boolean isChecked() {
        return checked;
    }

    public char getFirstLetter() {
        return firstLetter;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this area.
     */
    public List<AreaInfo> getChildInfos() {
        return childInfos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPinyinForShort(String pinyinForShort) {
        this.pinyinForShort = pinyinForShort;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFirstLetter(char firstLetter) {
        this.firstLetter = firstLetter;
    }


    public void setChildInfos(List<AreaInfo> childInfos) {
        this.childInfos = childInfos;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals. Two objects with the same id but different names
        // count as one key.
        return Objects.hash(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires the exact class, so a subclass instance never equals an AreaInfo. Two areas
        // whose ids are both null are equal.
        if (obj == null || AreaInfo.class != obj.getClass()) {
            return false;
        }

        AreaInfo areaInfo = (AreaInfo) obj;
        return Objects.equals(id, areaInfo.id);
    }

    @Override
    public int compareTo(@NonNull AreaInfo areaInfo) {
        // The same id returns 0 before pinyin is checked. Different ids with the same pinyin also
        // give 0, so a stable sort keeps their input order.
        if (this.equals(areaInfo)) {
            return 0;
        }

        // An area with a null pinyin sorts after one with a pinyin; two null pinyins compare as 0.
        if (pinyin == null) {
            return areaInfo.pinyin == null ? 0 : 1;
        }
        if (areaInfo.pinyin == null) {
            return -1;
        }

        // Compares the pinyin strings by UTF-16 code unit, so the order is case-sensitive:
        // "Beijing" sorts before "anhui" because upper-case letters come first.
        return pinyin.compareTo(areaInfo.pinyin);
    }

}
