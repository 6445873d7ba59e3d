/*
 * Plays decoded PCM from an FFVPlayer through an Android AudioTrack on its own thread. run() reads
 * the format of audio stream 0 and checks its sample rate and channel count. It then builds and
 * starts the track in createAudioTrack and loops in outputBuf, pulling data from the player and
 * writing it to the track. When the loop ends, run() releases the track. Other threads steer
 * playback through shared volatile fields: interrupt() ends the loop, pauseAudio() and
 * resumeAudio() switch between silence and real data, and setVolume() and flush() act on the live
 * track.
 */
package com.huawei.wisevideo;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.huawei.wisevideo.util.log.Logger;

import java.io.UnsupportedEncodingException;

public class FfmpegAudioThread extends Thread {
    /**
     * Size of the byte array that receives the codec name; getAudioType reads the name only if it
     * ends before the last byte.
     */
    private static final int BYTE_SIZE = 100;
    private static final int DEFAULT_SAMPLE_RATE_IN_HERTZ = 44100;
    /**
     * Rates above this are accepted only if half of them is still 48000 or less, e.g. 96000 plays
     * at 48000. Rates below MIN_SUPPORT_SAMPLE_RATE end run() before any track exists.
     */
    private static final int MAX_SUPPORT_SAMPLE_RATE = 48000;
    private static final int MIN_SUPPORT_SAMPLE_RATE = 400;
    private static final String TAG = "FfmpegAudioThread";
    private AudioTrack mAudioTrack = null;
    private int mChannels = 2;
    private String mAudioCodeType = null;
    private int mChannelsConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
    /**
     * Starts true, so the thread writes only silence until resumeAudio() is called; pauseAudio()
     * sets it back.
     */
    private boolean mDiscardData = true;
    private byte[] pAudioDataBuffer = null;
    private int mSampleRateInHertz = DEFAULT_SAMPLE_RATE_IN_HERTZ;
    private FFVPlayer mTPlayer = null;
    /**
     * Cleared by interrupt() or by a failed track creation, and checked on every pass of the
     * output loop, so any thread can end playback through it.
     */
    private volatile boolean misRunAudioThread = true;
    /**
     * Kept so that createAudioTrack applies the latest volume even when setVolume ran before the
     * track existed.
     */
    private volatile float mLeftVolume = 1.0f;
    private volatile float mRightVolume = 1.0f;

    /**
     * FfmpegAudioThread constructor
     *
     *@param player player
     */
    public FfmpegAudioThread(FFVPlayer player) {
        mTPlayer = player;
    }

