package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.huawei.wisevideo.WisePlayer;

/**
 * Joins a video player to the texture view it draws on and to its listener: the view's surface
 * becomes the player's, and the player's readiness and errors go to the listener.
 */
public class VideoPlayerHelper implements TextureView.SurfaceTextureListener {
    private static final String TAG = "VideoPlayerHelper";

    private final WisePlayer player;

    private final VideoPlayerListener listener;

    public VideoPlayerHelper(WisePlayer player, TextureView textureView, VideoPlayerListener listener) {
        this.player = player;
        this.listener = listener;
        textureView.setSurfaceTextureListener(this);
        player.setOnPreparedListener(listener::onVideoPrepared);
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onPlayError(mp, what, extra);
            return true;
        });
    }

    /**
     * The largest size with the video's aspect ratio that fits the given box: {width, height}.
     */
    public static int[] calculateVideoSize(int maxWidth, int maxHeight, int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return new int[] {maxWidth, maxHeight};
        }
        if ((long) videoWidth * maxHeight > (long) maxWidth * videoHeight) {
            return new int[] {maxWidth, (int) ((long) maxWidth * videoHeight / videoWidth)};
        }
        return new int[] {(int) ((long) maxHeight * videoWidth / videoHeight), maxHeight};
    }

    public void setVideoUrl(String url) {
        try {
            player.setDataSource(url);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "setVideoUrl failed: " + e.getMessage());
            listener.showErrorView();
        }
    }

    /**
     * @param playParam the shared video's play parameter, which the player resolves itself
     */
    public void setSharePlayParam(String playParam) {
        try {
            player.setDataSource(playParam, "", 0);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "setSharePlayParam failed: " + e.getMessage());
            listener.showErrorView();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        player.setSurface(new Surface(surface));
        listener.onVideoSurfaceCreated();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        listener.onSurfaceSizeChanged();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        listener.onVideoSurfaceDestroyed();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
