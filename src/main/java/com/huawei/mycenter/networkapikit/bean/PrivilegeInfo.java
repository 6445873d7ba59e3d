/*
 * Models one privilege: id, icon, texts, links, grades, type, order and extension data. Identity
 * is the id alone, used by equals, hashCode and getBadgeId, while compareTo orders by the first
 * entry of grades. getSubTitleStr parses the extensionInfo JSON, picks a per-brand subtitle map by
 * device brand and passes it to getGradeSubTitle, falling back to desc at each miss. isFullGrade
 * checks a user against the thresholds in priSpecification, reading the stored energy_grade value
 * when no user type is passed.
 */
package com.huawei.mycenter.networkapikit.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.commonkit.bean.BadgeStatusInfo;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PhoneDeviceInfo;
import unnamed.RemoteFieldName;
import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

public class PrivilegeInfo extends BadgeStatusInfo implements Comparable<PrivilegeInfo> {

    public static final int PRIVILEGE_BELONGS_TYPE_THIRD = 1;
    public static final int TYPE_ATTRIBUTE = 2;

    /**
     * 权益id
     */
    @RemoteFieldName(name = "privilegeID")
    private String id;

    /**
     * 权益图标
     */
    @RemoteFieldName(name = "iconURL")
    private String icon;

    /**
     * 权益描述信息
     */
    @RemoteFieldName(name = "subTitle")
    private String desc;
    /**
     * 描述信息跳转链接
     */
    private String descUrl;

    /**
     * 权益标题信息
     */
    private String title;

    /**
     * 关联的等级
     */
    private int[] grades;

    private int leastGrade;

    /**
     * 等级图标
     */
    private String mcGradeIcon;

    /**
     * 权益详情页链接地址
     */
    private String privilegePageUrl;


    private String provider;
    /**
     * 权益类型
     */
    private int type;
    /**
     * 权益显示顺序
     */
    private int displaySequence;
    /**
     * 权益属性描述
     */
    private String elePriAttr;
    /**
     * 权益扩展信息（JSON）
     */
    private String extensionInfo;

    /**
     * The source of the three thresholds that isFullGrade checks; when it is null, isFullGrade
     * always returns false.
     */
    private PriSpecification priSpecification;

    /**
     * 图片地址
     */
    private String imageInfo;

    private int isThirdPrivilege;

    /**
     * 根据等级key拿到对应的子标题，取不到时取"default"对应的值
     *
     * @param key 等级
     * @param object 各等级子标题
     * @return 子标题
     */
    private String getGradeSubTitle(String key, JSONObject object) {
        // There is no map for the brand, for example because the brand key was missing or was not
        // an object, so the plain description is used.
        if (object == null) {
            return getDesc();
        }
        // The lookup order is the exact grade key, then "default", then desc. With
        // {"3":"A","default":"B"}, key "3" gives "A", key "5" gives "B", and a map with neither
        // key gives desc.
        if (object.has(key)) {
            return object.optString(key);
        }
        if (object.has("default")) {
            //获取不到则获取默认值
            return object.optString("default");
        }
        //默认值也获取不到，返回原有权益的子标题
        return getDesc();
    }

    @Override
    public int compareTo(@NonNull PrivilegeInfo o) {
        // Only grades[0] of each side is compared: grades [2, 5] against [3] gives a negative
        // result, and later entries never affect the order.
        int[] otherGrades = o.grades;
        // Null or empty grades on this side sorts it after the other object; null or empty grades
        // on the other side only sorts it before.
        if (grades == null || grades.length == 0) {
            return 1;
        }
        if (otherGrades == null || otherGrades.length == 0) {
            return -1;
        }
        return Integer.compare(grades[0], otherGrades[0]);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // PrivilegeInfo, even with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrivilegeInfo that = (PrivilegeInfo) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public String getBadgeId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    public String getElePriAttr() {
        return elePriAttr;
    }

    public String getExtensionInfo() {
        return extensionInfo;
    }

