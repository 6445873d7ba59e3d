package com.huawei.hvi.ability.component.http.transport.constants;

/*
 * Stand-in for the video foundation SDK (HttpMethod), which no registry serves: only the members that this app calls.
 */
public class HttpMethod {
    public static final int GET = 510;

    public static final int POST = 337;
}
