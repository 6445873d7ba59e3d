package com.huawei.phoneservice.faq.common.webapi.webmanager;

/*
 * Stand-in for the help SDK's web API paths, which no registry serves: the paths of the search-completion
 * and hot-word requests under the help server's address.
 */

public final class FaqWebConstants {
    public static final String SEARCHCOMPLETE = "/faq/searchComplete";

    public static final String HOTWORD = "/faq/hotWord";

    private FaqWebConstants() {
    }
}
