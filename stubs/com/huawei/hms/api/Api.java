package com.huawei.hms.api;

/*
 * Stand-in for the HMS Core SDK (Api), which no registry serves: only the members that this app calls.
 */
public class Api<T> {
    public Api(String p0) {
    }

    public interface ApiOptions {
    }
}
