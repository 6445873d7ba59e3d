package unnamed;

import android.app.Activity;

import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;

/**
 * One way of packing a feedback's logs; LogUploadFactory picks it from the chosen logs. resume starts
 * the packing, pause stops it and frees what it holds.
 */
public interface Uploader {
    void setLogZipInfo(LogZipInfo logZipInfo);

    void setActivity(Activity activity);

    void setUploadListener(UploadListener listener);

    void pause();

    void resume();
}
