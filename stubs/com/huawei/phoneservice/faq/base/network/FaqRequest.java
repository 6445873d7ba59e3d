package com.huawei.phoneservice.faq.base.network;

/*
 * Stand-in for the help and feedback SDK (FaqRequest), which no registry serves: only the members that this
 * app calls.
 */

public class FaqRequest<T> {
}
