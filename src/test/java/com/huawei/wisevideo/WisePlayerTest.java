package com.huawei.wisevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.huawei.wiseplayerimp.IMediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class WisePlayerTest {
    @Test
    public void localVideoPreparesOnTheSystemPlayer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("file:///sdcard/DCIM/clip.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri, null),
            new ShadowMediaPlayer.MediaInfo(5000, 0));

        WisePlayer player = new WisePlayer();
        AtomicBoolean prepared = new AtomicBoolean();
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                prepared.set(true);
            }
        });
        player.setDataSource(context, uri, null, null);
        player.prepareAsync();
        ShadowLooper.idleMainLooper();

        assertTrue(prepared.get());
        assertEquals(5000, player.getDuration());
    }
}
