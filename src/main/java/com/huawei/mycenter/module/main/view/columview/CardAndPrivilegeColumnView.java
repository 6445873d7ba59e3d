/*
 * Wraps a column container that holds a single child column chosen by login state: the logged-out
 * card or the personal card. The constructor and each account-related refresh re-read the login
 * state, and the child is replaced only when its type must change, so repeated refreshes keep the
 * existing view. Lifecycle, style and property calls are forwarded only when the child is the
 * personal card; otherwise they are ignored.
 */
package com.huawei.mycenter.module.main.view.columview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.columview.ColumnView;
import com.huawei.mycenter.networkapikit.bean.MemberCardData;

import unnamed.AccountUtils;

public class CardAndPrivilegeColumnView implements ColumnView<MemberCardData> {
    private View rootView;
    private boolean notLoggedIn;
    private ColumnView<MemberCardData> contentView;

    public CardAndPrivilegeColumnView(Context context) {
        // With a null context nothing is inflated, and rootView and contentView stay null.
        if (context == null) {
            return;
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.def_linearlayout, null, false);
        notLoggedIn = AccountUtils.isNotLoggedIn();
        refreshContent();
    }

    /**
     * Clearing the box before adding keeps exactly one child column in it. After this method runs,
     * contentView is never null, because each branch assigns a view unless one of the right type
     * is already present.
     */
    private void refreshContent() {
        LinearLayout linearLayoutContentBox = rootView.findViewById(R.id.def_linear_layout_item);
        if (notLoggedIn) {
            if (!(contentView instanceof UnLoginMemberCardColumnView)) {
                linearLayoutContentBox.removeAllViews();
                contentView = new UnLoginMemberCardColumnView(rootView.getContext());
                linearLayoutContentBox.addView(contentView.getView());
            }
        } else {
            if (!(contentView instanceof PersonalCardColumnView)) {
                linearLayoutContentBox.removeAllViews();
                contentView = new PersonalCardColumnView(rootView.getContext());
                linearLayoutContentBox.addView(contentView.getView());
            }
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void show() {
    }

    public void onResume() {
        if (contentView instanceof PersonalCardColumnView) {
            ((PersonalCardColumnView) contentView).onResume();
        }
    }

    public void onStart() {
        if (contentView instanceof PersonalCardColumnView) {
            ((PersonalCardColumnView) contentView).onStart();
        }
    }

    public void onPause() {
        if (contentView instanceof PersonalCardColumnView) {
            ((PersonalCardColumnView) contentView).onPause();
        }
    }

    @Override
    public void hide() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes reach the child only while the user is logged in.
        if (contentView != null && !notLoggedIn) {
            contentView.onConfigurationChanged(newConfig);
        }
    }

    public void onRefresh() {
        if (contentView instanceof PersonalCardColumnView) {
            ((PersonalCardColumnView) contentView).onRefresh();
        }
    }

    @Override
    public void refreshView(MemberCardData cardData) {
        // Types 1, 2, 4, 6, 11, 12 and 14 re-read the login state, possibly swap the child, and
        // then hand it the data. Types 3, 7 and 8 update property figures on the personal card
        // only. All other types are ignored.
        switch (cardData.getRefreshDataType()) {
            case 1:
            case 2:
            case 4:
            case 6:
            case 11:
            case 12:
            case 14:
                notLoggedIn = AccountUtils.isNotLoggedIn();
                refreshContent();
                contentView.refreshView(cardData);
                break;
            case 3:
            case 7:
            case 8:
                if (contentView instanceof PersonalCardColumnView) {
                    ((PersonalCardColumnView) contentView).refreshProperty(cardData);
                }
            default:
                break;
        }
    }

    public void setPropertyVisible(boolean visible) {
        if (contentView instanceof PersonalCardColumnView) {
            ((PersonalCardColumnView) contentView).setPropertyVisible(visible);
        }
    }

    public void setCardStyle(int position) {
        if (contentView instanceof PersonalCardColumnView) {
            ((PersonalCardColumnView) contentView).setCardStyle(position);
        }
    }

    /**
     * Returns null whenever the logged-out card is showing.
     */
    public View getPersonalView() {
        if (contentView instanceof PersonalCardColumnView) {
            return ((PersonalCardColumnView) contentView).getPersonalView();
        }
        return null;
    }

    public void setBackgroundStyle(int position) {
        if (contentView instanceof PersonalCardColumnView) {
            ((PersonalCardColumnView) contentView).setBackgroundStyle(position);
        }
    }
}
