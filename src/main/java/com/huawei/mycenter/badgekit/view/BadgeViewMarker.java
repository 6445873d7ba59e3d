package com.huawei.mycenter.badgekit.view;

/**
 * 标记接口
 */
public interface BadgeViewMarker {
}
