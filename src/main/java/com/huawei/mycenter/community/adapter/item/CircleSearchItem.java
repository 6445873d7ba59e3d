package com.huawei.mycenter.community.adapter.item;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.bean.CommunitySearchBean;
import com.huawei.mycenter.networkapikit.bean.community.Topic;

/**
 * The hot topics section (bean type 2): a tapped topic opens its detail page.
 */
public class CircleSearchItem extends SearchBaseItem {
    public CircleSearchItem(FragmentActivity activity, MultiItemAdapter<?> adapter, CommunitySearchBean bean) {
        super(activity, adapter, bean);
    }

    @Override
    protected int getTitleRes() {
        return R.string.mc_community_search_hot_topics;
    }

    @Override
    protected CharSequence getText(Object entry) {
        Topic topic = (Topic) entry;
        return topic.getProfile() == null ? "" : topic.getProfile().getTitle();
    }

    @Override
    protected void onEntryClick(Object entry) {
        Topic topic = (Topic) entry;
        if (topic.getProfile() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topic.getProfile().getTopicID());
        bundle.putString("lastpage", "CommunitySearch_hotTopic");
        InternalJump.startUriRouter(activity, "/mcjump/community/topicdetail", bundle, -1);
    }
}
