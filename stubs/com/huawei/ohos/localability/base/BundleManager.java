package com.huawei.ohos.localability.base;

/*
 * Stand-in for the local ability runtime's bundle manager, which no registry serves; the runtime is part
 * of the device and is not rebuilt.
 */

public class BundleManager {
}
