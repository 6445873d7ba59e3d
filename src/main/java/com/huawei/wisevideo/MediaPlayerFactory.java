/*
 * Picks and creates the playback engine for a player wrapper and hands it back through Callback,
 * not as a return value. getDefaultMediaPlayer records an engine choice in static state and
 * returns a placeholder; each newInstance then passes that recorded choice to createPlayer. On
 * Android L and later, engine 1 needs the installed "wiseplayercore" module, loaded by reflection.
 * Engine -1 uses that module only when StringTool.getEngine picks 1 for the URI and loading
 * succeeds. Other engine values, earlier Android versions and failed automatic picks build an
 * AndroidMediaPlayer, reported as engine 0.
 */
package com.huawei.wisevideo;

import android.content.Context;
import android.net.Uri;

import com.huawei.android.feature.install.localinstall.FeatureLocalInstallManager;
import com.huawei.android.feature.module.DynamicModule;
import com.huawei.android.feature.module.DynamicParams;
import com.huawei.wiseplayerimp.IMediaPlayer;
import com.huawei.wisevideo.util.common.DynamicLoadTool;
import com.huawei.wisevideo.util.common.SdkToolUtils;
import com.huawei.wisevideo.util.common.StringTool;
import com.huawei.wisevideo.util.common.WisePlayerCreateException;
import com.huawei.wisevideo.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * create player proxy
 */
final class MediaPlayerFactory {
    private static final String TAG = "MediaPlayerFactory";
    /**
     * Engine from the last getDefaultMediaPlayer call, shared by every caller; -1 selects the
     * engine from the URI.
     */
    private static int sEngine = -1;

    private MediaPlayerFactory() {
        Logger.d(TAG, "private default constructor avoid Object creating");
    }

    /**
     * Called with the created engine and its number: 0 for the Android player, 1 for the dynamic
     * module.
     */
    protected interface Callback {
        void postCreatePlayerCallBack(int engine, IMediaPlayer iMediaPlayer);
    }

    private static void createAndroidMediaPlayer(IMediaPlayer parent, Callback callback) {
        IMediaPlayer player = new AndroidMediaPlayer(parent);
        setEngineInfo(callback, 0, player);
    }

    /**
     * For engine 1 it throws when the module is not installed. It also throws when loading returns
     * null, except on N with a nonzero loader init result, where the Android player is used
     * instead.
     */
    private static void createPlayer(Context context, Uri uri, int queue, IMediaPlayer iMediaPlayer,
        int engine, Callback callback) throws WisePlayerCreateException {
        if (SdkToolUtils.isLeastLVersion()) {
            FeatureLocalInstallManager manager = new FeatureLocalInstallManager(context);
            if (engine == 1) {
                if (!manager.getInstallModules().contains("wiseplayercore")) {
                    throw new WisePlayerCreateException("create dmp failed");
                }
                IMediaPlayer wiseMediaPlayer = getIMediaPlayer(context, iMediaPlayer);
                if (wiseMediaPlayer != null) {
                    setEngineInfo(callback, 1,
                        wiseMediaPlayer);
                    return;
                } else {
                    if (SdkToolUtils.isNVersion() && DynamicLoadTool.getInitResult() != 0) {
                        createAndroidMediaPlayer(iMediaPlayer, callback);
                        return;
                    }
                    Logger.e(TAG, "iMediaPlayer = null");
                    throw new WisePlayerCreateException("create dmp failed");
                }
            } else if (engine == -1) {
                // Automatic pick: the dynamic engine is used only if the URI maps to 1, the module
                // is installed and loading succeeds; otherwise control falls through to the
                // Android player.
                if ((StringTool.getEngine(uri, queue) == 1) && manager.getInstallModules().contains("wiseplayercore")) {
                    IMediaPlayer wiseMediaPlayer = getIMediaPlayer(context, iMediaPlayer);
                    if (wiseMediaPlayer != null) {
                        setEngineInfo(callback, 1,
                            wiseMediaPlayer);
                        return;
                    }
                }
            }
        }
        Logger.d(TAG, "android api level is " + SdkToolUtils.getAndroidVersion());
        createAndroidMediaPlayer(iMediaPlayer, callback);
    }

    /**
     * Records the engine for the next newInstance call and returns the shared placeholder, which
     * stands until the real engine arrives through Callback.
     */
    static IMediaPlayer getDefaultMediaPlayer(int engine) {
        sEngine = engine;
        return DummyMediaPlayer.getInstance();
    }

    /**
     * Builds WiseMediaPlayer from the module with Context and parent player as its arguments. It
     * returns null when the loader's init result is negative or the load raises
     * IllegalArgumentException.
     */
    private static IMediaPlayer getIMediaPlayer(Context context, IMediaPlayer parent) {
        DynamicModule dynamicWisePlayer = new DynamicModule("wiseplayercore");
        List<DynamicParams> params = new ArrayList<>();
        params.add(new DynamicParams(Context.class, context));
        params.add(new DynamicParams(IMediaPlayer.class, parent));
        try {
            if (DynamicLoadTool.getInitResult() >= 0) {
                return (IMediaPlayer) dynamicWisePlayer.getClassInstance(
                        "com.huawei.wisevideo.WiseMediaPlayer", params);
            }
            return null;
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "dynamic loading failure");
            return null;
        }
    }

    static void newInstance(Context context, Uri uri, int queue, IMediaPlayer iMediaPlayer,
        Callback callback) throws WisePlayerCreateException {
        Logger.d(TAG, "newInstance default Uri sEngine: " + sEngine);
        createPlayer(context, uri, queue, iMediaPlayer, sEngine, callback);
    }

    /**
     * Like the other overload, it creates the engine from the stored sEngine.
     */
    static void newInstance(Context context, Uri uri, int queue, IMediaPlayer iMediaPlayer,
        Callback callback, int engine) throws WisePlayerCreateException {
        Logger.d(TAG, "newInstance default Uri sEngine: " + sEngine);
        createPlayer(context, uri, queue, iMediaPlayer, sEngine, callback);
    }

    /**
     * With a null callback the created player is dropped and nothing is reported.
     */
    private static void setEngineInfo(Callback callback, int engine, IMediaPlayer iMediaPlayer) {
        if (null != callback) {
            callback.postCreatePlayerCallBack(engine, iMediaPlayer);
        }
    }
}