    public int[] getGrades() {
        // Never returns null. An unset or empty array gives a new empty array, and otherwise a
        // copy is returned, so callers cannot change the stored grades through the result.
        if (grades == null || grades.length == 0) {
            return new int[0];
        }
        int[] grade = new int[grades.length];
        System.arraycopy(grades, 0, grade, 0, grades.length);
        return grade;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    public int getIsThirdPrivilege() {
        return isThirdPrivilege;
    }

    public int getLeastGrade() {
        return leastGrade;
    }

    public String getMcGradeIcon() {
        return mcGradeIcon;
    }

    public PriSpecification getPriSpecification() {
        return priSpecification;
    }

    public String getPrivilegePageUrl() {
        return privilegePageUrl;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * 获取当前品牌下对应等级的子标题
     *
     * @param grade 等级
     * @return 子标题
     */
    public String getSubTitleStr(String grade) {
        // No extension JSON means no per-grade subtitle, so the plain description is returned.
        if (getExtensionInfo() == null) {
            return getDesc();
        }
        try {
            JSONObject jsonObject = new JSONObject(getExtensionInfo());
            JSONObject gradeJson = null;
            // isHuawei() is checked before isHonor(), so if both return true the
            // huaweiGradeSubTitle map wins. If neither returns true, control falls through to
            // desc.
            if (PhoneDeviceInfo.isHuawei()) {
                gradeJson = jsonObject.optJSONObject("huaweiGradeSubTitle");
                return getGradeSubTitle(grade, gradeJson);
            }
            if (PhoneDeviceInfo.isHonor()) {
                gradeJson = jsonObject.optJSONObject("honorGradeSubTitle");
                return getGradeSubTitle(grade, gradeJson);
            }
        } catch (JSONException e) {
            // Malformed extensionInfo is logged without its content, and the method still returns
            // desc instead of throwing.
            MyCenterLog.logError("PrivilegeInfo", "JSONException");
        }
        return getDesc();
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals, so equal objects always produce the same hash.
        return Objects.hash(id);
    }

    public boolean isFullGrade(int gradeLevel) {
        // Uses the saved "energy_grade" preference as the user type, defaulting to 1 when none is
        // stored.
        return isFullGrade(gradeLevel, PreferenceManager.getInstance().getInt("energy_grade", 1));
    }

    public boolean isFullGrade(int gradeLevel, int userType) {
        PriSpecification priSpecification = getPriSpecification();
        if (priSpecification == null) {
            return false;
        }
        // A threshold of 0 or less turns its check off. Example: energy threshold 3 with userType
        // 2 fails; then, where isHuawei() is true, getLeastHuaweiGrade() of 4 with gradeLevel 5
        // passes, giving true.
        int energyGrade = priSpecification.getLeastEnergyGrade();
        int honorMcGrade = priSpecification.getLeastHornorMcGrade();
        int huaWeiMcGrade = priSpecification.getLeastHuaweiGrade();
        if (energyGrade > 0 && userType >= energyGrade) {
            return true;
        } else if (PhoneDeviceInfo.isHonor() && honorMcGrade > 0 && gradeLevel >= honorMcGrade) {
            return true;
        } else if (PhoneDeviceInfo.isHuawei() && huaWeiMcGrade > 0 && gradeLevel >= huaWeiMcGrade) {
            return true;
        }
        return false;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setElePriAttr(String elePriAttr) {
        this.elePriAttr = elePriAttr;
    }

    public void setExtensionInfo(String extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public void setGrades(int[] grades) {
        // Null or empty input stores an empty array, and other input is copied, so later changes
        // to the caller's array do not affect this object.
        if (grades == null || grades.length == 0) {
            this.grades = new int[0];
            return;
        }
        this.grades = new int[grades.length];
        System.arraycopy(grades, 0, this.grades, 0, grades.length);
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setIsThirdPrivilege(int isThirdPrivilege) {
        this.isThirdPrivilege = isThirdPrivilege;
    }

    public void setLeastGrade(int leastGrade) {
        this.leastGrade = leastGrade;
    }

    public void setMcGradeIcon(String mcGradeIcon) {
        this.mcGradeIcon = mcGradeIcon;
    }

    public void setPriSpecification(PriSpecification priSpecification) {
        this.priSpecification = priSpecification;
    }

    public void setPrivilegePageUrl(String privilegePageUrl) {
        this.privilegePageUrl = privilegePageUrl;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
