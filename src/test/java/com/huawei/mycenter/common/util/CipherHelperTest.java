package com.huawei.mycenter.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import unnamed.AppContext;

/**
 * Local data encrypted under the stored work key still decrypts after the app restarts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CipherHelperTest {
    @Test
    public void encryptedTextSurvivesARestart() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        String secret = CipherHelper.encrypt("uid-1234");
        assertNotEquals("uid-1234", secret);
        assertEquals("uid-1234", CipherHelper.decrypt(secret));

        forget(WorkKeyUtil.class, "workKey", "");
        forget(RootKeyUtil.class, "rootKey", null);
        assertEquals("uid-1234", CipherHelper.decrypt(secret));
    }

    private static void forget(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
