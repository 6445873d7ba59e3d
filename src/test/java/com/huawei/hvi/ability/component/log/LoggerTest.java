package com.huawei.hvi.ability.component.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    /** Reads every file under the directory, waiting for the async writer to reach the text. */
    private static String waitForText(File dir, String text) throws Exception {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < 50; i++) {
            all.setLength(0);
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile() && f.getName().endsWith(".log")) {
                        all.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                    }
                }
            }
            if (all.indexOf(text) >= 0) {
                break;
            }
            Thread.sleep(100);
        }
        return all.toString();
    }

    @Test
    public void runtimeLogReachesFileThroughWorkerAndHidesSensitiveExceptions() throws Exception {
        File workspace = Files.createTempDirectory("hvi-log").toFile();
        Logger.initialize(0, true, Logger.LOG_DEBUG, workspace.getAbsolutePath(), "Test");

        Logger.i("Net", "hello-file");
        Logger.e("Db", new FileNotFoundException("/secret/path"));

        String written = waitForText(new File(workspace, "run_log"), "File is not legal");
        assertTrue(written, written.contains("hello-file"));
        assertTrue(written, written.contains("File is not legal"));
        assertFalse(written, written.contains("/secret/path"));
    }
}
