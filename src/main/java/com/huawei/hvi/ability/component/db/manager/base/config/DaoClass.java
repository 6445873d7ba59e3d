/*
 * Gson-mapped entry for one table in the database JSON: the keys name, daoPackageName,
 * beanPackageName and firstVersion fill the four fields. ConfigMgr resolves the daoPackageName
 * value to a DAO class by reflection. firstVersion gives the database version at which the table
 * is created, and a missing key leaves null or 0.
 */
package com.huawei.hvi.ability.component.db.manager.base.config;

import com.huawei.hvi.ability.component.json.JsonBean;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 表类的配置，firstVersion 为创建表的版本
 *
 */
public class DaoClass extends JsonBean {
    @SerializedName("name")
    private String name;

    /**
     * Passed by ConfigMgr to ReflectionUtils.getClass, and the result must extend AbstractDao to
     * be registered.
     */
    @SerializedName("daoPackageName")
    private String packageName;

    @SerializedName("beanPackageName")
    private String packageNameForBean;

    @SerializedName("firstVersion")
    private int firstVersion;

    public int getFirstVersion() {
        return firstVersion;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Description: 获取表对应bean类的包名。
     *
     * @return:
     *         String
     */
    public String getPackageNameForBean() {
        return packageNameForBean;
    }

    public void setFirstVersion(int firstVersion) {
        this.firstVersion = firstVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageNameForBean(String packageNameForBean) {
        this.packageNameForBean = packageNameForBean;
    }
}
