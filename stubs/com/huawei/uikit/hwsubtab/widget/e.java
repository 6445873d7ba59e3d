package com.huawei.uikit.hwsubtab.widget;

import androidx.fragment.app.FragmentTransaction;

/*
 * Stand-in for the vendor UI kit's sub-tab listener, which no registry serves: a tab calls it when it is
 * reselected (a), unselected (b) or selected (c).
 */
public interface e {
    void a(d tab, FragmentTransaction fragmentTransaction);

    void b(d tab, FragmentTransaction fragmentTransaction);

    void c(d tab, FragmentTransaction fragmentTransaction);
}
