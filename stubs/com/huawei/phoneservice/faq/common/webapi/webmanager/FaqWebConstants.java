package com.huawei.phoneservice.faq.common.webapi.webmanager;

/*
 * Stand-in for the help and feedback SDK (FaqWebConstants), which no registry serves: only the members that this app calls.
 */
public class FaqWebConstants {
    public static final int SEARCHCOMPLETE = 530;

    public static final int HOTWORD = 855;
}
