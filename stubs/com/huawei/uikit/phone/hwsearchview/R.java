package com.huawei.uikit.phone.hwsearchview;

/*
 * Stand-in for the UI kit search view's resource class, which no registry serves: the search view
 * here is AppCompat's, so its query field keeps AppCompat's id.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int search_src_text = androidx.appcompat.R.id.search_src_text;
    }
}
