/*
 * Shows a thumbnail of a screenshot file and offers a shortcut into the feedback SDK with that
 * file attached. The path comes from saved state after recreation, otherwise from the intent
 * extras. The screen finishes at once if the path is empty or is not an existing regular file.
 * Otherwise a delayed message is posted; ScreenShotHandler holds the activity only weakly and
 * routes the message to handleTimeout, which closes the screen after 8 seconds. Tapping the
 * feedback entry opens feedback and closes the screen; tapping the outer layout just closes it.
 */
package com.huawei.mycenter.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.huawei.feedback.FeedbackApi;
import com.huawei.mycenter.R;
import com.huawei.mycenter.util.ThumbnailUtil;
import com.huawei.mycenter.util.log.LogUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 展示截屏缩略图并进入意见反馈的activity
 */
public class ScreenShotActivity extends FragmentActivity implements View.OnClickListener {

    private String imagePath = null;

    /**
     * Created per instance. It holds the activity through a WeakReference, so a pending delayed
     * message does not keep a destroyed activity reachable.
     */
    private ScreenShotHandler handler = new ScreenShotHandler(this);

    /**
     * 8 × 1000 = 8000 ms before the screen closes itself.
     */
    private static final int DELAY_TIME_CLOSE = 8 * 1000;

    private static final int MESSAGE_SCREEN_SHORT = 100;

    private static class ScreenShotHandler extends Handler {
        private WeakReference<ScreenShotActivity> activityRef;

        public ScreenShotHandler(ScreenShotActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The reference is null once the activity has been garbage collected, and the message
            // is then dropped.
            ScreenShotActivity activity = activityRef.get();
            if (activity == null) {
                LogUtil.warn("ScreenShotActivity handle  is null", false);
                return;
            }

            activity.handleTimeout(msg);
        }
    }

    private void handleTimeout(Message msg) {
        if (msg.what == MESSAGE_SCREEN_SHORT) {
            LogUtil.warn("ScreenShotActivity delay to close time  6s", false);
            // Clears any other pending timeout messages before finishing.
            handler.removeMessages(MESSAGE_SCREEN_SHORT);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.info("on create ScreenShotActivity.", false);
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // fullscreen from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // Saved state takes priority, so a recreated activity reuses the path stored by
        // onSaveInstanceState under the same key.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("com.huawei.mycenter.ui.screenshot.path");
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (null != bundle) {
                    imagePath = bundle.getString("com.huawei.mycenter.ui.screenshot.path");
                }
            }
        }

        boolean intentParamOk = isIntentParamOk();
        if (!intentParamOk) {
            LogUtil.info("ScreenShotActivity intentParamOk return false", false);
            finish();
        } else {
            setContentView(R.layout.screenshot);
            initView();

            handler.sendEmptyMessageDelayed(MESSAGE_SCREEN_SHORT, DELAY_TIME_CLOSE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The key must match the one read in onCreate for the path to survive recreation.
        outState.putString("com.huawei.mycenter.ui.screenshot.path", imagePath);
    }

    private boolean isIntentParamOk() {
        if (TextUtils.isEmpty(imagePath)) {
            LogUtil.info("ScreenShotActivity isIntentParamOk imagePath is null", false);
            return false;
        }

        // Both checks are needed: a missing path and a directory are rejected alike.
        File imageFile = new File(imagePath);
        if (!imageFile.exists() || !imageFile.isFile()) {
            LogUtil.info("ScreenShotActivity iamgefile not exist or not file", false);
            return false;
        }

        return true;
    }

    private void initView() {
        ImageView screenshotImage = (ImageView) findViewById(R.id.screenshot_image);

        // 设置显示截屏图
        final int imageWidth = getResources().getDimensionPixelOffset(R.dimen.dp36);
        final int imageHeight = getResources().getDimensionPixelOffset(R.dimen.dp48);
        // The thumbnail is scaled to the dp36 × dp48 dimension resources. A null result leaves the
        // ImageView with its layout default.
        Bitmap bmp = ThumbnailUtil.getThumbnail(imagePath, imageWidth, imageHeight);
        if (bmp != null) {
            screenshotImage.setImageBitmap(bmp);
        } else {
            LogUtil.info("ScreenShotActivity initView bmp = null", false);
        }

        // 设置onclick事件
        findViewById(R.id.screenshot_feedback_tv).setOnClickListener(this);
        findViewById(R.id.screenshot_customer_tv).setOnClickListener(this);
        findViewById(R.id.screenshot_layout).setOnClickListener(this);
        // Taps on the content area match no branch in onClick, so they neither open feedback nor
        // close the screen.
        findViewById(R.id.screenshot_content).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 意见反馈界面
        if (v.getId() == R.id.screenshot_feedback_tv) {
            // 跳转
            Bundle bundle = new Bundle();
            // The keys and values of this bundle are passed straight to FeedbackApi.gotoFeedback
            // together with the screenshot path.
            bundle.putString("appId", "FEEDBACK_APP_ID");
            bundle.putString("questionType", "com.huawei.mycenter");
            // 初始化screen short项
            bundle.putString("screenshotPath", imagePath);
            FeedbackApi.gotoFeedback(this, bundle);
            LogUtil.info("ScreenShotActivity onclick feedback", false);
            finish();
        } else if (v.getId() == R.id.screenshot_customer_tv) {
        } else if (v.getId() == R.id.screenshot_layout) {
            LogUtil.info("ScreenShotActivity onclick out", false);
            finish();
        }
    }
}
