package com.huawei.hvi.ability.component.http.transport.constants;

/*
 * Stand-in for the video foundation SDK's HTTP methods, which no registry serves.
 */

public enum HttpMethod {
    GET,
    POST
}
