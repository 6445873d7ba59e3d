package com.huawei.ohos.localability.base;

/*
 * Stand-in for the local ability runtime's install options, which no registry serves; the defaults are
 * the only ones this app uses.
 */

public class InstallParam {
}
