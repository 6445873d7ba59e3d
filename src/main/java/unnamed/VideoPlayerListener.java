package unnamed;

import com.huawei.wiseplayerimp.IMediaPlayer;

/**
 * What a video view hears from its VideoPlayerHelper: the surface's life, the player's readiness
 * and its errors.
 */
public interface VideoPlayerListener {
    void onVideoPrepared(IMediaPlayer mp);

    void onPlayError(IMediaPlayer mp, int what, int extra);

    void onVideoSurfaceCreated();

    void onVideoSurfaceDestroyed();

    void onSurfaceSizeChanged();

    void showErrorView();
}
