package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * F5: a picture shared to the system share sheet is stored in the gallery and handed to the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {
    @Test
    public void pictureGoesToTheSystemShareSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The gallery's first image; Robolectric's resolver has no storage of its own behind it.
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(
            Uri.parse("content://media/external/images/media/1"), new ByteArrayOutputStream());
        boolean opened = ShareUtil.shareImageToSystem(activity, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null, "test");

        assertTrue(opened);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) instanceof Uri);
    }
}
