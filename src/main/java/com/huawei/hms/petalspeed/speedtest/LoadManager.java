/*
 * Runs a network throughput test by letting an IoUtil manager generate download or upload load on
 * a 16-thread pool while a Runnable task measures progress on a dedicated HandlerThread. A start
 * call stores the callback, builds a fresh task, and wires a one-party CyclicBarrier whose action
 * posts the first measurement. It then reports the chosen server and starts the manager. Each task
 * run reads this app's total received or sent bytes, records a per-interval rate, reposts itself
 * every 50 ms, and reports a final sample or an error. The task's rules decide when to stop, and
 * the task calls finish() on its manager.
 */
package com.huawei.hms.petalspeed.speedtest;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hms.petalspeed.speedtest.common.executor.ExecutorsUtils;
import com.huawei.hms.petalspeed.speedtest.common.log.LogManager;
import com.huawei.hms.petalspeed.speedtest.common.utils.NetUtil;
import com.huawei.hms.petalspeed.speedtest.common.utils.NetWorkHelper;
import com.huawei.hms.petalspeed.speedtest.common.utils.TimeUtil;
import com.huawei.hms.petalspeed.speedtest.evaluation.service.PetalSpeedEvalServiceManager;
import com.huawei.hms.petalspeed.speedtest.model.EditableSpeedTestServer;
import com.huawei.hms.petalspeed.speedtest.model.SpeedValueBean;

import java.util.Arrays;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;

/**
 * 负载管理类
 */
public class LoadManager implements NetWorkHelper.OnNetWorkChangListener {
    public static final String TAG = "LoadManager";
    public static final String EXECUTOR_NAME = "LoadManager";
    /**
     * Shared by download and upload managers; both are created with this same pool, so running
     * both at once divides its 16 threads.
     */
    public final ExecutorService executor = ExecutorsUtils.newFixedThreadPool(16, EXECUTOR_NAME);
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    public static volatile LoadManager instance;
    /**
     * Replaced on every startDownload; the barrier action reads this field when it fires, so it
     * schedules whichever task is current at that moment.
     */
    public DownloadTask downloadTask;//下载任务
    public UploadTask uploadTask;//上传任务
    /**
     * Bound to the LoadManager HandlerThread's looper, so every task run executes there one at a
     * time and needs no locking on the task's own counters.
     */
    public final Handler handler;
    public LoadCallback downloadCallback;
    public LoadCallback uploadCallback;
    /**
     * Only set by startDownload; it stays null until then, which is why stop() checks it.
     */
    public IoUtil downloadManager;//下载通道管理
    public IoUtil uploadManager;//上传通道管理

