package com.huawei.mycenter.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.mycenter.message.export.bean.ReminderData;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppContext;
import unnamed.ReminderDaoImp;
import unnamed.ServiceInitB;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceReminderManagerTest {
    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ServiceInitB.init();
    }

    private static Boolean save(ReminderData data) throws InterruptedException {
        AtomicReference<Boolean> result = new AtomicReference<>();
        ServiceReminderManager.getInstance().saveReminderData(data, new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean saved) {
                result.set(saved);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private static ReminderData reminder(String uid, String messageId) {
        ReminderData data = new ReminderData();
        data.setUidHash(ReminderDaoImp.sha256Hex(uid));
        data.setMessageID(messageId);
        data.setModule(ReminderData.APPLY_TAB_TASK);
        data.setApplyTab(ReminderData.APPLY_TAB_TASK);
        data.setMessage("task done");
        data.setMsgTime(20261214L);
        return data;
    }

    @Test
    public void savedReminderIsStoredForItsAccountAndTab() throws InterruptedException {
        assertEquals(Boolean.TRUE, save(reminder("uid-1", "m1")));

        List<ReminderData> stored = new ReminderDaoImp().queryReminders("uid-1", ReminderData.APPLY_TAB_TASK, 0, 20);
        assertEquals(1, stored.size());
        assertEquals("m1", stored.get(0).getMessageID());
        assertEquals("task done", stored.get(0).getMessage());
        assertTrue(new ReminderDaoImp().queryReminders("uid-2", ReminderData.APPLY_TAB_TASK, 0, 20).isEmpty());
    }

    @Test
    public void reminderWithoutIdIsRefusedAndUnknownTabUsesTheDefaultStyle() throws InterruptedException {
        assertEquals(Boolean.FALSE, save(reminder("uid-3", "")));
        assertTrue(new ReminderDaoImp().queryReminders("uid-3", ReminderData.APPLY_TAB_TASK, 0, 20).isEmpty());

        ServiceReminderManager manager = ServiceReminderManager.getInstance();
        assertEquals(R.drawable.ic_service_reminder_other, manager.getTitleResId("no-such-tab"));
        assertEquals(R.drawable.ic_service_reminder_task, manager.getTitleResId(ReminderData.APPLY_TAB_TASK));
    }
}
