package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.BaseApplication;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.community.GuestAccountService;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FeedbackSubmitInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FileItemInfo;
import com.huawei.mycenter.networkapikit.bean.common.ImageItemInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedbackSubmitScratchTest {
    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty("grs.url");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void uploadsThenSubmits() throws Exception {
        Map<String, String> seen = new ConcurrentHashMap<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            seen.put(path, body);
            System.out.println("SERVER " + exchange.getRequestMethod() + " " + path + " " + body);
            String reply = path.endsWith("getUploadInfo")
                ? "{\"resultCode\":\"0\",\"fileUploadInfoList\":[{\"fileID\":\"file-1\",\"uploadURL\":\"http://127.0.0.1:"
                    + server.getAddress().getPort() + "/upload/file-1\",\"method\":\"PUT\"}]}"
                : "{\"resultCode\":\"0\",\"resultMessage\":\"ok\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("grs.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        GuestAccountService.register();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ApplicationManager.getInstance().initContext((BaseApplication) app);
        File picture = new File(app.getFilesDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        FileMetaInfo meta = new FileMetaInfo();
        meta.setFileName("shot.jpg");
        meta.setFileType(1);
        meta.setFileSize(4);
        ImageItemInfo item = new ImageItemInfo();
        item.setFileMetaInfo(meta);
        item.setImagePath(picture.getPath());
        FileItemInfo files = new FileItemInfo();
        files.setImageItemInfoList(Collections.singletonList(item));
        FeedbackSubmitInfo feedback = new FeedbackSubmitInfo();
        feedback.setFbAbstract("Crash on start");
        feedback.setFbDesc("Closes at once");
        feedback.setFileItemInfo(files);
        FeedbackViewModel model = new FeedbackViewModel(app);

        model.uploadLogFiles(feedback);
        for (int i = 0; i < 150 && model.getSubmitResultLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        System.out.println("SEEN " + seen.keySet());
        assertEquals(Integer.valueOf(1000), model.getSubmitResultLiveData().getValue());
    }
}
