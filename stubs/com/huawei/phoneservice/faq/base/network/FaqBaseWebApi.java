package com.huawei.phoneservice.faq.base.network;

/*
 * Stand-in for the help and feedback SDK (FaqBaseWebApi), which no registry serves: only the members that
 * this app calls.
 */

public class FaqBaseWebApi {
}
