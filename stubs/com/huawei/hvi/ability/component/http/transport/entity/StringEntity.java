package com.huawei.hvi.ability.component.http.transport.entity;

/*
 * Stand-in for the video foundation SDK (StringEntity), which no registry serves: only the members that
 * this app calls.
 */

public class StringEntity {
}
