package com.huawei.hvi.ability.component.http.cache.file.naming;

/*
 * Stand-in for the video foundation SDK (NameGenerator), which no registry serves: only the members that this app calls.
 */

public class NameGenerator {
    public String generate(String p0) {
        return null;
    }
}
