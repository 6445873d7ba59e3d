package com.huawei.uikit.hwsubtab.widget;

/*
 * Stand-in for the vendor UI kit's sub-tab listener, which no registry serves: a tab calls it when it is
 * reselected (a), unselected (b) or selected (c).
 */

import androidx.fragment.app.FragmentTransaction;

public interface e {
    void a(d tab, FragmentTransaction fragmentTransaction);

    void b(d tab, FragmentTransaction fragmentTransaction);

    void c(d tab, FragmentTransaction fragmentTransaction);
}
