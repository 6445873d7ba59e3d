package com.huawei.mycenter.message.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemViewHolder;
import com.huawei.mycenter.message.R;
import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * F6: the comment list tells a comment on the user's post (with the post's picture) from a reply to
 * the user's comment, from the server's extension JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentMsgAdapterTest {
    private static InteractMsgInfo message(String extensionJson) {
        InteractMsgInfo info = new InteractMsgInfo();
        info.setMsgNickName("Bo");
        info.setMsgExtensionInfo(extensionJson);
        return info;
    }

    private static View bind(CommentMsgAdapter adapter, FrameLayout parent, int position) {
        MultiItemViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void commentOnPostAndReplyToCommentShowTheirOwnAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        CommentMsgAdapter adapter = new CommentMsgAdapter(activity);
        adapter.setItems(Arrays.asList(
                message("{\"commentInfo\":{\"commentCon\":\"great shot\"},\"postInfo\":{\"contentThumb\":\"my trip\"}}"),
                message("{\"commentInfo\":{\"commentCon\":\"agreed\"},\"oriCommentInfo\":{\"oriCommentCon\":\"nice\"}}")));

        View onPost = bind(adapter, parent, 0);
        assertEquals(activity.getString(R.string.mc_msg_comment_your_post),
                ((TextView) onPost.findViewById(R.id.msg_like_content)).getText().toString());
        assertEquals("great shot", ((TextView) onPost.findViewById(R.id.msg_like_post_content)).getText().toString());
        assertEquals(View.VISIBLE, onPost.findViewById(R.id.iv_msg_like_post).getVisibility());

        View reply = bind(adapter, parent, 1);
        assertEquals(activity.getString(R.string.mc_msg_reply_your_comment),
                ((TextView) reply.findViewById(R.id.msg_like_content)).getText().toString());
        assertEquals(View.GONE, reply.findViewById(R.id.iv_msg_like_post).getVisibility());
    }
}
