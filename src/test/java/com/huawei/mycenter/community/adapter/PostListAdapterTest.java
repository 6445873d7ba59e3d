package com.huawei.mycenter.community.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.adapter.item.EmptyPostItem;
import com.huawei.mycenter.community.adapter.item.GridPostItem;
import com.huawei.mycenter.community.adapter.item.TopicPostItem;
import com.huawei.mycenter.community.adapter.item.VideoPostItem;
import com.huawei.mycenter.networkapikit.bean.community.Post;
import com.huawei.mycenter.networkapikit.bean.community.PostContent;
import com.huawei.mycenter.networkapikit.bean.community.PostProfile;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * The post lists of the community (home feeds, circles, topics) rest on PostListAdapter: an empty
 * list shows one placeholder row that the next batch replaces, each post gets the row kind of its
 * layout type (older or new flow), and the rows show the posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PostListAdapterTest {
    @Test
    public void placeholderGivesWayToPostRowsOfTheirLayoutType() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityRecommendAdapter adapter = new CommunityRecommendAdapter(activity, null, false);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.setItems(Collections.emptyList());
        assertEquals(1, adapter.getItemCount());
        assertTrue(adapter.getItems().get(0) instanceof EmptyPostItem);

        adapter.appendPosts(Arrays.asList(post("p1", "Hello", null), post("p2", "Video", "1")));
        adapter.notifyDataSetChanged();
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, adapter.getItemCount());
        assertTrue(adapter.getItems().get(0) instanceof TopicPostItem);
        assertTrue(adapter.getItems().get(1) instanceof VideoPostItem);
        assertEquals("Hello", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());

        adapter.setNewFlow(true);
        adapter.setItems(Collections.singletonList(post("p3", "Grid", "7")));
        assertEquals(1, adapter.getItemCount());
        assertTrue(adapter.getItems().get(0) instanceof GridPostItem);
    }

    private static PostWrapper post(String id, String title, String layoutType) {
        PostProfile profile = new PostProfile();
        profile.setPostID(id);
        profile.setTitle(title);
        if (layoutType != null) {
            HashMap<String, String> extensions = new HashMap<>();
            extensions.put("layoutType", layoutType);
            PostContent content = new PostContent();
            content.setExtensions(extensions);
            profile.setPostContent(content);
        }
        Post info = new Post();
        info.setProfile(profile);
        PostWrapper wrapper = new PostWrapper();
        wrapper.setPostInfo(info);
        return wrapper;
    }
}
