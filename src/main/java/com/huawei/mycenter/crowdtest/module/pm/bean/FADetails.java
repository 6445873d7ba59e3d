/*
 * Holds the package, module and ability names that identify one ability within an app package; a
 * TaskInfo carries it as its faDetails.
 */
package com.huawei.mycenter.crowdtest.module.pm.bean;

import androidx.annotation.NonNull;

public class FADetails {
    private String packageName;
    private String abilityName;

    private String moduleName;

    public String getAbilityName() {
        return abilityName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    @Override
    public String toString() {
        // Each name is wrapped in single quotes, so a null field prints as 'null' and an empty one
        // as ''.
        return "FADetails{" +
            "packageName='" + packageName + '\'' +
            ", abilityName='" + abilityName + '\'' +
            ", moduleName='" + moduleName + '\'' +
            '}';
    }
}
