/*
 * Top-level object Gson builds from the database JSON file, with the keys name, isEncrypted,
 * version and daoList filling the four fields. ConfigMgr.loadConfig copies the three scalar values
 * into its own fields and registers each DaoClass in the list.
 */
package com.huawei.hvi.ability.component.db.manager.base.config;

import com.huawei.hvi.ability.component.json.JsonBean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 数据库的配置类
 *
 */
public class DbConfig extends JsonBean {
    @SerializedName("name")
    private String name;

    @SerializedName("isEncrypted")
    private boolean isEncrypted;

    @SerializedName("version")
    private int version;

    /**
     * Stays null when the JSON has no daoList key; ConfigMgr checks for an empty list before
     * looping.
     */
    @SerializedName("daoList")
    private List<DaoClass> daoClassList = null;

    public List<DaoClass> getDaoClassList() {
        return daoClassList;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    public void setDaoClassList(List<DaoClass> daoClassList) {
        this.daoClassList = daoClassList;
    }

    public void setEncrypted(boolean encrypted) {
        isEncrypted = encrypted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
