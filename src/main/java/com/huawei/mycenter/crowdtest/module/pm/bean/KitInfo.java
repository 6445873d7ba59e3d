/*
 * Holds a package name, its version code and an integer state as a simple mutable value object
 * with getters, setters and a readable toString.
 */
package com.huawei.mycenter.crowdtest.module.pm.bean;

public class KitInfo {
    private String packageName;
    /**
     * Kept as a long, unlike TaskInfo, which stores its version code as text.
     */
    private long versionCode;
    private int state;

    public String getPackageName() {
        return packageName;
    }

    public int getState() {
        return state;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "KitInfo{" +
            "packageName='" + packageName + '\'' +
            ", versionCode=" + versionCode +
            ", state=" + state +
            '}';
    }
}
