package com.huawei.flexiblelayout.data;

/*
 * Stand-in for the flexible-layout SDK (b), which no registry serves: the place of a card's data in the
 * layout, handed to the card when its data is bound.
 */

public class b {
}
