package com.huawei.mycenter.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PrimitiveConsumers;
import unnamed.ValueConsumer;

/**
 * The lifecycle bus that the app's pages and services talk through: a sent value reaches the
 * consumers bound to its class, a sticky subscriber gets the value sent before it, and an
 * unsubscribed consumer gets nothing more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void valueReachesConsumersOfItsClassUntilUnsubscribed() {
        List<String> got = new ArrayList<>();
        ValueConsumer<String> consumer = got::add;
        Bus.newSubscriber().addEventClass(String.class).bindConsumerForever(consumer);
        List<Integer> others = new ArrayList<>();
        ValueConsumer<Integer> other = others::add;
        Bus.newSubscriber().addEventClass(Integer.class).bindConsumerForever(other);

        Bus.newPublisher().send("first");
        idle();
        Bus.unsubscribe(consumer);
        Bus.newPublisher().send("second");
        idle();

        assertEquals(Arrays.asList("first"), got);
        assertEquals(0, others.size());
    }

    @Test
    public void basicValueAndStickyDelivery() {
        Bus.newPublisher().setKey("sticky-key").sendBoolean(true);
        idle();
        List<Boolean> sticky = new ArrayList<>();
        List<Boolean> plain = new ArrayList<>();
        Bus.newSubscriber().addKeys("sticky-key").addSticky(true)
                .bindBasicForever((PrimitiveConsumers.BooleanConsumer) sticky::add);
        Bus.newSubscriber().addKeys("sticky-key")
                .bindBasicForever((PrimitiveConsumers.BooleanConsumer) plain::add);
        idle();

        assertEquals(Arrays.asList(true), sticky);
        assertEquals(0, plain.size());
    }
}
