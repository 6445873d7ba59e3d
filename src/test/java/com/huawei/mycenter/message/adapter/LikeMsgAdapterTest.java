package com.huawei.mycenter.message.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkapikit.bean.common.UserGradeInfo;
import com.huawei.mycenter.networkapikit.bean.msg.CertifyInfo;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * F6: the like list shows each message from its server extension: a liked post with its excerpt
 * and picture, a liked comment with its text and no picture; a certified liker's icon does not stay on a reused row.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeMsgAdapterTest {
    private static InteractMsgInfo message(int actionType, String extensionJson) {
        InteractMsgInfo info = new InteractMsgInfo();
        info.setMsgNickName("Ann");
        info.setMsgActionType(actionType);
        info.setMsgExtensionInfo(extensionJson);
        return info;
    }

    private static View bind(LikeMsgAdapter adapter, FrameLayout parent, int position) {
        MultiItemViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void likedPostAndLikedCommentShowTheirOwnContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        LikeMsgAdapter adapter = new LikeMsgAdapter(activity);
        adapter.setItems(Arrays.asList(
                message(2, "{\"postInfo\":{\"postID\":\"p1\",\"contentThumb\":\"my trip\"}}"),
                message(3, "{\"commentInfo\":{\"commentID\":\"c1\",\"commentCon\":\"nice one\"}}")));
        assertEquals(2, adapter.getItemCount());

        View post = bind(adapter, parent, 0);
        assertEquals("Ann", ((TextView) post.findViewById(R.id.msg_like_nickname)).getText().toString());
        assertEquals(activity.getString(R.string.mc_msg_liked_your_post),
                ((TextView) post.findViewById(R.id.msg_like_content)).getText().toString());
        assertEquals("my trip", ((TextView) post.findViewById(R.id.msg_like_post_content)).getText().toString());
        assertEquals(View.VISIBLE, post.findViewById(R.id.iv_msg_like_post).getVisibility());

        View comment = bind(adapter, parent, 1);
        assertEquals(activity.getString(R.string.mc_msg_liked_your_comment),
                ((TextView) comment.findViewById(R.id.msg_like_content)).getText().toString());
        assertEquals("nice one", ((TextView) comment.findViewById(R.id.msg_like_post_content)).getText().toString());
        assertEquals(View.GONE, comment.findViewById(R.id.iv_msg_like_post).getVisibility());
    }

    @Test
    public void aReusedRowDropsTheIconOfACertifiedLikerBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LikeMsgAdapter adapter = new LikeMsgAdapter(activity);
        InteractMsgInfo certified = message(2, "{\"postInfo\":{\"postID\":\"p1\",\"contentThumb\":\"my trip\"}}");
        UserGradeInfo grade = new UserGradeInfo();
        grade.setCertifyType("1");
        grade.setGradeCertifyInfo(new CertifyInfo());
        certified.setMsgUserGradeInfo(grade);
        adapter.setItems(Arrays.asList(certified,
                message(2, "{\"postInfo\":{\"postID\":\"p2\",\"contentThumb\":\"my walk\"}}")));
        MultiItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.level_img).getVisibility());

        // The list binds the same row to the next message, whose liker has no grade.
        adapter.onBindViewHolder(holder, 1);
        assertNotEquals(View.VISIBLE, holder.itemView.findViewById(R.id.level_img).getVisibility());
    }
}
