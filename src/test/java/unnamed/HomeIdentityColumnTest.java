package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.module.main.view.columview.IdentityPropertyChinaColumnView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's identity card for a guest: the name line offers the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeIdentityColumnTest {
    @Test
    public void guestSeesSignInInsteadOfName() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        IdentityPropertyChinaColumnView column = new IdentityPropertyChinaColumnView(activity);

        TextView name = column.getView().findViewById(R.id.tv_identity_name);
        assertEquals(activity.getString(R.string.mc_login_hwid), name.getText().toString());
    }
}
