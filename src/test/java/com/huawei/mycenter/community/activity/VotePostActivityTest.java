package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.CreateVoteInfo;
import com.huawei.mycenter.networkapikit.bean.community.OptionContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * C3: the vote editor (VotePostActivity, opened from the publish page through its manifest entry) hands back the
 * vote the user wrote: its title and options, single choice, a one-day deadline; it can't be sent before a title
 * and two options are there. In Chinese the deadlines name their days in words.
 */
@RunWith(RobolectricTestRunner.class)
public class VotePostActivityTest {
    @Before
    public void setUp() {
        HuaweiDevice.setUp();
    }

    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void aWrittenTextVoteComesBackToThePublishPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VotePostActivity.class);
        VotePostActivity page = Robolectric.buildActivity(VotePostActivity.class, intent).setup().get();
        assertFalse("nothing to send yet", page.findViewById(R.id.publish_ok).isEnabled());

        ((EditText) page.findViewById(R.id.et_vote_title)).setText("Best beach?");
        ViewGroup options = page.findViewById(R.id.rv_text_vote_options);
        ((EditText) options.getChildAt(0).findViewById(R.id.et_option_content)).setText("North");
        ((EditText) options.getChildAt(1).findViewById(R.id.et_option_content)).setText("South");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a title and two options can be sent", page.findViewById(R.id.publish_ok).isEnabled());

        page.findViewById(R.id.publish_ok).performClick();
        ShadowActivity shadow = shadowOf(page);
        assertTrue(page.isFinishing());
        assertEquals(1032, shadow.getResultCode());
        CreateVoteInfo vote = shadow.getResultIntent().getParcelableExtra("CREATE_VOTE_INFO");
        assertEquals("Best beach?", vote.getTitle());
        List<String> titles = new ArrayList<>();
        for (OptionContent option : vote.getVoteContent().getOptionContentList()) {
            titles.add(option.getTitle());
        }
        assertEquals("[North, South]", titles.toString());
        assertEquals(Integer.valueOf(1), vote.getMultiSelect().getMaxVoteCount());
    }

    @Test
    @Config(qualifiers = "zh")
    public void inChineseTheDeadlinesAreWrittenInWords() {
        VotePostActivity page = Robolectric.buildActivity(VotePostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VotePostActivity.class)).setup().get();
        RecyclerView deadlines = page.findViewById(R.id.rv_deadline);
        deadlines.measure(0, 0);
        deadlines.layout(0, 0, 1080, 400);
        assertEquals("一 Vote deadline day", ((TextView) deadlines.getChildAt(0).findViewById(R.id.tv_deadline)).getText().toString());
        assertEquals("三 Vote deadline day", ((TextView) deadlines.getChildAt(1).findViewById(R.id.tv_deadline)).getText().toString());
    }
}
