package com.huawei.mycenter.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.HuaweiDevice;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.networkapikit.bean.response.CircleJoinResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import unnamed.ChooseCircleViewModel;
import unnamed.ProtocolSignHandler;

/**
 * C5: "/mcjump/community/circlelist" picking a circle for a post: a joined circle comes back at once, another one
 * only after the join dialog is confirmed and the join succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCircleListActivityTest {
    @After
    public void tearDown() {
        HuaweiDevice.tearDown();
    }

    @Test
    public void joiningACircleFromTheListReturnsIt() {
        HuaweiDevice.setUp();
        ProtocolSignHandler.handleSigned(RuntimeEnvironment.getApplication(), true, true, "test");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putBoolean("TARGET_SELEST_CIRCLE", true);
        InternalJump.startUriRouter2(host, "/mcjump/community/circlelist", extras, 400);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunityCircleListActivity.class.getName(), intent.getComponent().getClassName());
        CommunityCircleListActivity page = Robolectric.buildActivity(CommunityCircleListActivity.class, intent)
                .setup().get();

        ChooseCircleViewModel model = new ViewModelProvider(page).get(ChooseCircleViewModel.class);
        model.getCircleList().setValue(Arrays.asList(circle("c1", "Photography", 0), circle("c2", "Travel", 0)));
        RecyclerView list = page.findViewById(R.id.circle_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Travel", ((TextView) list.getChildAt(1).findViewById(R.id.text_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.rl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = (CommonDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("CUSTOM_DIALOG");
        assertFalse("not joined yet: the join dialog asks first", page.isFinishing());
        dialog.getDialog().findViewById(com.huawei.mycenter.common.R.id.dialog_confirm).performClick();
        CircleJoinResponse joined = new CircleJoinResponse();
        joined.setResultCode("0");
        model.getJoinCircle().setValue(joined);

        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("c2", shadow.getResultIntent().getStringExtra("CIRCLE_ID"));
    }

    private static Circle circle(String id, String name, int joinStatus) {
        CircleProfile profile = new CircleProfile();
        profile.setCircleId(id);
        profile.setName(name);
        profile.setJoinStatus(joinStatus);
        Circle circle = new Circle();
        circle.setProfile(profile);
        return circle;
    }
}
