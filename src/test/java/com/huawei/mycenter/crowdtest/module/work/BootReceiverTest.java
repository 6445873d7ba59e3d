package com.huawei.mycenter.crowdtest.module.work;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.List;

/**
 * R6: after the phone starts, a beta ROM schedules the twelve-hourly upgrade check.
 */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @Test
    public void bootOnBetaRomSchedulesThePeriodicCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Workers are only scheduled here, never run.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(command -> { }).build());
        ShadowSystemProperties.override("ro.logsystem.usertype", "3");
        // A phone always holds the sticky battery state that the boot report reads.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        List<WorkInfo> periodic = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mycenter@worker-periodic").get();
        assertEquals(1, periodic.size());
        assertEquals(WorkInfo.State.ENQUEUED, periodic.get(0).getState());
    }
}
