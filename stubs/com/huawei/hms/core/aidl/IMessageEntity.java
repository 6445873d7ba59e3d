package com.huawei.hms.core.aidl;

/*
 * Stand-in for the HMS Core SDK (IMessageEntity), which no registry serves: only the members that this app
 * calls.
 */

public interface IMessageEntity {
}
