package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.huawei.mycenter.crowdtest.module.feedback.bean.FeedbackSubmitInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FileItemInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * R4: a submitted feedback with the app log ticked packs the tested app's log, when it lies in this
 * app's own storage, into the log zip that the feedback attaches.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackViewModelTest {
    @Test
    public void packsTheAppLogForTheFeedback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logDir = new File(app.getFilesDir(), "beta_logs");
        assertTrue(logDir.mkdirs() || logDir.isDirectory());
        try (FileOutputStream out = new FileOutputStream(new File(logDir, "app.log"))) {
            out.write("E/camera: preview failed".getBytes(StandardCharsets.UTF_8));
        }
        CrowdTestTaskDetailInfo task = new CrowdTestTaskDetailInfo();
        task.setLogPath(logDir.getPath());
        LogZipInfo logs = new LogZipInfo();
        logs.setSubmit(true);
        logs.setCheckAppLog(true);
        logs.setTaskDetail(task);
        FeedbackSubmitInfo feedback = new FeedbackSubmitInfo();
        feedback.setFileItemInfo(new FileItemInfo());
        FeedbackViewModel model = new FeedbackViewModel(app);
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();

        model.zipLog(form, feedback, logs);
        // The result is posted before the zip is attached, both on the zip's thread.
        for (int i = 0; i < 500 && (model.getZipResultLiveData().getValue() == null
                || feedback.getFileItemInfo().getLogItemInfo() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals(Integer.valueOf(2003), model.getZipResultLiveData().getValue());
        assertNotNull(feedback.getFileItemInfo().getLogItemInfo());
        assertTrue(new File(LogPathProvider.getLogZipPath()).length() > 0);
    }
}
