/*
 * A single shared wrapper around Android TextToSpeech that speaks one string at a time while
 * holding transient audio focus. The manager is its own engine init and progress listener; it
 * records state from those callbacks and forwards them to the listeners given to init. init must
 * be called and onInit must report SUCCESS before speak does anything. Each speak requests focus,
 * then speaks the text with the text itself as utterance id. The nested AudioFocusListener stops
 * speech on focus loss and replays the text when focus returns, while the done, error and stop
 * callbacks give focus back.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * TTS工具类
 * TextToSpeech
 */
public class TtsManager extends UtteranceProgressListener implements TextToSpeech.OnInitListener {

    /**
     * Id of the utterance in progress: set in onStart and cleared by onDone, onError and onStop.
     * Because ids equal the spoken text, speak uses it to ignore a repeat of the string already
     * playing.
     */
    private String currentUtteranceId;

    private TextToSpeech tts;

    /**
     * Becomes true only in onInit with SUCCESS, and false again in shutdown. It gates speak and
     * isSpeaking, and it lets a later init skip creating a new engine.
     */
    private boolean initialized = false;

    private AudioManager audioManager;

    private AudioFocusListener focusListener;

    private TextToSpeech.OnInitListener initListener;

    private UtteranceProgressListener listener;

    private Disposable timerDisposable;

    private TtsManager() {
    }

    /**
     * 定时器销毁
     */
    private void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public static TtsManager getInstance() {
        return InstanceHolder.instance;
    }

    private void requestAudioFocusAndSpeak(String text) {
        if (audioManager == null || focusListener == null) {
            return;
        }
        MyCenterLog.info("TTSManager", "requestAudioFocus");
        focusListener.setUtteranceId(text);
        // Cleared before each new utterance so that a pause mark left from earlier speech does not
        // stop onStop from releasing focus.
        focusListener.pausedForFocus = false;
        int ret = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (ret == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            MyCenterLog.error("TTSManager", "requestAudioFocus failed");
        }
        // A refused focus request is only logged; speech starts either way.
        focusListener.speakPending();
    }

