/*
 * Mutable holder for a package name, an int state and a long version code, with plain accessors
 * and a readable toString.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class KitInfo {
    private String packageName;
    private int state;
    private long versionCode;

    public String getPackageName() {
        return this.packageName;
    }

    public int getState() {
        return this.state;
    }

    public long getVersionCode() {
        return this.versionCode;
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

    @Override // java.lang.Object
    public String toString() {
        // The AppMethodBeat i/o pair with the same id brackets the method for Matrix tracing; a
        // null packageName prints as packageName='null' through string concatenation.
        AppMethodBeat.i(1642);
        String description = "KitInfo{packageName='" + this.packageName + "', versionCode=" + this.versionCode + ", state=" + this.state + "}";
        AppMethodBeat.o(1642);
        return description;
    }
}
