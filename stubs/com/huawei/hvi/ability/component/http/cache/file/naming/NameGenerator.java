package com.huawei.hvi.ability.component.http.cache.file.naming;

/*
 * Stand-in for the video foundation SDK's cache-file namer, which no registry serves: the file name for a
 * cached URL.
 */

public interface NameGenerator {
    String generate(String url);
}
