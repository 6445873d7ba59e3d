package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.huawei.mycenter.util.BitmapProcessUtil;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.screenrecorder.activities.SurfaceControlEx;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * Screen capture utility class
 *
 */
public class ScreenCaptureUtil {
    /**
     * One shared slot for recording and both screenshot paths, so only one capture runs at a time.
     * It starts disposed so the first call is accepted.
     */
    private static Disposable captureDisposable = DisposableHelper.DISPOSED;

    /**
     * Check that no capture is running
     *
     * @param captureObserver captureObserver
     * @return is ready to capture
     */
    private static boolean checkNotCapturing(CaptureObserver captureObserver) {
        if (captureDisposable.isDisposed()) {
            // is ready to capture
            return true;
        }

        captureObserver.onError(new Throwable("system api is capturing, you must stop the last capture"));

        // is capturing
        return false;
    }

    /**
     * Get the full path of screen capture save file
     *
     * @param suffix The suffix of the file
     * @return The full path
     */
    public static String getCaptureFilePath(String suffix) {
        File fileDirectory = new File(FileUtil.getFileSaveRootDir());
        // If the directory cannot be made, the suffix is appended straight to the directory path
        // with no separator. For example "…/Dir" becomes "…/Dir.mp4", a file beside the directory
        // rather than inside it.
        if (FileUtil.makeDirs(fileDirectory) < 0) {
            MyCenterLog.error("ScreenCaptureUtil", "mkdirs error");
            return fileDirectory.getAbsolutePath() + suffix;
        }
        return new File(fileDirectory,
                FileUtil.generateTimestampFileName("CrowTest", suffix)).getAbsolutePath();
    }

    /**
     * Caps the long side at 1920 and the short side at 1080, keeping the aspect ratio, then rounds
     * each side down to even. Example: 1440x3200 becomes 1080x2400, then 864x1920. Each recursive
     * call pins one side to its limit, so the recursion ends.
     */
    private static Size fitSize(int screenWidth, int screenHeight) {
        int limitShortSideSize = 1080;
        int limitLongSideSize = 1920;
        int limitWidth;
        int limitHeight;
        if (screenWidth > screenHeight) {
            limitWidth = limitLongSideSize;
            limitHeight = limitShortSideSize;
        } else {
            limitWidth = limitShortSideSize;
            limitHeight = limitLongSideSize;
        }

        if (screenWidth > limitWidth) {
            return fitSize(limitWidth, (int) ((double) screenHeight * limitWidth / screenWidth));
        }
        if (screenHeight > limitHeight) {
            return fitSize((int) ((double) screenWidth * limitHeight / screenHeight), limitHeight);
        }

        // Odd sizes lose one pixel, e.g. 1079 becomes 1078.
        if ((screenWidth & 1) == 1) {
            screenWidth -= 1;
        }

        if ((screenHeight & 1) == 1) {
            screenHeight -= 1;
        }
        return new Size(screenWidth, screenHeight);
    }