    public LoadManager() {
        // The thread is started here and never quit, so it lives as long as this object; a Handler
        // cannot be built on its looper before start().
        HandlerThread handlerThread = new HandlerThread("LoadManager");//创建一个线程
        handlerThread.start();//开启线程
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Static accessor used by the inner task classes as getDownloadManager(LoadManager.this) to
     * read the manager that is current when they run.
     */
    public static IoUtil getDownloadManager(LoadManager loadManager) {
        return loadManager.downloadManager;
    }

    public static IoUtil getUploadManager(LoadManager loadManager) {
        return loadManager.uploadManager;
    }

    /**
     * 单例模式
     * 获取实例对象
     *
     * @return 返回LoadManager对象
     */
    public static LoadManager getInstance() {
        // The first check avoids taking the lock once the instance exists; the second, under the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (LoadManager.class) {
                if (instance == null) {
                    instance = new LoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 停止产生负载线程
     */
    public void stop() {
        // Calling stop before any start is harmless because both managers may still be null.
        if (downloadManager != null) {
            downloadManager.stop();
        }
        if (uploadManager != null) {
            uploadManager.stop();
        }
    }

    /***
     * 开始负载下载
     * @param useAI 是否使用 ai
     */
    public void startDownload(boolean useAI, SpeedTestConfig config, SpeedTestServer server,
            LoadCallback callback) {
        LogManager.i(TAG, "speedDownLoad");
        //开启负载程序
        this.downloadCallback = callback;
        // Throws ClassCastException when the caller passes a SpeedTestServer of another type,
        // before any task or manager is created.
        EditableSpeedTestServer data = (EditableSpeedTestServer) server;
        //创建一个任务
        downloadTask = new DownloadTask(callback, handler, config, useAI);
        //创建一个循环栅栏，线程到达栅栏后开始定时检查
        CyclicBarrier barrier = new CyclicBarrier(1,
                this::scheduleDownloadCheck);
        //获取下载管理对象
        downloadManager = new DownloadManager(executor, barrier);
        //通知选中的服务器
        notifyServer(true, data);
        //开始下载
        downloadManager.start(server);
    }

    /***
     * 开始负载上传
     *
     */
    public void startUpload(boolean useAI, SpeedTestConfig config, SpeedTestServer server,
            LoadCallback callback) {
        LogManager.i(TAG, "speedUpLoad");
        this.uploadCallback = callback;
        EditableSpeedTestServer data = (EditableSpeedTestServer) server;
        uploadTask = new UploadTask(callback, handler, config, useAI);
        // With one party, a single await() by any thread trips the barrier and runs
        // scheduleUploadCheck, which posts the first UploadTask run.
        CyclicBarrier barrier = new CyclicBarrier(1,
                this::scheduleUploadCheck);
        uploadManager = new UploadManager(executor, barrier);
        // Reports the server before uploadManager.start so the callback knows it before any
        // samples arrive.
        notifyServer(false, data);
        uploadManager.start(server);
    }

    /**
     * 定时下载检查任务
     */
    private void scheduleDownloadCheck() {
        // Math.round(500 * 0.1) is 50, so the first measurement runs 50 ms after the barrier
        // trips; the same 50 ms is the sampling interval in both tasks.
        handler.postDelayed(downloadTask, Math.round(500 * 0.1));
    }

    /**
     * 定时上传检查任务
     */
    private void scheduleUploadCheck() {
        handler.postDelayed(uploadTask, Math.round(500 * 0.1));
    }

    @Override
    public void onNetConnected(int netType) {
        LogManager.i(TAG, "onNetDisconnected.");
    }

    @Override
    public void onNetDisconnected() {
        LogManager.i(TAG, "onNetDisconnected.");
        // Only the upload load is stopped, and only when NetUtil.getNetworkType() returns -1; the
        // download load is left running.
        if (uploadManager != null && NetUtil.getNetworkType() == -1) {
            uploadManager.stop();
        }
    }

    /**
     * 通道连接状态接口
     */
    public interface IndexCallback {
        void onIndexUpdate(int index);

        void onIndexError(int val, Exception reason);
    }

    /**
     * The callback fields are null until the matching start call sets them, so each one is checked
     * before use.
     */
    private void notifyServer(boolean isDownload, EditableSpeedTestServer data) {
        if (isDownload) {
            if (downloadCallback != null) downloadCallback.onServerSelected(data);
        } else {
            if (uploadCallback != null) uploadCallback.onServerSelected(data);
        }
    }

    /**
     *下载速度类
     *
     */
    public class DownloadTask implements Runnable {
        public final LoadCallback callback;//回调
        public final Handler handler;//负责定时采样
        /**
         * 301 slots hold per-interval rates in bytes per millisecond; index stops at 300, so once
         * it gets there every later run rewrites slot 300.
         */
        public final float[] speeds = new float[301];//各采样点的速度值
        public long totalBytes;
        public final SpeedTestConfig config;
        public final boolean useAi;
        public long lastTime = 0;
        public int index;//当前采样下标
        public long lastBytes;//最后下载的bytes 字节数

        /**
         * 构造方法
         *
         * @param callback     下载回调
         * @param handler      下载handler
         * @param speedTestConfig 算法配置
         * @param useAi        是否使用ai模型
         */
        public DownloadTask(LoadCallback callback, Handler handler, SpeedTestConfig speedTestConfig,
                boolean useAi) {
            //根据算法配置
            this.config = speedTestConfig;
            //是否使用ai
            this.useAi = useAi;
            index = 0;
            this.callback = callback;
            this.handler = handler;
            totalBytes = 0;
            //获取总的接收字节数
            lastBytes = NetUtil.getTotalRxBytes(NetUtil.getUid());
            //获取当前时间
            lastTime = TimeUtil.getCurrentTimeMillis();
        }

        /**
         * 获取采样次数
         *
         * @return 返回采样次数
         */
        private int getSampleLimit() {
            //使用ai时由模型决定，否则取配置值，无配置时为200
            if (config != null && useAi) {
                // With AI enabled the model's sample count wins, then the config's, and 200 only
                // when there is no config.
                return PetalSpeedEvalServiceManager.getInstance().getSampleCount(true);
            } else if (config != null) {
                return config.getSampleCount(true);
            } else {
                return 200;
            }
        }

        /**
         * 评价
         *
         * @param speed        速度
         * @param instantSpeed 瞬时速度
         * @return 返回速度测试结果
         */
        private SpeedCheckResult evaluate(float speed, float instantSpeed) {
            // Without a config or with AI off this returns NONE, which the run logic treats as
            // never limited.
            if (config != null && useAi) {
                //传入当前平均速度与瞬时速度返回速度测试结果
                return PetalSpeedEvalServiceManager.getInstance()
                        .evaluate(speed, instantSpeed, true);
            }
            return SpeedCheckResult.NONE;
        }


        @Override
        public void run() {
            LogManager.d(TAG, "downloadManager index == " + index);
            //返回当前毫秒
            long currTime = TimeUtil.getCurrentTimeMillis();

            //获取总的接收字节数
            long totalByte = NetUtil.getTotalRxBytes(NetUtil.getUid());
            //累加
            totalBytes += totalByte - lastBytes;


            // If two runs fall in the same millisecond, the slot keeps its old value; that is 0
            // for a slot not yet written.
            long duration = currTime - lastTime;
            //如果持续时间不为零
            if (duration != 0) {
                //这段时间内每毫秒接收的字节数
                speeds[index] = (float) (totalByte - lastBytes) / duration;
            }

            //平均速度
            float speed = SpeedMath.robustAverageUpTo(speeds, index + 1);
            //最后的字节数
            lastBytes = totalByte;
            //最后一次更新时间
            lastTime = currTime;
            //根据当前平均速度与瞬时速度返回速度测试结果
            SpeedCheckResult checkResult = evaluate(speed * 8.0F,
                    speeds[index] * 8.0F);
            //未到采样次数且下载未完成，或者下载出错，同时未超过带宽
            if ((index != getSampleLimit() && !getDownloadManager(LoadManager.this).isCompleted()
                    || getDownloadManager(LoadManager.this).hasError()) && !checkResult.isLimited()) {
                // Keeps sampling while the limit is not reached and the manager is not complete,
                // and the evaluator has not flagged a limit; an error also enters this branch, so
                // it is checked here.
                if (!getDownloadManager(LoadManager.this).hasError()) {
                    //回调当前采样值
                    callback.onValueSample(new SpeedValueBean(index, speed, speeds[index]), totalBytes);
                    //执行一次自加
                    if (index < 300) {
                        index++;
                    }
                    //50 - 耗时时间后执行定时任务
                    handler.postDelayed(DownloadTask.this,
                            (long) (500 * 0.1) - (TimeUtil.getCurrentTimeMillis() - currTime));
                    return;
                }
                //采样次数不足一半或测速已暂停时回调错误
                if ((index < getSampleLimit() / 2) || SpeedTestServiceImpl.getInstance().isSuspended()) {
                    callback.onError(getDownloadManager(LoadManager.this).getError());
                    return;
                }
                //超过采样次数的一半，结束测速
                callback.onSpeedSample(speed, totalBytes, null);
            } else {
                // Reached when the sample limit is hit, the manager completed, or the evaluator
                // flagged a limit; the result is passed along so the listener can tell which.
                callback.onSpeedSample(speed, totalBytes, checkResult);
            }
            //结束下载负载
            getDownloadManager(LoadManager.this).finish();
        }
    }

    /**
     *
     * 上传类
     *
     */
    public class UploadTask implements Runnable {
        public final LoadCallback callback;
        public final Handler handler;
        public final float[] speeds = new float[301];
        public long totalBytes;
        public final SpeedTestConfig config;
        public final boolean useAi;
        public long lastTime = 0;
        public int index;
        public long lastBytes;

        /**
         * * 构造方法
         *
         * @param callback     上传回调
         * @param handler      上传handler
         * @param speedTestConfig 算法配置
         * @param useAi        是否使用ai模型
         */
        public UploadTask(LoadCallback callback, Handler handler, SpeedTestConfig speedTestConfig,
                boolean useAi) {
            //算法配置
            this.config = speedTestConfig;
            //是否使用ai
            this.useAi = useAi;
            //数组标记下标
            index = 0;
            //回调
            this.callback = callback;
            //handler
            this.handler = handler;
            //累计上传的bytes
            totalBytes = 0;
            //通过uid获取总的发送字节数
            lastBytes = NetUtil.getTotalTxBytes(NetUtil.getUid());
            //获取当前时间
            lastTime = TimeUtil.getCurrentTimeMillis();
        }

        /**
         * 评估速度值
         *
         * @param speed        平均速度
         * @param instantSpeed 瞬时速度
         * @return 返回速度测试结果
         */
        private SpeedCheckResult evaluate(float speed, float instantSpeed) {
            if (config != null && useAi) {
                //传入当前平均速度与瞬时速度返回速度测试结果
                return PetalSpeedEvalServiceManager.getInstance()
                        .evaluate(speed, instantSpeed, false);
            }
            return SpeedCheckResult.NONE;
        }

        /**
         * 获取采样次数
         *
         * @return 采样次数
         */
        private int getSampleLimit() {
            if (config != null && useAi) {
                return PetalSpeedEvalServiceManager.getInstance().getSampleCount(false);
            } else if (config != null) {
                return config.getSampleCount(false);
            } else {
                return 200;
            }
        }

        @Override
        public void run() {
            LogManager.d(TAG, "UploadManager index == " + index);
            //获取当前毫秒
            long currTime = TimeUtil.getCurrentTimeMillis();
            //获取uid发送的总的字节数
            long totalByte = NetUtil.getTotalTxBytes(NetUtil.getUid());
            //累加本次上传的字节数
            totalBytes += totalByte - lastBytes;
            //持续的时间
            long duration = currTime - lastTime;
            //如果持续时间不为零
            if (duration != 0) {
                //字节数/持续时间
                speeds[index] = (float) (totalByte - lastBytes) / duration;
            }
            //获取当前的速度值
            float speed = SpeedMath.robustAverageUpTo(speeds, index + 1);
            //平滑后的速度值
            float smoothedSpeed = smoothSpeed(speed);
            //更新字节数
            lastBytes = totalByte;
            //更新当前时间
            lastTime = currTime;
            //测速分析
            SpeedCheckResult checkResult = evaluate(smoothedSpeed * 8.0F,
                    speeds[index] * 8.0F);
            //达到采样次数且未出错，或者超过带宽时结束测速

            if ((index == getSampleLimit() && !getUploadManager(LoadManager.this).hasError())
                    || checkResult.isLimited()) {

                LogManager.d(TAG, "upload speed data record list: " + Arrays.toString(speeds));
                //结束上传负载
                getUploadManager(LoadManager.this).finish();
                //如果超过带宽
                if (checkResult.isLimited()) {
                    // When the evaluator flags a limit, the smoothed speed is reported, because
                    // that was the value it judged.
                    callback.onSpeedSample(smoothedSpeed, totalBytes, checkResult);
                } else {
                    //没有超过带宽
                    callback.onSpeedSample(speed, totalBytes, checkResult);
                }
                //上传出错时
            } else if (getUploadManager(LoadManager.this).hasError()) {
                //已超过采样次数的一半且测速未暂停
                if ((index >= getSampleLimit() / 2) && (!SpeedTestServiceImpl.getInstance().isSuspended())) {
                    //超过采样次数的一半，结束测速
                    callback.onSpeedSample(speed, totalBytes, null);
                    //结束上传负载
                    getUploadManager(LoadManager.this).finish();
                } else {
                    callback.onError(
                            getUploadManager(LoadManager.this).getError());
                }
            } else {
                //回调当前采样值
                callback.onValueSample(new SpeedValueBean(index, speed, speeds[index]), totalBytes);
                if (index < 300) {
                    index++;
                }
                //延迟执行一次任务
                handler.postDelayed(UploadTask.this,
                        (long) (500 * 0.1) - (TimeUtil.getCurrentTimeMillis() - currTime));
            }
        }

        /**
         * When the model version is newer than the flag, the speed becomes a robust average over
         * at most the last 30 slots; example: at index 40 that is slots 11..40, and at index 10 it
         * is slots 0..10.
         */
        private float smoothSpeed(float speed) {
            final int smoothTime = 30;
            final String flag = "1.1.2.300";
            String version = PetalSpeedEvalServiceManager.getInstance().getModelVersion(false);
            if (version.compareTo(flag) > 0) {
                speed = SpeedMath.robustAverage(speeds, Math.max(0, index + 1 - smoothTime), index + 1);
            }
            return speed;
        }
    }
}
