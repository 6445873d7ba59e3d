/*
 * Shows one list of community messages, either comments or likes, chosen from the path of the
 * intent's data URI. initPageContent maps the path to a type, a title and page-report fields, then
 * adds the matching fragment under its simple class name and sets the title. A missing or
 * unmatched URI falls back to the comment list with the comment title, and pageInfo then keeps its
 * default values. The base class's network check is turned off, and loadData itself shows the
 * content or, after a 100 ms delay, the network error.
 */
package com.huawei.mycenter.message.view.activity;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.module.msg.view.fragment.BaseMsgFragment;
import com.huawei.mycenter.module.msg.view.fragment.CommentMsgFragment;
import com.huawei.mycenter.module.msg.view.fragment.LikeMsgFragment;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.MyCenterLog;
import unnamed.PageInfo;

public class MsgListActivity extends BaseActivity {

    /**
     * Filled by initPageContent and returned by createPageReporter. It stays unset for URIs that
     * match neither path.
     */
    PageInfo pageInfo = new PageInfo();

    /**
     * Removes any fragment already registered under the class's simple name, then builds a new one
     * from the class name, so the new instance is not added beside an old one with the same tag.
     */
    @Nullable
    private Fragment instantiateFragment(Class<? extends BaseMsgFragment> clazz) {
        if (clazz == null) {
            return null;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(clazz.getSimpleName());
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        return Fragment.instantiate(this, clazz.getName());
    }

    /**
     * Type 0 maps to comments and 1 to likes. Any other value is logged and yields null, and
     * initPageContent then adds no fragment.
     */
    @Nullable
    private Fragment createFragment(int type) {
        Class<? extends BaseMsgFragment> msgFragmentClass = null;
        if (type == 0) {
            msgFragmentClass = CommentMsgFragment.class;
        } else if (type == 1) {
            msgFragmentClass = LikeMsgFragment.class;
        } else {
            MyCenterLog.log("MsgListActivity", "initFragment, type(" + type + ") don't create fragment.");
            return null;
        }
        return instantiateFragment(msgFragmentClass);
    }

    @Override
    protected void initPageContent() {
        getWindow().setBackgroundDrawable(null);
        // 0: comment list, 1: like list
        int type = 0;
        String title = getString(R.string.mc_msg_tab_comment);
        // Only the URI path is compared, so the host and query do not matter. For example, a link
        // ending in /mymessage/like?x=1 opens the like list.
        Uri uri = new SafeIntent(getIntent()).getData();
        if (uri != null) {
            if ("/mymessage/comment".equals(uri.getPath())) {
                type = 0;
                title = getString(R.string.mc_msg_tab_comment);
                pageInfo.setPageId("0359");
                pageInfo.setPageName("community_message_list_common_page");
                pageInfo.setPageStep(biPageStep);
                pageInfo.setActivityViewName("MsgListActivity");

            } else if ("/mymessage/like".equals(uri.getPath())) {
                type = 1;
                title = getString(R.string.mc_my_community_like);
                pageInfo.setPageId("0358");
                pageInfo.setPageName("community_message_list_like_page");
                pageInfo.setPageStep(biPageStep);
                pageInfo.setActivityViewName("MsgListActivity");
            }
        }
        Fragment fragment = createFragment(type);
        if (fragment != null) {
            // commitAllowingStateLoss does not throw if the activity state was already saved, but
            // the add may then be missing when the activity is restored.
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
        }
        // The text is set on the title view first and then copied to the activity title, so both
        // show the same string.
        titleView.setText(title);
        setTitle(titleView.getText());
        initStatusBar();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected PageInfo createPageReporter() {
        return pageInfo;
    }

    /**
     * Turns off the base class's own network check; loadData does its own check instead.
     */
    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        if (!NetworkUtils.isNetworkAvailable()) {
            container.postDelayed(this::showNetworkError, 100L);
        } else {
            showContentView();
        }
    }

    /**
     * Overridden as empty, so this page does nothing when the base class asks it to open the home
     * page.
     */
    @Override
    protected void openHomePage() {

    }

}
