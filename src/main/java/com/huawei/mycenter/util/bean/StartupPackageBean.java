/*
 * Holds an app name, a package name and a boolean flag, and orders instances by app name so lists
 * of them can be sorted. compareTo first settles the null cases. It then breaks ties between equal
 * app names by package name. Otherwise it walks both names char by char, and hands over to a
 * Chinese-locale Collator only when no differing char was found.
 */
package com.huawei.mycenter.util.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.util.StringUtils;

import java.text.Collator;
import java.util.Locale;

/**
 * 应用名、包名及标记，按应用名排序。
 *
 */
public class StartupPackageBean implements Comparable<StartupPackageBean> {
    /**
     * Primary sort key; stays null when the no-argument constructor is used and no setter follows.
     */
    private String appName;

    private String packageName;

    private boolean isFlag;


    public StartupPackageBean() {
    }

    public StartupPackageBean(String appName, String packageName, boolean isFlag) {
        this.appName = appName;
        this.packageName = packageName;
        this.isFlag = isFlag;
    }

    @Override
    public int compareTo(StartupPackageBean otherStartup) {
        // Null rules: a null own name counts as equal to a null other or one without a package
        // name, and sorts first against any other with a package name.
        if ((otherStartup == null || otherStartup.getPackageName() == null)
                && (appName == null)) { // 对方为null或其包名为null，且本方名称为null时，认为相等
            return 0;
        } else if (otherStartup != null && otherStartup.getPackageName() != null
                && appName == null) { // 本方名称为null而对方包名不为null时，返回-1
            return -1;
        } else if (otherStartup == null || otherStartup.getAppName() == null) { // 对方为null或其名称为null时，返回1
            return 1;
        }
        // Equal app names fall back to package name, so packageName must be non-null here or
        // compareTo throws.
        if (appName.equals(otherStartup.getAppName())) {
            return packageName.compareTo(otherStartup.getPackageName());
        }
        int i = 0;
        int j = 0;
        int thisLength = appName.length();
        int otherLength = otherStartup.getAppName().length();
        while ((i < thisLength) && (j < otherLength)) {
            char c1 = appName.charAt(i);
            char c2 = otherStartup.getAppName().charAt(j);
            // When either char is whitespace, the two one-char strings are compared, which returns
            // the code-unit difference, e.g. ' ' against 'a' gives 32 - 97 = -65.
            if (StringUtils.isSpaceChar(c1) || StringUtils.isSpaceChar(c2)) {
                int compareWithSpace = StringUtils.charToString(c1).compareTo(StringUtils.charToString(c2));
                if (compareWithSpace != 0) {
                    return compareWithSpace;
                }
            } else if (c1 != c2) {
                // Other differing chars return only the sign, e.g. 'b' against 'a' gives 1.
                int subAsc = c1 - c2;
                return subAsc > 0 ? 1 : -1;
            }
            i++;
            j++;
        }
        // Reached only when one name is a prefix of the other, e.g. "Mail" and "Mailbox", so the
        // Collator decides their order.
        return Collator.getInstance(Locale.CHINA).compare(appName, otherStartup.getAppName());
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setAppName(@NonNull String appName) {
        this.appName = appName;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }
}
