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

    public void setPackageName(String packageName2) {
        this.packageName = packageName2;
    }

    public void setState(int state2) {
        this.state = state2;
    }

    public void setVersionCode(long versionCode2) {
        this.versionCode = versionCode2;
    }

    /**
     * Fields are printed as they are, so a null packageName shows as 'null'. The AppMethodBeat.i
     * and AppMethodBeat.o calls share id 1642 and must stay paired.
     */
    @Override // java.lang.Object
    public String toString() {
        AppMethodBeat.i(1642);
        String str = "KitInfo{packageName='" + this.packageName + "', versionCode=" + this.versionCode + ", state=" + this.state + "}";
        AppMethodBeat.o(1642);
        return str;
    }
}
