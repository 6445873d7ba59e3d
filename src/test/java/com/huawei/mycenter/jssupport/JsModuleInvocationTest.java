package com.huawei.mycenter.jssupport;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BoundMethodInvoker;
import unnamed.DefaultCodecHolder;
import unnamed.MethodInvoker;

/**
 * A page calls a JS module's method with text arguments: the bridge turns them into the method's
 * parameter types through the default codec, arguments left out arriving as null, and hands the result back
 * as JSON text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsModuleInvocationTest {
    public static class Person {
        public String name;
    }

    public static class GreetingModule {
        public String greet(Person person, String suffix) {
            return "hi " + (person == null ? "nobody" : person.name) + (suffix == null ? "" : suffix);
        }
    }

    @Before
    public void useTheBridgeCodec() {
        DefaultCodecHolder.setDefaultCodecClass(FastjsonCodec.class);
    }

    private static Object call(String method, String... args) throws Exception {
        for (MethodInvoker invoker : MethodInvoker.getMethods(GreetingModule.class)) {
            if (invoker.getName().equals(method)) {
                return new BoundMethodInvoker(invoker).execute(new GreetingModule(), args);
            }
        }
        throw new AssertionError("no method " + method);
    }

    @Test
    public void jsonArgumentBecomesBeanMissingOnesArriveAsNullAndResultComesBackAsJson() throws Exception {
        assertEquals("\"hi Ann!\"", call("greet", "{\"name\":\"Ann\"}", "!"));
        assertEquals("\"hi nobody\"", call("greet"));
    }
}
