package com.huawei.hvi.ability.component.http.accessor.intercept;

/*
 * Stand-in for the video foundation SDK (HttpProcessor), which no registry serves: only the members that
 * this app calls.
 */

public interface HttpProcessor {
}
