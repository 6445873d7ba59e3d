package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.RawRes;

/**
 * Plays the refresh sound; one sound at a time.
 */
public class RefreshManager {
    private static final RefreshManager INSTANCE = new RefreshManager();

    private MediaPlayer player;

    private RefreshManager() {
    }

    public static RefreshManager getInstance() {
        return INSTANCE;
    }

    public synchronized void play(Context context, @RawRes int soundId) {
        stop();
        player = MediaPlayer.create(context, soundId);
        if (player != null) {
            player.setOnCompletionListener(mp -> stop());
            player.start();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
