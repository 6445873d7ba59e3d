package com.huawei.appgallery.agdprosdk.internal.cardapp;

/*
 * Stand-in for the app-gallery SDK (CardBean), which no registry serves: only the members that this app
 * calls.
 */

public interface CardBean {
}
