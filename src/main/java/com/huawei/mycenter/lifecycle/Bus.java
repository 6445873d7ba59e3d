/*
 * Static entry point to the lifecycle event bus: each call either hands out a new publisher or
 * subscriber builder, or removes subscribers by consumer, always through the single
 * ChannelRegistry instance.
 */
package com.huawei.mycenter.lifecycle;

import androidx.annotation.NonNull;

import unnamed.BaseConsumer;

public class Bus {

    @NonNull
    public static Publisher.Builder newPublisher() {
        return ChannelRegistry.getInstance().newPublisherBuilder();
    }

    public static Subscriber.Builder newSubscriber() {
        return ChannelRegistry.getInstance().newSubscriberBuilder();
    }

    public static void unsubscribe(BaseConsumer consumer) {
        ChannelRegistry.getInstance().unsubscribeConsumer(consumer);
    }
}
