/*
 * Process-wide singleton, built lazily through a holder class, that maps channel keys to Channel
 * objects and keeps the list of live Subscribers. Channels are created on demand from a type and a
 * topic, and the default basic channel exists from construction. Subscribers add themselves when
 * created, and are removed either by consumer here or when their owner is destroyed.
 */
package com.huawei.mycenter.lifecycle;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BaseConsumer;

class ChannelRegistry {
    private final ConcurrentMap<String, Channel<Object>> channels;
    private final List<Subscriber> subscribers;

    private ChannelRegistry() {
        this.channels = new ConcurrentHashMap<>();
        final Channel<Object> channel = new Channel<>();
        this.channels.put(channel.getKey(), channel);
        this.subscribers = new CopyOnWriteArrayList<>();
    }

    static ChannelRegistry getInstance() {
        return Holder.instance;
    }

    void addSubscriber(@NonNull Subscriber subscriber) {
        this.subscribers.add(subscriber);
    }

    Publisher.Builder newPublisherBuilder() {
        return new Publisher.Builder();
    }

    @NonNull
    Subscriber.Builder newSubscriberBuilder() {
        return new Subscriber.Builder();
    }

    @NonNull
    Channel<Object> getChannel(@NonNull String eventClassName, @NonNull String topic) {
        // The key is built the same way as Channel.getKey, so the default channel registered in
        // the constructor is reused. computeIfAbsent on the concurrent map yields one Channel per
        // key, even with callers on several threads.
        final String achieve = eventClassName + topic;
        return this.channels.computeIfAbsent(achieve, name -> new Channel<>(eventClassName, topic));
    }

    void unsubscribeConsumer(@NonNull BaseConsumer consumer) {
        // CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop does not
        // throw. Every subscriber holding this exact consumer instance is unsubscribed, compared
        // by identity.
        for (Subscriber subscriber : this.subscribers) {
            if (subscriber == null) {
                this.subscribers.remove(null);
                continue;
            }
            if (consumer == subscriber.getConsumer()) {
                subscriber.unsubscribe();
                this.subscribers.remove(subscriber);
            }
        }
    }

    void removeSubscriber(Subscriber subscriber) {
        this.subscribers.remove(subscriber);
    }

    private static class Holder {
        private static final ChannelRegistry instance = new ChannelRegistry();
    }
}