    /**
     * bitRate is in bits per second. The encoder takes its input from a surface, runs at 30 fps
     * and asks for one key frame per second.
     */
    private static MediaCodec createEncoder(int screenWidth, int screenHeight, int bitRate) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, screenWidth, screenHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        return encoder;
    }
    
    /**
     * Returns the bytes handed to the muxer. That is 0 for an empty buffer and for codec-config
     * data, which is never written as a sample. The output buffer is released in every case.
     */
    private static int writeOutputBuffer(
            MediaCodec encoder, MediaMuxer muxer, MediaCodec.BufferInfo info, int outputIndex, int index) {
        ByteBuffer outputBuffer = encoder.getOutputBuffer(outputIndex);
        // Is this encode configuration data
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            info.size = 0;
        }

        boolean isEos = info.size == 0;
        outputBuffer = isEos ? null : outputBuffer;
        if (outputBuffer != null) {
            ((Buffer) outputBuffer).position(info.offset);
            ((Buffer) outputBuffer).limit(info.offset + info.size);
            muxer.writeSampleData(index, outputBuffer, info);
        }
        encoder.releaseOutputBuffer(outputIndex, false);
        return info.size;
    }

    /**
     * The track index stays -1 until the encoder reports its output format. Only then is the track
     * added and the muxer started.
     */
    private static void recordLoop(
            ObservableEmitter<RecordTiming> emitter, MediaCodec encoder, MediaMuxer muxer, RecordTiming timing) {
        MyCenterLog.info("ScreenCaptureUtil", "doRecord");
        int index = -1;
        long counts = 0;
        long firstPresentationTimeUs = 0;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        encoder.start();
        while (!emitter.isDisposed()) {
            // A 1000 µs (1 ms) wait keeps the loop checking for disposal about once a millisecond.
            int outputIndex = encoder.dequeueOutputBuffer(info, 1000);
            // Check the emitter status again after waiting for an output buffer
            if (emitter.isDisposed()) {
                return;
            }

            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                index = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            }

            if (outputIndex < 0 || emitter.isDisposed()) {
                continue;
            }
            counts += writeOutputBuffer(encoder, muxer, info, outputIndex, index);

            // Skip until some data has been written
            if (counts == 0 && info.presentationTimeUs == 0) {
                continue;
            }

            // The duration is measured from the first non-zero timestamp. Example: first 5,000,000
            // µs and current 7,500,000 µs gives 2.5 s.
            if (firstPresentationTimeUs == 0) {
                firstPresentationTimeUs = info.presentationTimeUs;
            }
            timing.setWrittenBytes(counts);
            timing.setDurationUs(info.presentationTimeUs - firstPresentationTimeUs);
            // The same RecordTiming instance is updated and re-emitted each time. An observer
            // holding it sees later values.
            emitter.onNext(timing);
        }
    }

    /**
     * Start a screen recording
     *
     * @param context          Context
     * @param mediaProjection  The permission obtained through the device interface
     * @param recordObserver   recordObserver
     * @return A Disposable that allows cancelling an asynchronous computation
     */
    public static Disposable startRecording(
            Context context, MediaProjection mediaProjection, RecordObserver recordObserver) {
        return startRecordingTo(context, mediaProjection, getCaptureFilePath(".mp4"), recordObserver);
    }

    /**
     * Start a screen recording
     *
     * @param context          Context
     * @param mediaProjection  The permission obtained through the device interface
     * @param file             The save path of the captured screen
     * @param recordObserver   recordObserver
     * @return A Disposable that allows cancelling an asynchronous computation
     */
    public static Disposable startRecordingTo(
            Context context, MediaProjection mediaProjection, final String file, RecordObserver recordObserver) {
        MyCenterLog.info("ScreenCaptureUtil", "screenRecord...");
        if (!checkNotCapturing(recordObserver)) {
            return captureDisposable;
        }

        captureDisposable = Observable.<RecordTiming>create(emitter -> {
            int screenWidth = DisplayUtil.getScreenWidth(context.getApplicationContext());
            int screenHeight = DisplayUtil.getScreenHeight(context.getApplicationContext());
            // Use a higher bit rate on large screens
            int bitRate = DisplayUtil.isLargeScreen(context) ? 3276800 : 409600;
            Size limitSize = fitSize(screenWidth, screenHeight);
            MyCenterLog.info("ScreenCaptureUtil",
                    "screenRecord, width: " + screenWidth + ", height: " + screenHeight + ", limitSize: "
                            + limitSize + ", bitRate: " + bitRate);
            MediaCodec encoder = createEncoder(limitSize.getWidth(), limitSize.getHeight(), bitRate);
            MediaMuxer muxer = null;
            VirtualDisplay virtualDisplay = null;
            try {
                muxer = new MediaMuxer(file, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // The virtual display uses the same fitted size as the encoder, so the mirrored screen
                // fills the encoder's input surface.
                virtualDisplay = mediaProjection.createVirtualDisplay("MCenter-Screen-Record",
                        limitSize.getWidth(),
                        limitSize.getHeight(), DisplayUtil.getDensityDpi(context),
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, encoder.createInputSurface(), null, null);

                recordLoop(emitter, encoder, muxer, new RecordTiming());
            } finally {
                MyCenterLog.info("ScreenCaptureUtil", "screenRecord, dispose stopRecord");
                // The display is released before the encoder stops, so nothing draws into the input
                // surface afterwards. The muxer is stopped only after the encoder. The projection is
                // stopped here too, so it cannot be reused for another capture.
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                }
                encoder.stop();
                encoder.release();
                mediaProjection.stop();
                if (muxer != null) {
                    try {
                        muxer.stop();
                    } catch (IllegalStateException e) {
                        MyCenterLog.error("ScreenCaptureUtil", "screenRecord, muxer stop error: " + e.getMessage());
                    }
                    muxer.release();
                }
                MyCenterLog.info("ScreenCaptureUtil", "screenRecord, release");
            }
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                MyCenterLog.debug("ScreenCaptureUtil", "screenRecord, save video path:" + file);
                // Notify the gallery that there is a new multimedia file
                MediaScannerConnection.scanFile(context, new String[] {file}, null, null);
                recordObserver.onComplete(file);
            });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    MyCenterLog.info("ScreenCaptureUtil", "screenRecord, doOnDispose onComplete");
                })
                .subscribe(
                        recordObserver::onProgress,
                        recordObserver::onError);
        return captureDisposable;
    }

    /**
     * Take a screenshot
     *
     * @param context        Context
     * @param mediaProjection The permission obtained through the device interface
     * @param captureObserver captureObserver
     * @return A Disposable that allows cancelling an asynchronous computation
     */
    public static Disposable takeScreenshot(Context context, MediaProjection mediaProjection,
            CaptureObserver captureObserver) {
        return takeScreenshotTo(context, mediaProjection, getCaptureFilePath(".jpg"), captureObserver);
    }

    /**
     * Take a screenshot through a virtual display of the media projection
     *
     * @param context           Context
     * @param mediaProjection   The permission obtained through the device interface
     * @param savedImageFile    The save path of the captured screen
     * @param captureObserver   captureObserver
     * @return A Disposable that allows cancelling an asynchronous computation
     */
    public static Disposable takeScreenshotTo(
            Context context,
            MediaProjection mediaProjection,
            final String savedImageFile,
            CaptureObserver captureObserver) {
        if (!checkNotCapturing(captureObserver)) {
            return captureDisposable;
        }

        // Full screen size is used here, unlike recording, with no fitting or even rounding.
        int width = DisplayUtil.getScreenWidth(context);
        int height = DisplayUtil.getScreenHeight(context);
        // Image format is RGBA_8888
        ImageReader screenShotImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 5);
        // The display starts mirroring as soon as it is created, before the subscription below
        // attaches the listener.
        VirtualDisplay mScreenshotVirtual = mediaProjection.createVirtualDisplay(
                "MCenter-Screen-Shot",
                width,
                height,
                DisplayUtil.getDensityDpi(context),
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                screenShotImageReader.getSurface(), null, null);

        // Frames are delivered on the main looper. If no frame is accepted within 1200 ms the
        // timeout ends the capture. doFinally then releases the display and stops the projection
        // on every outcome.
        captureDisposable = Single.<String>create(
                emitter -> screenShotImageReader.setOnImageAvailableListener(
                        new ScreenshotImageListener(context, emitter, savedImageFile),
                        new Handler(Looper.getMainLooper())))
                .timeout(1200, TimeUnit.MILLISECONDS)
                .doFinally(() -> {
                    MyCenterLog.info("ScreenCaptureUtil", "screenShot, doFinally");
                    mScreenshotVirtual.release();
                    mediaProjection.stop();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        imageFile -> {
                            // Notify the gallery that there is a new picture file
                            MediaScannerConnection.scanFile(context, new String[] {imageFile}, null, null);
                            captureObserver.onComplete(imageFile);
                        },
                        captureObserver::onError);
        return captureDisposable;
    }

    /**
     * Take the full screen screenshot by using hardware API
     * if no bitmap can be taken, the page is treated as a security page
     *
     * @param context          Context
     * @param captureHandler   captureHandler
     * @return A Disposable that allows cancelling an asynchronous computation
     */
    public static Disposable captureHwScreenshot(Context context, CaptureObserver captureHandler) {
        // The file name is generated before the busy check, so a rejected call still gets a fresh
        // name.
        String savedImageFile = getCaptureFilePath(".jpg");
        if (!checkNotCapturing(captureHandler)) {
            return captureDisposable;
        }

        // The 200 ms delay comes before the first capture attempt. The 1200 ms timeout below wraps
        // the whole chain.
        captureDisposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                .flatMap(task -> Observable.<String>create(emitter -> {
                    Point screenSize = DisplayUtil.getRealScreenSize(context);
                    // get the rotation direction of the current screen
                    int rotation = DisplayUtil.getDisplayRotation(context);
                    MyCenterLog.info("ScreenCaptureUtil", "screenShot, size: " + screenSize + ", rotation: " + rotation);

                    // Null bitmaps are retried with no pause. The fifth null is reported as a
                    // security page.
                    int retryTimes = 5;
                    while (!emitter.isDisposed()) {
                        Bitmap bitmap = SurfaceControlEx.screenshotHW(
                                new Rect(0, 0, screenSize.x, screenSize.y),
                                screenSize.x, screenSize.y, rotation
                        );
                        MyCenterLog.info("ScreenCaptureUtil", "screenshotHW, bitmap: " + bitmap);
                        // take the bitmap failed
                        if (bitmap == null) {
                            retryTimes--;
                            if (retryTimes == 0 && !emitter.isDisposed()) {
                                // it is secured
                                emitter.onError(new SecurityException("the page is security page"));
                            }
                            continue;
                        }
                        if (!BitmapProcessUtil.saveBitmap(bitmap, savedImageFile, Bitmap.CompressFormat.JPEG)) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Throwable("the bitmap save error"));
                            }
                        } else {
                            MyCenterLog.debug("ScreenCaptureUtil", "screenShot, save image path:" + savedImageFile);
                            emitter.onNext(savedImageFile);
                            emitter.onComplete();
                        }
                        // The bitmap is recycled after the save attempt whether or not it
                        // succeeded.
                        bitmap.recycle();
                        break;
                    }
                }))
                .timeout(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageFile -> {
                    // Notify the gallery that there is a new picture file
                    MediaScannerConnection.scanFile(context, new String[] {imageFile}, null, null);
                    captureHandler.onComplete(imageFile);
                }, captureHandler::onError);
        return captureDisposable;
    }

    /**
     * Frames 1 to 3 are ignored. From frame 4 on, a frame that is all black between the status bar
     * and navigation bar is dropped. From frame 8, an all-black frame is reported as a security
     * page. The first usable frame is saved.
     */
    private static class ScreenshotImageListener implements ImageReader.OnImageAvailableListener {
        private final String filePath;
        private final SingleEmitter<String> emitter;
        private final int statusBarHeight;
        private final int navigationBarHeight;
        /**
         * Touched only from the main-looper handler, so no synchronisation is needed.
         */
        private int imageCount;

        public ScreenshotImageListener(Context context, SingleEmitter<String> emitter, String filePath) {
            this.emitter = emitter;
            this.filePath = filePath;
            statusBarHeight = DisplayUtil.getStatusBarHeight(context);
            navigationBarHeight = DisplayUtil.getNavigationBarHeight(context);
            MyCenterLog.info("ScreenCaptureUtil",
                    "statusBarHeight: " + statusBarHeight + ", navigationBarHeight: " + navigationBarHeight);
        }

        /**
         * Closing the reader stops further callbacks after an error.
         */
        private void emitErrorAndClose(Throwable error, ImageReader reader) {
            if (!emitter.isDisposed()) {
                emitter.onError(error);
            }
            reader.close();
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            long startTime = System.currentTimeMillis();
            // acquireLatestImage skips older queued frames. try-with-resources returns each image
            // to the reader. A null image is not counted.
            try (Image image = reader.acquireLatestImage()) {
                // Sometimes the image is null
                if (image == null) {
                    return;
                }
                imageCount++;
                MyCenterLog.info("ScreenCaptureUtil", "captured image: " + imageCount);
                // check whether it is a black screen
                if (imageCount >= 4) {
                    Bitmap bitmap = BitmapProcessUtil.imageToBitmap(image, reader.getWidth(), reader.getHeight());
                    if (bitmap != null) {
                        // Check the area between the status bar and the navigation bar for a black screen
                        Rect rect = new Rect(0, statusBarHeight, bitmap.getWidth(),
                                bitmap.getHeight() - navigationBarHeight);
                        if (BitmapProcessUtil.isAllPixelColor(bitmap, rect, Color.BLACK)) {
                            // Error in black screen capture
                            MyCenterLog.info("ScreenCaptureUtil", "captured image isAllPixel black");
                            // Still black from the eighth captured image on: report an error
                            if (imageCount >= 8) {
                                // security page
                                emitErrorAndClose(new SecurityException("the page is security page"), reader);
                            }
                        } else if (!BitmapProcessUtil.saveBitmap(bitmap, filePath, Bitmap.CompressFormat.JPEG)) {
                            emitErrorAndClose(new Throwable("the bitmap save error"), reader);
                        } else {
                            emitter.onSuccess(filePath);
                            // Closing the reader after success stops later frames from emitting
                            // again.
                            reader.close();
                        }
                        bitmap.recycle();
                    } else {
                        emitErrorAndClose(new Throwable("the bitmap is null"), reader);
                    }
                }
            } catch (IllegalStateException e) {
                // acquireLatestImage throws IllegalStateException, for instance once the reader is
                // closed or its image limit is exhausted.
                emitErrorAndClose(new Throwable("acquireLatestImage IllegalStateException"), reader);
            } finally {
                long costTime = System.currentTimeMillis() - startTime;
                MyCenterLog.info("ScreenCaptureUtil", "onImageAvailable time: " + costTime + "ms");
            }
        }
    }

    /**
     * The record progress
     */
    public static class RecordTiming {
        private long durationUs;
        private long writtenBytes;

        /**
         * get written bytes
         *
         * @return written bytes
         */
        public long getWrittenBytes() {
            return writtenBytes;
        }

        /**
         * get duration as milliseconds
         *
         * @return duration as milliseconds
         */
        public long getDurationMillis() {
            // Truncates, e.g. 1999 µs gives 1 ms.
            return TimeUnit.MICROSECONDS.toMillis(durationUs);
        }

        /**
         * set written bytes
         *
         * @param writtenBytes written bytes
         */
        void setWrittenBytes(long writtenBytes) {
            this.writtenBytes = writtenBytes;
        }

        /**
         * set duration as microseconds
         *
         * @param durationUs duration as microseconds
         */
        void setDurationUs(long durationUs) {
            this.durationUs = durationUs;
        }
    }

    /**
     * A ScreenCaptureObserver for Screen capture
     *
     */
    public static class CaptureObserver {
        /**
         * A default onError implementation
         *
         * @param throwable A throwable
         */
        public void onError(final Throwable throwable) {
            MyCenterLog.error("ScreenCaptureUtil", "ScreenCaptureObserver, onError: " + throwable.getMessage());
        }

        /**
         * A default onComplete implementation
         *
         * @param filePath file path
         */
        public void onComplete(final String filePath) {
            MyCenterLog.info("ScreenCaptureUtil", "ScreenCaptureObserver, onComplete");
        }
    }

    /**
     * A ScreenCaptureObserver for Screen record
     *
     */
    public static class RecordObserver extends CaptureObserver {
        /**
         * Receives the record progress, subclasses must override it
         *
         * @param recordTiming record timing
         */
        public void onProgress(RecordTiming recordTiming) {
            // throw null raises a NullPointerException, so a subclass that does not override this
            // fails on the first progress update.
            throw null;
        }
    }
}
