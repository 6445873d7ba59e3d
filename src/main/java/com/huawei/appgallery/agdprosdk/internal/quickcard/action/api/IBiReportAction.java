package com.huawei.appgallery.agdprosdk.internal.quickcard.action.api;

/**
 * Single BI reporting entry point; the payload is one plain string.
 */
public interface IBiReportAction
{

  /**
   * BI 上报.
   *
   * @param loc 上报数据
   */
  void report(String loc);
}
