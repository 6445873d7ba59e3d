package com.huawei.mycenter.community.util;

import android.app.Activity;

import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.networkapikit.bean.community.Image;
import com.huawei.mycenter.networkapikit.bean.community.ImageFile;
import com.huawei.mycenter.networkapikit.bean.response.UploadInfoResponse;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.ApiError;
import unnamed.BaseCallback;
import unnamed.HashUtils;
import unnamed.MyCenterLog;
import unnamed.UploadClient;
import unnamed.UploadInfoRequester;
import unnamed.UploadManager;
import unnamed.UploadRequest;

/**
 * Uploads the icon of a shared link or media as the post's picture: the bytes go to a cache file,
 * the server names the upload address, then the file is sent. The listener hears the end either
 * way; getImage is null after a failure.
 */
public class LinkIconUploader {
    private static final String TAG = "LinkIconUploader";

    private static final String FILE_NAME = "1mcImage.jpg";

    private final Activity activity;

    private final Runnable listener;

    private File file;

    private Image image;

    public LinkIconUploader(Activity activity, Runnable listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public Image getImage() {
        return image;
    }

    public void upload(byte[] data) {
        try {
            file = new File(activity.getCacheDir(), FILE_NAME);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            FileMetaInfo meta = new FileMetaInfo();
            meta.setFileName(FILE_NAME);
            meta.setFileType(1);
            meta.setFileSha256(HashUtils.getSha256(file));
            meta.setFileSize(file.length());
            new UploadInfoRequester(new InfoCallback()).requestUploadInfo(Collections.singletonList(meta));
        } catch (IOException e) {
            MyCenterLog.error(TAG, "upload failed: " + e.getMessage());
            listener.run();
        }
    }

    private void startUpload(FileUploadInfo info) throws UploadException {
        FileBean fileBean = new FileBean();
        fileBean.setFilePath(file.getPath());
        fileBean.setUploadLength(info.getFileSize());
        fileBean.setStarPosition(0);
        UploadRequest request = UploadClient.createRequest("community");
        request.setTag(TAG);
        request.setUrl(info.getUploadURL());
        request.setHeaders(info.getHeaders());
        request.setUploadTaskHandler(new UploadTaskHandler() {
            @Override
            public void updateTaskBean(UploadTaskBean bean) {
            }

            @Override
            public void onProgress(UploadTaskBean bean) {
            }

            @Override
            public void onCompleted(UploadTaskBean bean) {
                ImageFile imageFile = new ImageFile();
                imageFile.setFileID(info.getFileID());
                imageFile.setImagFileName(info.getFileName());
                imageFile.setFileSize(info.getFileSize());
                Image uploaded = new Image();
                uploaded.setOriginalImageFile(imageFile);
                ThreadUtil.runOnMainThread(() -> {
                    image = uploaded;
                    listener.run();
                });
            }

            @Override
            public void onException(UploadTaskBean bean, UploadException exception) {
                MyCenterLog.error(TAG, "upload error: " + exception.getErrorCode());
                ThreadUtil.runOnMainThread(listener);
            }
        });
        UploadManager.startUpload(activity, fileBean, request);
    }

    private class InfoCallback extends BaseCallback<UploadInfoResponse, Object, Object> {
        @Override
        public void onSuccess(UploadInfoResponse response) throws UploadException {
            List<FileUploadInfo> infos = response.getFileUploadInfoList();
            if (infos == null || infos.isEmpty()) {
                listener.run();
                return;
            }
            startUpload(infos.get(0));
        }

        @Override
        public void onFailed(ApiError error) {
            listener.run();
        }
    }
}
