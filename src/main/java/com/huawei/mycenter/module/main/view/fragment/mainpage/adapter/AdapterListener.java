package com.huawei.mycenter.module.main.view.fragment.mainpage.adapter;

/**
 * The listener a home feed adapter hands to its rows; the feed sets none.
 */
public interface AdapterListener {
}
