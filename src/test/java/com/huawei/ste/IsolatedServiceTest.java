package com.huawei.ste;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class IsolatedServiceTest {
    @Test
    public void mountScanFindsOnlyListedPaths() throws Exception {
        IsolatedService service = Robolectric.setupService(IsolatedService.class);
        IIsolatedService api = IIsolatedService.Stub.asInterface(service.onBind(new Intent()));
        assertFalse(api.hasSuspiciousMount());

        // every mount table names the proc filesystem
        Field paths = IsolatedService.class.getDeclaredField("suspiciousPaths");
        paths.setAccessible(true);
        paths.set(service, new String[] {"/nonexistent-path/", " /proc "});
        assertTrue(api.hasSuspiciousMount());
    }
}
