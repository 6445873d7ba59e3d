package zzcrowd;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.huawei.mycenter.module.main.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CrowdHomeScratch {
    @Test
    public void experienceTab() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
            .setData(Uri.parse("hwmycenter://com.huawei.mycenter/mainpage?tab=experience"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("FRAG finishing=" + home.isFinishing() + " next=" + org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f.getClass().getName() + " tag=" + f.getTag() + " visible=" + f.isVisible() + " view=" + (f.getView() != null));
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                System.out.println("   CHILD " + c.getClass().getName() + " view=" + (c.getView() != null));
            }
        }
    }
}
