/*
 * Requests and abandons transient audio focus for media playback and reports gains and losses to
 * one client callback as a boolean. requestAudioFocus creates a single FocusChangeHandler on first
 * use and keeps it in a field. On Android O and later it also keeps the AudioFocusRequest there,
 * so releaseAudioFocus can abandon with the same objects. mIsRegistered is set only after a
 * request that did not fail and is cleared on release, so releasing twice or before a granted
 * request does nothing. release also drops the client listener, after which focus events are
 * ignored.
 */
package com.huawei.hvi.ability.util.audiofocus;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.SystemUtils;

/**
 * AudioFocusManager
 */
public class AudioFocusManager {

    private static final String TAG = "AudioFocusManager";

    private AudioManager mAudioManager;

    private AudioFocusChangeListener mListener;

    private AudioFocusRequest mAudioFocusRequest;

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = null;

    private boolean mIsRegistered = false;

    public AudioFocusManager(AudioFocusChangeListener listener) {
        this.mListener = listener;
        // If this yields null, both request and release return without acting.
        this.mAudioManager = SystemUtils.getSysService(Context.AUDIO_SERVICE, AudioManager.class);
    }

    private boolean isGreaterAndroidO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * release
     */
    public void release() {
        releaseAudioFocus();
        mListener = null;
    }

    /**
     * releaseAudioFocus
     */
    public void releaseAudioFocus() {
        if (mAudioManager != null && mIsRegistered) {
            Logger.i(TAG, "abandonAudioFocus");
            // The flag is cleared first, so a second call returns early.
            mIsRegistered = false;
            if (isGreaterAndroidO()) {
                Logger.i(TAG, "isNewAudioFocusMethod,release");
                // Abandoning needs the request object that was granted, which the last
                // requestAudioFocus stored.
                mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
            } else {
                mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
            }
        }
    }

    private class FocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger.i(TAG, "onAudioFocusChange :" + focusChange);
            boolean focus;
            // Permanent and transient loss map to false and gain to true; other codes, such as
            // loss with ducking allowed, are ignored.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS: // 失去焦点
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // 暂时失去焦点
                    if (mListener == null) {
                        return;
                    }
                    focus = false;
                    mListener.onAudioFocusChange(focus);
                    break;
                case AudioManager.AUDIOFOCUS_GAIN: // 获得焦点
                    if (mListener == null) {
                        return;
                    }
                    focus = true;
                    mListener.onAudioFocusChange(focus);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * requestAudioFocus
     */
    public void requestAudioFocus() {
        if (mAudioManager == null) {
            return;
        }

        // Created once and reused, so the legacy abandon call passes the same listener that was
        // registered.
        if (mOnAudioFocusChangeListener == null) {
            mOnAudioFocusChangeListener = new FocusChangeHandler();
        }
        int gain = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
        int focusResult;
        boolean focus;
        if (isGreaterAndroidO()) {
            Logger.i(TAG, "isNewAudioFocusMethod, request");
            mAudioFocusRequest =
                    new AudioFocusRequest.Builder(gain)
                            .setAudioAttributes(
                                    new AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_MEDIA)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .build())
                            .setWillPauseWhenDucked(true)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(mOnAudioFocusChangeListener)
                            .build();
            focusResult = this.mAudioManager.requestAudioFocus(mAudioFocusRequest);
            // Any result except failure counts, so a delayed grant, allowed by
            // setAcceptsDelayedFocusGain, marks the manager registered before focus arrives.
            focus = focusResult != AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        } else {
            focusResult =
                    this.mAudioManager.requestAudioFocus(
                            mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, gain);
            focus = focusResult != AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }

        if (focus) {
            mIsRegistered = true;
        }
        Logger.i(TAG, "requestAudioFocus result: " + focus);
    }

    /**
     * AudioFocusChangeListener
     */
    public interface AudioFocusChangeListener {
        void onAudioFocusChange(boolean focus);
    }
}
