package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short sound from res/raw (a like or follow), one at a time: a new sound stops the last.
 */
public final class SoundPlayer {
    private static final String TAG = "SoundPlayer";

    private static final SoundPlayer INSTANCE = new SoundPlayer();

    private MediaPlayer player;

    private SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void play(Context context, int rawRes) {
        if (context == null) {
            return;
        }
        release();
        try {
            player = MediaPlayer.create(context.getApplicationContext(), rawRes);
        } catch (RuntimeException e) {
            MyCenterLog.error(TAG, "play, cannot open sound: " + e.getMessage());
            player = null;
        }
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(mp -> {
            synchronized (SoundPlayer.this) {
                if (player == mp) {
                    release();
                }
            }
        });
        player.start();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
