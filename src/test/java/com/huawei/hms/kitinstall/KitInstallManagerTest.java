package com.huawei.hms.kitinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KitInstallManagerTest {
    private final BlockingQueue<Integer> statuses = new ArrayBlockingQueue<>(4);

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreCoreVersion() {
        System.clearProperty("hms.core.version");
    }

    @Test
    public void pathThatIsNoPackageIsRefusedBeforeHmsCore() throws Exception {
        new KitInstallManager(context, (status, data) -> statuses.add(status))
            .installKit(Collections.singletonList("/nonexistent/kit.apk"));
        // 51 (invalid path) is reported outward as 50
        assertEquals(Integer.valueOf(50), statuses.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void oldHmsCoreAnswersThatAnUpdateIsNeeded() throws Exception {
        System.setProperty("hms.core.version", "30000000");
        new KitInstallManager(context, (status, data) -> statuses.add(status))
            .installKit(Collections.singletonList(packageFile()));
        ShadowLooper.idleMainLooper();
        // HMS Core's "update required" (2) is reported outward as 30
        assertEquals(Integer.valueOf(30), statuses.poll(5, TimeUnit.SECONDS));
        assertTrue(statuses.isEmpty());
    }

    private static String packageFile() throws Exception {
        Properties config = new Properties();
        try (InputStream in = KitInstallManagerTest.class.getClassLoader()
            .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return config.getProperty("android_resource_apk");
    }
}