    /**
     * 延迟朗读
     *
     * @param text TTS String
     * @param delay Delay
     */
    public void speakDelayed(String text, long delay) {
        disposeTimer();
        // Disposing the earlier timer first keeps only the latest request: speakDelayed("a", 1000)
        // followed by speakDelayed("b", 500) speaks just "b", on the main thread, after 500 ms.
        timerDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        speak(text);
                    }
                });
    }

    /**
     * 初始化
     *
     * @param context Context
     * @param initListener OnInitListener
     * @param listener UtteranceProgressListener
     */
    public void init(Context context, TextToSpeech.OnInitListener initListener,
                     UtteranceProgressListener listener) {
        this.initListener = initListener;
        this.listener = listener;
        // The first call creates the engine and the focus objects; readiness arrives later through
        // onInit. Once initialized, a repeat call reports SUCCESS to the new listener at once.
        if (!initialized) {
            tts = new TextToSpeech(context, this);
            tts.setOnUtteranceProgressListener(this);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            focusListener = new AudioFocusListener(tts);
        } else {
            initListener.onInit(TextToSpeech.SUCCESS);
        }
    }

    /**
     * 检测语言是否可用
     *
     * @param loc Locale
     * @return 可用或错误状态
     */
    public int isLanguageAvailable(Locale loc) {
        if (tts != null) {
            return tts.isLanguageAvailable(loc);
        }
        return TextToSpeech.LANG_NOT_SUPPORTED;
    }

    /**
     * 检测是否播放
     *
     * @return 是否在播放
     */
    public boolean isSpeaking() {
        return initialized && tts != null && tts.isSpeaking();
    }

    /**
     * 释放
     */
    public void shutdown() {
        MyCenterLog.info("TTSManager", "shutdown");
        if (tts != null) {
            // Timer and focus are released before the engine stops, and while audioManager and
            // focusListener are still set, since abandonAudioFocus does nothing once they are
            // null.
            disposeTimer();
            abandonAudioFocus();
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        initialized = false;
        currentUtteranceId = null;
        initListener = null;
        listener = null;
        audioManager = null;
        focusListener = null;
    }

    private void abandonAudioFocus() {
        if (audioManager != null && focusListener != null) {
            MyCenterLog.info("TTSManager", "abandonAudioFocus");
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    /**
     * 播放
     *
     * @param text TTS String
     */
    public void speak(String text) {
        if (!initialized) {
            MyCenterLog.error("TTSManager", "speak, TTS is init error");
        } else if (!TextUtils.equals(currentUtteranceId, text)) {
            requestAudioFocusAndSpeak(text);
        } else {
            MyCenterLog.error("TTSManager", "speak, this speak str is speaking");
        }
    }

    /**
     * 停止
     */
    public void stopSpeaking() {
        disposeTimer();
        if (isSpeaking()) {
            // The engine's onStop callback then gives up focus, because pausedForFocus is false
            // while speech is playing.
            tts.stop();
        } else if (focusListener != null && focusListener.pausedForFocus) {
            // Speech paused for a focus loss still holds focus for its replay: the stop drops both.
            focusListener.pausedForFocus = false;
            abandonAudioFocus();
        }
    }

    /**
     * utteranceId 播放结束
     *
     * @param utteranceId Utterance Id
     */
    @Override
    public void onDone(String utteranceId) {
        // Clearing the id lets the same text be spoken again; focus is released after the caller
        // has been told.
        currentUtteranceId = null;
        MyCenterLog.info("TTSManager", "speak onDone utteranceId: " + utteranceId);
        if (listener != null) {
            listener.onDone(utteranceId);
        }
        abandonAudioFocus();
    }

    /**
     * utteranceId 播放错误
     *
     * @param utteranceId Utterance Id
     */
    @Override
    public void onError(String utteranceId) {
        currentUtteranceId = null;
        MyCenterLog.error("TTSManager", "speak onError utteranceId: " + utteranceId);
        if (listener != null) {
            listener.onError(utteranceId);
        }
        abandonAudioFocus();
    }

    /**
     * 初始化
     *
     * @param status TTS Status
     */
    @Override
    public void onInit(int status) {
        // A failed status is only logged: initialized stays false and the caller's listener is not
        // called.
        if (status == TextToSpeech.SUCCESS) {
            MyCenterLog.info("TTSManager", "onInit success");
            initialized = true;
            if (initListener != null) {
                initListener.onInit(status);
            }
        } else {
            MyCenterLog.error("TTSManager", "onInit error: " + status);
        }
    }

    /**
     * utteranceId 开始播放
     *
     * @param utteranceId Utterance Id
     */
    @Override
    public void onStart(String utteranceId) {
        currentUtteranceId = utteranceId;
        MyCenterLog.info("TTSManager", "speak onStart utteranceId: " + utteranceId);
        if (listener != null) {
            listener.onStart(utteranceId);
        }
    }

    /**
     * utteranceId 播放结束
     *
     * @param utteranceId Utterance Id
     * @param interrupted 播放是否被打断
     */
    @Override
    public void onStop(String utteranceId, boolean interrupted) {
        currentUtteranceId = null;
        MyCenterLog.info("TTSManager", "speak onStop utteranceId: " + utteranceId + " isInterrupted: " + interrupted);
        if (listener != null) {
            listener.onStop(utteranceId, interrupted);
        }
        // Focus is kept when the stop came from a transient loss, so that regaining focus can
        // replay the text; any other stop releases it.
        if (focusListener == null || !focusListener.pausedForFocus) {
            abandonAudioFocus();
        }
    }

    /**
     * Holder class: the instance is built when getInstance first touches it, and class loading
     * provides the thread safety.
     */
    private static class InstanceHolder {
        static final TtsManager instance = new TtsManager();
    }

    /**
     * Replays or stops the engine in response to audio focus changes. It keeps the text last
     * passed to setUtteranceId so that speakPending can restart it from the beginning.
     */
    private static class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        private String utteranceId;

        /**
         * True only between a transient focus loss and the next regain, new speak or stopSpeaking.
         * It is volatile because both the focus callbacks and TtsManager write it.
         */
        private volatile boolean pausedForFocus;

        private TextToSpeech tts;

        AudioFocusListener(TextToSpeech tts) {
            this.tts = tts;
        }

        void setUtteranceId(String utteranceId) {
            this.utteranceId = utteranceId;
        }

        void speakPending() {
            // QUEUE_FLUSH drops anything queued, so a replay restarts the whole text instead of
            // adding a second copy.
            tts.speak(utteranceId, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            MyCenterLog.info("TTSManager", "onAudioFocusChange: " + focusChange);
            switch (focusChange) {
                // Permanent loss clears the pause mark before stopping, so onStop releases focus
                // and nothing is replayed.
                case AudioManager.AUDIOFOCUS_LOSS:
                    pausedForFocus = false;
                    tts.stop();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Marked before stopping so that the onStop that follows keeps focus for the
                    // replay.
                    pausedForFocus = true;
                    tts.stop();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    pausedForFocus = false;
                    speakPending();
                    break;
                default:
                    break;
            }
        }
    }
}
