package com.huawei.flexiblelayout.card;

import android.view.View;
import android.view.ViewGroup;

/*
 * Stand-in for the flexible-layout SDK (a), which no registry serves: only the members that this app calls.
 * A card of the layout engine: b makes its view in the layout, f binds the card's data to it.
 */

public class a<T> {
    public View b(com.huawei.flexiblelayout.b layout, ViewGroup parent) {
        return null;
    }

    public void f(com.huawei.flexiblelayout.b layout, com.huawei.flexiblelayout.data.b dataContext, T data) {
    }
}
