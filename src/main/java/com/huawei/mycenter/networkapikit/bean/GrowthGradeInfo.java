/*
 * Adds nothing to BaseStaticLevelInfo beyond giving its data a separate type.
 */
package com.huawei.mycenter.networkapikit.bean;

public class GrowthGradeInfo extends BaseStaticLevelInfo {
}
