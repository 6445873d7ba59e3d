/*
 * Declares an empty listener interface with no callback methods.
 */
package com.huawei.location.vdr.listener;

public interface VdrEventListener {
}
