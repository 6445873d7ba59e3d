/*
 * Screen that shows one kind of community message list, chosen by the path of the launching
 * intent's data URI. initView maps the path to a type, a title and page-tracking fields. It then
 * builds the matching fragment through createFragmentForType and showFragment and adds it to the
 * container, tagged with its class's simple name. With no URI it shows the comment list and leaves
 * page info unset, and any unknown path falls through to the follow list. navigateBack opens the
 * community main page through a router URI.
 */
package com.huawei.mycenter.module.msg.view.activity;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.router.core.RouterNavigator;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import unnamed.CommentMsgFragment;
import unnamed.FollowMsgFragment;
import unnamed.LikeMsgFragment;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.RecommendMsgFragment;

public class MsgListActivity extends BaseActivity {
    private static final String TAG = "MsgListActivity";
    /**
     * Only 0, 1, 2 and 5 are defined; createFragmentForType treats any other value as the follow
     * list.
     */
    private static final int MSG_TYPE_COMMENT = 0;
    private static final int MSG_TYPE_LIKE = 1;
    private static final int MSG_TYPE_FOLLOW = 2;
    private static final int MSG_TYPE_RECOMMEND = 5;

    /**
     * Returns a fresh, unattached instance. Because the caller adds it under the same simple-name
     * tag searched here, an earlier copy with that tag is removed before the new one is added.
     */
    private Fragment showFragment(Class fragment) {
        // 先移除上一个同类的Fragment
        Fragment previousFragment = getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName());
        if (previousFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(previousFragment).commit();
        }
        // Fragment.instantiate uses the no-argument constructor and passes no arguments bundle.
        return Fragment.instantiate(this, fragment.getName());
    }

    private Fragment createFragmentForType(int type) {
        Class<?> targetClass;
        if (type == MSG_TYPE_COMMENT) {
            targetClass = CommentMsgFragment.class;
        } else if (type == MSG_TYPE_LIKE) {
            targetClass = LikeMsgFragment.class;
        } else if (type == MSG_TYPE_RECOMMEND) {
            targetClass = RecommendMsgFragment.class;
        } else {
            // Every type not matched above, MSG_TYPE_FOLLOW included, maps to FollowMsgFragment.
            targetClass = FollowMsgFragment.class;
        }
        return showFragment(targetClass);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    public boolean isDefaultBackEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        getWindow().setBackgroundDrawable(null);

        SafeIntent intent = new SafeIntent(getIntent());
        Uri uri = intent.getData();
        // Defaults used when the intent has no data URI: the comment list with the comment title.
        int targetMessageType = MSG_TYPE_COMMENT;
        String title = getString(R.string.mc_msg_tab_comment);

        if (uri != null) {
            // Only the exact path is compared, so the host and query do not affect the choice.
            if ("/mymessage/comment".equals(uri.getPath())) {
                targetMessageType = MSG_TYPE_COMMENT;
                title = getString(R.string.mc_msg_tab_comment);
                pageInfo.setPageId("0359");
                pageInfo.setPageName("community_message_list_common_page");
                pageInfo.setPageStep(pageStep);
                pageInfo.setActivityViewName("MsgListActivity");
            } else if ("/mymessage/like".equals(uri.getPath())) {
                targetMessageType = MSG_TYPE_LIKE;
                title = getString(R.string.mc_my_community_like);
                pageInfo.setPageId("0358");
                pageInfo.setPageName("community_message_list_like_page");
                pageInfo.setPageStep(pageStep);
                pageInfo.setActivityViewName("MsgListActivity");
            } else if ("/mymessage/recommend".equals(uri.getPath())) {
                targetMessageType = MSG_TYPE_RECOMMEND;
                pageInfo.setPageId("0363");
                pageInfo.setPageName("community_message_list_letters_from_xiaolai_page");
                pageInfo.setPageStep(pageStep);
                pageInfo.setActivityViewName("MsgListActivity");
                // The recommend list is shown with an empty title.
                title = "";
            } else {
                // Any other path lands here, not only a follow path.
                targetMessageType = MSG_TYPE_FOLLOW;
                title = getString(R.string.mc_msg_new_fans);
                pageInfo.setPageId("0360");
                pageInfo.setPageName("community_message_list_follow_page");
                pageInfo.setPageStep(pageStep);
                pageInfo.setActivityViewName("MsgListActivity");
            }
        }
        Fragment currentFragment = createFragmentForType(targetMessageType);
        // commitAllowingStateLoss lets the add go through even after state has been saved, but
        // then the transaction can be lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, currentFragment, currentFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
        titleView.setText(title);
        // The activity title is copied from titleView so both show the same text.
        setTitle(titleView.getText());
        afterInitView();
    }

    @Override
    public void checkNetworkState() {
        if (!NetworkUtils.isNetworkConnected()) {
            // Here the offline view waits 100 ms on contentLayout instead of being posted straight
            // away.
            contentLayout.postDelayed(this::showNetworkNotConnected, 100);
        } else {
            showContent();
        }
    }

    @Override
    protected void navigateBack() {
        // needback=1 and from=mycenter are passed unchanged to the routed page.
        String uri = "hwmycenter://com.huawei.mycenter/mcjump/community/mainpage?needback=1&from=mycenter";
        try {
            RouterNavigator navigate = new RouterNavigator(this, Uri.parse(uri));
            navigate.start();
        } catch (ActivityNotFoundException e) {
            MyCenterLog.error(TAG, "activity not found");
        }
    }

    /**
     * The field is set at construction, before initView fills it in, and getPageInfo returns this
     * same instance.
     */
    PageInfo pageInfo = new PageInfo();
    @Override
    protected PageInfo getPageInfo() {
        return pageInfo;
    }
}
