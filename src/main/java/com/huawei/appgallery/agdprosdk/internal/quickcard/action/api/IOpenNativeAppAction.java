package com.huawei.appgallery.agdprosdk.internal.quickcard.action.api;

/**
 * Launches an app identified only by its package name.
 */
public interface IOpenNativeAppAction
{

  /**
   * 根据应用包名拉起.
   *
   * @param pkgName 应用包名
   */
  void openByPkgName(String pkgName);
}
