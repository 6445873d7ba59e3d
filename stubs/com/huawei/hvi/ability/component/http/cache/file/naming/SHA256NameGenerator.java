package com.huawei.hvi.ability.component.http.cache.file.naming;

/*
 * Stand-in for the video foundation SDK (SHA256NameGenerator), which no registry serves: only the members that this app calls.
 */

public class SHA256NameGenerator {
}
