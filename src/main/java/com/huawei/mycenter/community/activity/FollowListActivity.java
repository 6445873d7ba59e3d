/*
 * Shows two tabs, users followed and followers, each a CommunityFollowFragment in a ViewPager with
 * a sub-tab bar. The page is titled with a shortened nickname from the launch intent. Both
 * fragments report follow changes through onFollowChanged, which edits the matching fragment's
 * list. When a page opened from here returns a follow result, handleFollowIntent applies it to
 * both lists.
 */
package com.huawei.mycenter.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.commonkit.adapter.SubTabPagerAdapter;
import com.huawei.mycenter.networkapikit.bean.UserFollowInfo;
import com.huawei.mycenter.community.fragment.CommunityFollowFragment;
import com.huawei.mycenter.networkapikit.bean.community.UserGradeInfo;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.Optional;

import unnamed.PageInfo;
import unnamed.MyCenterLog;
import unnamed.PositionalAdapterHolder;

public class FollowListActivity extends CommunityBaseActivity
        implements PositionalAdapterHolder.FragmentMessageListener {
    private static final String TAG = "FollowListActivity";
    /**
     * Both fragments are created with the activity; their type argument and callback are set in
     * initPageContent.
     */
    private CommunityFollowFragment fansFragment = new CommunityFollowFragment();
    private CommunityFollowFragment followingFragment = new CommunityFollowFragment();

    @Override
    protected int getTitleResId() {
        // The title text is set on titleView in initPageContent instead.
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.community_follow;
    }

    /**
     * 设置fragment页面
     */
    @Override
    protected void initPageContent() {
        // Index of the tab to open first, defaulting to 0, which is the following tab because it
        // is added first below.
        int entrances = IntentUtil.getIntExtraSafe(getIntent(), "homePageEntrancesKey", 0);
        String nickName = IntentUtil.getStringExtraSafe(getIntent(), "homeNicknameKey");
        ViewPager viewPager = findViewById(R.id.viewpager);
        HwSubTabWidget hwSubTabWidget = findViewById(R.id.subTabLayout);
        String followTitle = getResources().getString(com.huawei.mycenter.commonkit.R.string.mc_community_follow);
        String fansTitle = getResources().getString(com.huawei.mycenter.commonkit.R.string.mc_community_fans);
        String followFragmentId = "following";
        String fansFragmentId = "follower";
        d tabFollow = hwSubTabWidget.W(followTitle);
        d tabFans = hwSubTabWidget.W(fansTitle);
        SubTabPagerAdapter subTabPagerAdapter = new SubTabPagerAdapter(getSupportFragmentManager(), viewPager,
                hwSubTabWidget);
        // Tab order fixes the pager indices: following is 0 and fans is 1.
        subTabPagerAdapter.addTab(followFragmentId, tabFollow, followingFragment, null, true);
        subTabPagerAdapter.addTab(fansFragmentId, tabFans, fansFragment, null, false);

        Bundle followingBundle = new Bundle();
        // These type strings are the values onFollowChanged compares against, so both places must
        // match.
        followingBundle.putString("fragmentTypeKey", "followingFragment");
        followingFragment.setArguments(followingBundle);
        followingFragment.setFragmentMessage(this::onFollowChanged);

        Bundle followerBundle = new Bundle();
        followerBundle.putString("fragmentTypeKey", "fansFragment");
        fansFragment.setArguments(followerBundle);
        fansFragment.setFragmentMessage(this::onFollowChanged);

        viewPager.setAdapter(subTabPagerAdapter);
        // Example: entrances 1 opens the fans tab.
        viewPager.setCurrentItem(entrances);

        String nickNameFinal = nickName;
        // Example: a 15-character nickname becomes its first 11 characters plus "...", 14 in all;
        // 11 or fewer characters, an empty name or a null name are used unchanged.
        if (!TextUtils.isEmpty(nickName) && nickName.length() > 11) {
            nickNameFinal = nickName.substring(0, 11) + "...";
        }
        titleView.setText(getString(com.huawei.mycenter.community.R.string.mc_follow_list_toolbar,
                nickNameFinal));
        initToolbar();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onFollowChanged(UserFollowInfo bean, int follow, String fragmentType) {
        // The fans list only updates the entry's follow state; the following list adds the user
        // when follow is 1 and removes it for any other value; other types are ignored.
        if (TextUtils.equals(fragmentType, "fansFragment")) {
            fansFragment.getPositionalAdapter().updateFollowState(bean, follow);
        } else if (TextUtils.equals(fragmentType, "followingFragment")) {
            if (follow == 1) {
                followingFragment.getPositionalAdapter().addUser(bean);
            } else {
                followingFragment.getPositionalAdapter().removeUser(bean);
            }
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0356");
        pageInfo.setPageName("community_followlist_page");
        pageInfo.setActivityViewName(TAG);
        return pageInfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String homePageKey = IntentUtil.getStringExtraSafe(getIntent(), "homePageKey");
        // Acts only when this page was opened with homePageKey "true", the result code is 262 and
        // data came back.
        if (TextUtils.equals(homePageKey, "true")
                && (262 == resultCode) && (data != null)) {
            handleFollowIntent(data);
        }
    }

    private void handleFollowIntent(@NonNull Intent data) {
        // A missing user id ends handling after a log line.
        String otherId = IntentUtil.getStringExtra(data, "USER_ID");
        if (TextUtils.isEmpty(otherId)) {
            MyCenterLog.info(TAG, "userid is empty");
            return;
        }
        // FOLLOW_ACTION defaults to 0 when absent; the built info carries only the user id inside
        // its grade info.
        int isFollow = IntentUtil.getIntExtra(data, "FOLLOW_ACTION", 0);
        UserFollowInfo newInfo = new UserFollowInfo();
        UserGradeInfo gradeInfo = new UserGradeInfo();
        gradeInfo.setGradeUserID(otherId);
        newInfo.setUserGradeInfo(gradeInfo);
        // Either adapter may be null here, so each is wrapped in Optional. The fans list, when
        // present, gets the new state. The following list gains the user only when the action is 1
        // and is otherwise left as it is.
        Optional.ofNullable(fansFragment.getPositionalAdapter()).ifPresent(positionalAdapter -> {
            positionalAdapter.updateFollowState(newInfo, isFollow);
        });
        if (1 == isFollow) {
            Optional.ofNullable(followingFragment.getPositionalAdapter()).ifPresent(positionalAdapter -> {
                positionalAdapter.addUser(newInfo);
            });
        }
    }
}
