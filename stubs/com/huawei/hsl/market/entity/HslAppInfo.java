package com.huawei.hsl.market.entity;

/*
 * Stand-in for a vendor SDK (HslAppInfo), which no registry serves: only the members that this app calls.
 */

public class HslAppInfo {
}
