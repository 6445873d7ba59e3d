/*
 * Empty base type shared by GradePageStyle and PrivilegePageStyle; adds no fields.
 */
package com.huawei.mycenter.networkapikit.bean.pagestyle;

public class BasePageStyle {
}