    /**
     * Builds a streaming 16-bit PCM track at mSampleRateInHertz with mChannelsConfig and starts
     * it. When the source rate is halved, the read buffer is twice bufSize, because two source
     * bytes are read for each byte written. On failure the run flag is cleared, so outputBuf exits
     * at once and release() finds no track.
     */
    private void createAudioTrack(boolean needReduce, int bufSize) {
        String warnMsg = "run() Catch IllegalStateException error.";
        try {
            mAudioTrack =
                new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRateInHertz, mChannelsConfig, AudioFormat.ENCODING_PCM_16BIT, bufSize,
                    AudioTrack.MODE_STREAM);
            mAudioTrack.setStereoVolume(mLeftVolume, mRightVolume);
            mAudioTrack.play();
            if (needReduce) {
                pAudioDataBuffer = new byte[bufSize * 2];
            } else {
                pAudioDataBuffer = new byte[bufSize];
            }
            return;
        } catch (IllegalStateException e) {
            warnMsg = "run() Catch IllegalStateException error.";
        } catch (IllegalArgumentException e) {
            warnMsg = "run() Catch IllegalArgumentException error. samplerate = " + mSampleRateInHertz + ",bufsize = " + bufSize;
        }
        Logger.w(TAG, warnMsg);
        misRunAudioThread = false;
    }

    /**
     * Decodes the first length bytes as ASCII. A length of 0, or a name that fills the whole
     * buffer, gives an empty string. For the bytes 'a','a','c',0, run() passes 3 and gets "aac".
     */
    private String getAudioType(byte[] pAudioTypeBuffer, int length) {
        String ret = "";
        if ((length > 0) && (length < pAudioTypeBuffer.length)) {
            try {
                ret = new String(pAudioTypeBuffer, 0, length, "ASCII");
                Logger.d(TAG, "mAudioCodeType is " + mAudioCodeType);
            } catch (UnsupportedEncodingException exception) {
                Logger.e(TAG, "Catch exception error.");
            }
        }
        return ret;
    }

    private boolean isAudioRun() {
        boolean ret = true;
        // isInterrupted() reports only the Thread's own interrupt status; the overridden
        // interrupt() below clears misRunAudioThread instead.
        if (!misRunAudioThread || isInterrupted()) {
            ret = false;
        }
        return ret;
    }

    /**
     * The run state is checked again before reading and before writing, so a stop in between skips
     * the rest of the pass. When data is discarded or none came back, bufSize bytes of zeros are
     * written instead, so the loop still waits on the blocking track write.
     */
    private void outputBuf(boolean needReduce, int bufSize) {
        while (isAudioRun()) {
            int dataSize = 0;
            if (isAudioRun() && null != mTPlayer) {
                // Stream 0, the one that getAudioStreamInfo read in run().
                if (needReduce) {
                    dataSize = mTPlayer.getAudioData(pAudioDataBuffer, bufSize * 2, 0);
                } else {
                    dataSize = mTPlayer.getAudioData(pAudioDataBuffer, bufSize, 0);
                }
            }
            if (mDiscardData) {
                dataSize = 0;
            }
            if (isAudioRun()) {
                if (dataSize > 0) {
                    int temp = 0;
                    if (needReduce) {
                        // halve the sample rate by keeping every other frame of 16-bit samples
                        int frameBytes = (mChannelsConfig == AudioFormat.CHANNEL_CONFIGURATION_MONO) ? 2 : 4;
                        // Stereo uses 4-byte frames. For dataSize 16: loopIndex 0 copies bytes 0-3
                        // to 0, and loopIndex 4 copies bytes 8-11 to 4. loopIndex 8 would need
                        // bytes 16-19, so the loop stops. The first 8 bytes now hold source frames
                        // 0 and 2.
                        for (int loopIndex = 0; 2 * loopIndex + frameBytes <= dataSize; loopIndex += frameBytes) {
                            System.arraycopy(pAudioDataBuffer, 2 * loopIndex, pAudioDataBuffer, loopIndex, frameBytes);
                        }
                        // Half the bytes remain, which matches the halved track rate.
                        temp = dataSize / 2;
                        mAudioTrack.write(pAudioDataBuffer, 0, temp);
                    } else {
                        mAudioTrack.write(pAudioDataBuffer, 0, dataSize);
                    }
                } else {
                    // Writes silence, which holds the track open while paused or when the player
                    // has no data.
                    for (int loopIndex = 0; loopIndex < bufSize; loopIndex++) {
                        pAudioDataBuffer[loopIndex] = 0;
                    }
                    mAudioTrack.write(pAudioDataBuffer, 0, bufSize);
                }
            }
        }
    }

    /**
     * The reference is cleared even when stop() throws, so a second call does nothing.
     */
    private void release() {
        Logger.w(TAG, "release()");
        if (null != mAudioTrack) {
            Logger.w(TAG, "interrupt()");
            try {
                mAudioTrack.stop();
                mAudioTrack.release();
            } catch (IllegalStateException e) {
                Logger.w(TAG, "release() Catch IllegalStateException error.");
            } finally {
                mAudioTrack = null;
            }
        }
    }

    /**
     * interrupt audio thread
     */
    @Override
    public void interrupt() {
        // Only clears the run flag. The loop in outputBuf sees it on its next check, and run()
        // then releases the track.
        Logger.w(TAG, "interrupt()");
        misRunAudioThread = false;
    }

    /**
     * get whether audio thread running
     *
     *@return if audio thread is running
     */
    public boolean isRunning() {
        return misRunAudioThread;
    }

    /**
     * Sets the track volume, or keeps it for the track that run() creates.
     */
    public void setVolume(float left, float right) {
        // The volumes are stored before the track is touched, so a track created later picks them
        // up. The field is read once into a local, so a concurrent release() that nulls it cannot
        // cause a null dereference here.
        mLeftVolume = left;
        mRightVolume = right;
        AudioTrack track = mAudioTrack;
        if (track != null) {
            track.setStereoVolume(left, right);
        }
    }

    /**
     * Drops the PCM queued in the track, as after a seek.
     */
    public void flush() {
        // Reads the field once, as setVolume does; an IllegalStateException from the track is only
        // logged.
        AudioTrack track = mAudioTrack;
        if (track != null) {
            try {
                track.flush();
            } catch (IllegalStateException e) {
                Logger.w(TAG, "flush() Catch IllegalStateException error.");
            }
        }
    }

    /**
     * pause audio thread
     */
    public void pauseAudio() {
        mDiscardData = true;
    }

    /**
     * resume audio thread
     */
    public void resumeAudio() {
        mDiscardData = false;
    }

    @Override
    public void run() {
        Logger.i(TAG, "run()...ID = " + Thread.currentThread().getId());
        boolean useReduce = false;
        boolean isGetInfoSucceed = false;
        int[] pChannels = new int[1];
        int[] pSampleRateInHertz = new int[1];
        byte[] pAudioCodeType = new byte[BYTE_SIZE];
        int loopIndex = 0;
        if (null != mTPlayer) {
            // Stream 0's channel count, rate and NUL-terminated codec name come back through the
            // one-element arrays and the byte buffer.
            isGetInfoSucceed = mTPlayer.getAudioStreamInfo(0, pChannels, pSampleRateInHertz, pAudioCodeType);
        }
        if (!isGetInfoSucceed) {
            Logger.w(TAG, "getAudioStreamInfo failed");
            return;
        }
        // 192000 halves to 96000, which is still above 48000, so run() ends; 96000 becomes 48000
        // with useReduce set.
        if (pSampleRateInHertz[0] > MAX_SUPPORT_SAMPLE_RATE) {
            if ((pSampleRateInHertz[0] / 2) > MAX_SUPPORT_SAMPLE_RATE) {
                Logger.w(TAG, "getAudioStreamInfo pSampleRateInHertz ERROR!!");
                return;
            }
            mSampleRateInHertz = pSampleRateInHertz[0] / 2;
            useReduce = true;
        } else if (pSampleRateInHertz[0] < MIN_SUPPORT_SAMPLE_RATE) {
            Logger.w(TAG, "getAudioStreamInfo pSampleRateInHertz ERROR!!");
            return;
        } else {
            mSampleRateInHertz = pSampleRateInHertz[0];
        }
        mChannels = pChannels[0];
        // Any count of two or more plays as stereo; zero or a negative count ends run() without a
        // track.
        if (mChannels >= 2) {
            mChannelsConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
        } else if (mChannels == 1) {
            mChannelsConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        } else {
            Logger.w(TAG, "getAudioStreamInfo audiochannels ERROR!!");
            return;
        }
        while ((loopIndex < pAudioCodeType.length) && (pAudioCodeType[loopIndex] != 0)) {
            loopIndex++;
        }
        mAudioCodeType = getAudioType(pAudioCodeType, loopIndex);
        // The platform minimum for the chosen rate, which may be halved; with reduction the read
        // buffer is twice this size.
        int bufSize =
            AudioTrack.getMinBufferSize(mSampleRateInHertz, mChannelsConfig, AudioFormat.ENCODING_PCM_16BIT);
        createAudioTrack(useReduce, bufSize);
        outputBuf(useReduce, bufSize);
        release();
    }
}
