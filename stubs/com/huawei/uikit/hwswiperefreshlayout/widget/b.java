package com.huawei.uikit.hwswiperefreshlayout.widget;

/*
 * Stand-in for the vendor UI kit's refresh style of HwSwipeRefreshLayout, which no registry serves:
 * b() tells whether the header shows, a() gives its style number.
 */

public interface b {
    boolean b();

    int a();
}
