package com.huawei.appgallery.agdprosdk.internal.quickcard.action.api;

/**
 * Download controls for one app at a time, each addressed by its package name. The two start
 * overloads differ only in whether a download-parameters string is passed.
 */
public interface IAgdDownloadAction
{
  /**
   * AdvInfo.
   */
  String STRING_ADV_INFO = "advInfo";

  /**
   * 应用广告来源平台.
   */
  String STRING_ADV_PLATFORM = "advPlatform";

  /**
   * 应用内容 ID.
   */
  String STRING_CONTENT_ID = "contentId";

  /**
   * 下载标志.
   */
  String STRING_DOWNLOAD_FLAG = "downloadFlag";

  /**
   * Download params.
   */
  String STRING_DOWNLOAD_PARAMS = "downloadParams";

  /**
   * InstallType.
   */
  String STRING_INSTALL_TYPE = "installType";

  /**
   * 是否允许 AGD 解析.
   */
  String STRING_IS_ALLOW_AGD_RESOLUTION = "isAllowAgdResolution";

  /**
   * 媒体方包名.
   */
  String STRING_MEDIA_PKG = "mediaPkg";

  /**
   * PackageName.
   */
  String STRING_PACKAGE_NAME = "packageName";

  /**
   * Referrer.
   */
  String STRING_REFERRER = "referrer";

  /**
   * 支持的功能.
   */
  String STRING_SUPPORT_FUNCTION = "supportFunction";

  /**
   * 暂停应用下载
   * @param packageName 应用包名
   */
  void pause(String packageName);

  /**
   * 恢复应用下载
   * @param packageName 应用包名
   */
  void resume(String packageName);

  /**
   * 停止应用下载
   *
   * @param packageName 应用包名
   */
  void cancel(String packageName);

  /**
   * 下载应用.
   *
   * @param packageName 应用包名
   */
  void start(String packageName);

  /**
   * 下载应用.
   *
   * @param packageName 应用包名
   * @param downloadParams 下载参数
   */
  void start(String packageName, String downloadParams);
}
