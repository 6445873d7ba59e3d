package com.huawei.hms.support.api.entity.hwid;

/*
 * Stand-in for the HMS Core SDK (LabelInfo), which no registry serves: only the members that this app calls.
 */
public class LabelInfo {
}
