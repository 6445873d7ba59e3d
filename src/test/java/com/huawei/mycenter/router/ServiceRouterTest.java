package com.huawei.mycenter.router;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.service.ServiceTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Services registered in the table are handed out by interface and key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceRouterTest {
    public interface Greeter {
        String greet();
    }

    public static class ProvidedGreeter implements Greeter {
        static final ProvidedGreeter INSTANCE = new ProvidedGreeter();

        @RouterProvider
        public static ProvidedGreeter getInstance() {
            return INSTANCE;
        }

        @Override
        public String greet() {
            return "provided";
        }
    }

    public static class PlainGreeter implements Greeter {
        @Override
        public String greet() {
            return "plain";
        }
    }

    @Test
    public void servicesComeFromProviderOrConstructorAndSingletonsAreKept() {
        ServiceTable.register("Application", Greeter.class, "provided", ProvidedGreeter.class, false);
        ServiceTable.register("Application", Greeter.class, "plain", PlainGreeter.class, true);
        ServiceTable.registerService("Application", Greeter.class, "fresh", PlainGreeter.class, false);

        assertSame(ProvidedGreeter.INSTANCE, ServiceRouter.getService(Greeter.class, "provided"));
        assertSame(ServiceRouter.getService(Greeter.class, "plain"), ServiceRouter.getService(Greeter.class, "plain"));
        assertNotSame(ServiceRouter.getService(Greeter.class, "fresh"), ServiceRouter.getService(Greeter.class, "fresh"));
        assertNull(ServiceRouter.getService(Greeter.class, "missing"));
        assertEquals(3, ServiceRouter.getServices(Greeter.class).size());
    }
}
