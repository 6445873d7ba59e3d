package com.huawei.hms.framework.network.download;

/*
 * Stand-in for the HMS download kit's DownloadManager, which no registry serves: runs download tasks over
 * HTTP(S) on its own threads (taskNum at once). A task tries its URLs, then its failover URLs, writes the
 * body to its file path from its start position (a Range request when that is above 0), and reports to
 * its callback. Pausing keeps the bytes on disk and resuming goes on from there; cancelling deletes them.
 */

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadManager {
    private static final int TIMEOUT_MS = 15000;

    private static final int BUFFER = 16 * 1024;

    private final Map<Long, DownloadTaskBean> tasks = new ConcurrentHashMap<>();

    private final ExecutorService executor;

    private boolean analyticEnable;

    DownloadManager(Context context, int taskNum, String name) {
        AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(taskNum, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Whether transfer statistics are reported; this build reports none either way. */
    public void setAnalyticEnable(boolean enable) {
        this.analyticEnable = enable;
    }

    /** Queues the task and gives its id (the bean's id, or a new one when it has none). */
    public long createTask(DownloadTaskBean bean) throws DownloadException {
        if (bean == null || bean.getFilePath() == null
            || bean.getUrls().isEmpty() && bean.getFailoverUrls().isEmpty()) {
            throw new DownloadException(-1, "task without url or file path");
        }
        if (bean.getId() == 0 || tasks.containsKey(bean.getId()) && tasks.get(bean.getId()) != bean) {
            bean.setId(System.nanoTime());
        }
        tasks.put(bean.getId(), bean);
        start(bean);
        return bean.getId();
    }

    public DownloadTaskBean getTask(long id) {
        return tasks.get(id);
    }

    public List<DownloadTaskBean> getAllTasks() {
        return new ArrayList<>(tasks.values());
    }

    public Result pauseTask(long id) {
        DownloadTaskBean bean = tasks.get(id);
        if (bean == null) {
            return new Result(Result.NO_TASK, "no task " + id);
        }
        if (bean.getStatus() != DownloadTaskBean.STATUS_DOWNLOADING
            && bean.getStatus() != DownloadTaskBean.STATUS_WAITING) {
            return new Result(Result.BAD_STATE, "task " + id + " is not running");
        }
        changeStatus(bean, DownloadTaskBean.STATUS_PAUSED);
        return new Result(Result.SUCCESS, "paused");
    }

    public Result resumeTask(DownloadTaskBean bean) {
        if (bean == null || !tasks.containsKey(bean.getId())) {
            return new Result(Result.NO_TASK, "no such task");
        }
        int status = bean.getStatus();
        if (status == DownloadTaskBean.STATUS_DOWNLOADING || status == DownloadTaskBean.STATUS_WAITING
            || status == DownloadTaskBean.STATUS_COMPLETED) {
            return new Result(Result.BAD_STATE, "task " + bean.getId() + " does not need resuming");
        }
        File file = new File(bean.getFilePath());
        bean.setStartPostition(file.exists() ? file.length() : 0L);
        start(bean);
        return new Result(Result.SUCCESS, "resumed");
    }

    public Result cancelTask(long id) {
        DownloadTaskBean bean = tasks.remove(id);
        if (bean == null) {
            return new Result(Result.NO_TASK, "no task " + id);
        }
        changeStatus(bean, DownloadTaskBean.STATUS_CANCELLED);
        File file = new File(bean.getFilePath());
        if (file.exists() && !file.delete()) {
            return new Result(Result.BAD_STATE, "cannot delete " + file);
        }
        return new Result(Result.SUCCESS, "cancelled");
    }

    public void cancelTasks(List<Long> ids) {
        if (ids != null) {
            for (Long id : ids) {
                cancelTask(id);
            }
        }
    }

    private void changeStatus(DownloadTaskBean bean, int status) {
        bean.setStatus(status);
        if (bean.getCallback() != null) {
            bean.getCallback().updateTaskBean(bean);
        }
    }

    private void start(DownloadTaskBean bean) {
        changeStatus(bean, DownloadTaskBean.STATUS_WAITING);
        executor.execute(() -> run(bean));
    }

    private void run(DownloadTaskBean bean) {
        if (bean.getStatus() != DownloadTaskBean.STATUS_WAITING) {
            return;
        }
        changeStatus(bean, DownloadTaskBean.STATUS_DOWNLOADING);
        List<String> urls = new ArrayList<>(bean.getUrls());
        for (String url : bean.getFailoverUrls()) {
            if (!urls.contains(url)) {
                urls.add(url);
            }
        }
        DownloadException last = new DownloadException(-1, "no url");
        for (String url : urls) {
            try {
                fetch(bean, url);
                if (bean.getStatus() == DownloadTaskBean.STATUS_DOWNLOADING) {
                    bean.setProgress(100);
                    changeStatus(bean, DownloadTaskBean.STATUS_COMPLETED);
                    if (bean.getCallback() != null) {
                        bean.getCallback().onCompleted(bean);
                    }
                }
                return;
            } catch (DownloadException e) {
                last = e;
            } catch (IOException | RuntimeException e) {
                last = new DownloadException(-1, String.valueOf(e.getMessage()));
            }
            if (bean.getStatus() != DownloadTaskBean.STATUS_DOWNLOADING) {
                return;
            }
        }
        changeStatus(bean, DownloadTaskBean.STATUS_FAILED);
        if (bean.getCallback() != null) {
            bean.getCallback().onException(bean, last);
        }
    }

    private void fetch(DownloadTaskBean bean, String url) throws IOException, DownloadException {
        long start = Math.max(0L, bean.getStartPostition());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            for (Map.Entry<String, String> header : bean.getRequestHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            bean.setResponse(new DownloadResponse(connection.getHeaderFields()));
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new DownloadException(code, "HTTP " + code + " for " + url);
            }
            if (code == HttpURLConnection.HTTP_OK) {
                start = 0L;
            }
            long length = connection.getContentLengthLong();
            if (length >= 0) {
                bean.setFileSize(start + length);
            }
            File file = new File(bean.getFilePath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new DownloadException(-1, "cannot create " + parent);
            }
            try (InputStream in = connection.getInputStream();
                RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[BUFFER];
                long done = start;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (bean.getStatus() != DownloadTaskBean.STATUS_DOWNLOADING) {
                        bean.setStartPostition(done);
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    bean.setStartPostition(done);
                    long size = bean.getFileSize();
                    int progress = size > 0 ? (int) Math.min(99, done * 100 / size) : 0;
                    if (progress != bean.getProgress()) {
                        bean.setProgress(progress);
                        if (bean.getCallback() != null) {
                            bean.getCallback().onProgress(bean);
                        }
                    }
                }
                if (bean.getFileSize() <= 0) {
                    bean.setFileSize(done);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
