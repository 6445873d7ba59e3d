// Stand-in for the region lookup (GRS) configuration handed to GrsManager.initGrs.
package com.huawei.hms.framework.network.grs;

public class GrsConfig extends GrsBaseInfo {
}
