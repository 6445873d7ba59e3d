/*
 * Ties one consumer to Subscriptions on a channel and, when an owner is given, to that owner's
 * lifecycle. The Builder collects event classes, key sets, topics and sticky flags, but the bind
 * methods use only the first of each. Binding creates the Subscriber, which registers itself with
 * ChannelRegistry, and then subscribes it. Values from a Subscription's observers come in through
 * accept, which dispatches by consumer kind: primitive consumers get Basic values unpacked, value
 * consumers get only values of exactly the first event class, and meta consumers get everything.
 * Teardown comes from unsubscribe or from the owner's ON_DESTROY event.
 */
package com.huawei.mycenter.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.mycenter.lifecycle.bean.Basic;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseConsumer;
import unnamed.ChannelUtils;
import unnamed.EventTopic;
import unnamed.LifecycleBusLogger;
import unnamed.MetaConsumer;
import unnamed.PrimitiveConsumers;
import unnamed.ValueConsumer;

public class Subscriber implements LifecycleEventObserver {
    private static final String TAG = "Subscriber";
    private final List<Subscription> subscriptions;
    private LifecycleOwner owner;
    private BaseConsumer consumer;
    private final Class<?> eventClass;
    private final String description;

    private Subscriber(@NonNull Builder builder) {
        String ownerDescription = null;
        this.owner = builder.owner;
        if (this.owner != null) {
            // Lifecycle.addObserver must be called on the main thread, so the call is routed
            // there. The subscriber therefore may not be observing the lifecycle yet when the
            // constructor returns.
            ThreadUtil.runOnMainThread(this::observeLifecycle);
            ownerDescription = this.owner.getClass().getSimpleName() + "@" + Integer.toHexString(this.owner.hashCode());
        }
        this.consumer = builder.consumer;
        this.eventClass = builder.eventClass;
        this.subscriptions = new ArrayList<>();
        this.description = "Subscriber{" + "owner:" + ownerDescription + ", consumer:" + builder.tag + "}";
        // Registering here is what lets Bus.unsubscribe find this subscriber later by its
        // consumer.
        ChannelRegistry.getInstance().addSubscriber(this);

        LifecycleBusLogger.logBusInfo(TAG, "create " + this.description);
    }

    /**
     * The first interface the consumer matches, in the order below, decides which getter of the
     * Basic is read. The Basic's own ValueType is not consulted, and a consumer matching none of
     * them is only logged.
     */
    private void dispatchBasic(@NonNull PrimitiveConsumers consumer, @NonNull Basic value) {
        LifecycleBusLogger.logBusInfo(TAG, "accept on BasicConsumer " + value.printValue());
        if (consumer instanceof PrimitiveConsumers.Action) {
            ((PrimitiveConsumers.Action) consumer).run();
        } else if (consumer instanceof PrimitiveConsumers.ShortConsumer) {
            ((PrimitiveConsumers.ShortConsumer) consumer).accept(value.getShortValue());
        } else if (consumer instanceof PrimitiveConsumers.IntConsumer) {
            ((PrimitiveConsumers.IntConsumer) consumer).accept(value.getIntValue());
        } else if (consumer instanceof PrimitiveConsumers.LongConsumer) {
            ((PrimitiveConsumers.LongConsumer) consumer).accept(value.getLongValue());
        } else if (consumer instanceof PrimitiveConsumers.FloatConsumer) {
            ((PrimitiveConsumers.FloatConsumer) consumer).accept(value.getFloatValue());
        } else if (consumer instanceof PrimitiveConsumers.DoubleConsumer) {
            ((PrimitiveConsumers.DoubleConsumer) consumer).accept(value.getDoubleValue());
        } else if (consumer instanceof PrimitiveConsumers.CharConsumer) {
            ((PrimitiveConsumers.CharConsumer) consumer).accept(value.getCharValue());
        } else if (consumer instanceof PrimitiveConsumers.StringConsumer) {
            ((PrimitiveConsumers.StringConsumer) consumer).accept(value.getStringValue());
        } else if (consumer instanceof PrimitiveConsumers.BooleanConsumer) {
            ((PrimitiveConsumers.BooleanConsumer) consumer).accept(value.isBooleanValue());
        } else {
            LifecycleBusLogger.logBusError(TAG, "accept on BasicConsumer unknown type.");
        }
    }

    private void observeLifecycle() {
        this.owner.getLifecycle().addObserver(this);
    }

    /**
     * The observers are attached with this.owner, so a null owner makes them observe forever.
     */
    private void subscribe(boolean sticky, String[] keys, @NonNull Channel<?> channel) {
        final Subscription subscription = new Subscription(sticky, keys, channel, this);
        subscription.observe(this.owner);
        this.subscriptions.add(subscription);
    }

    <T> void accept(@NonNull T value) {
        // After unsubscribe or ON_DESTROY the consumer is null, so a late value falls through to
        // the final "not support" branch.
        if (this.consumer instanceof PrimitiveConsumers) {
            if (value instanceof Basic) {
                dispatchBasic(((PrimitiveConsumers) this.consumer), (Basic) value);
            } else {
                LifecycleBusLogger.logBusInfo(TAG, "accept value error.");
            }
        } else if (this.consumer instanceof ValueConsumer) {
            // The class must match exactly: an instance of a subclass of the event class is logged
            // and not delivered.
            if (value.getClass() == this.eventClass) {
                LifecycleBusLogger.logBusInfo(TAG, "accept on Consumer.");
                ((ValueConsumer<T>) this.consumer).accept(value);
            } else {
                LifecycleBusLogger.logBusError(TAG, "accept channel & subscribe class type not unify.");
            }
        } else if (this.consumer instanceof MetaConsumer) {
            LifecycleBusLogger.logBusInfo(TAG, "accept on MetaConsumer.");
            ((MetaConsumer<T>) this.consumer).accept(value);
        } else {
            LifecycleBusLogger.logBusError(TAG, "accept not support consumer type.");
        }
    }

    /**
     * Each observer is detached from its channel and disabled. Removal from the registry is left
     * to the caller, as ChannelRegistry.unsubscribeConsumer does.
     */
    void unsubscribe() {
        for (Subscription subscription : this.subscriptions) {
            subscription.unsubscribe();
        }
        this.subscriptions.clear();
        this.consumer = null;
        this.owner = null;
    }

    BaseConsumer getConsumer() {
        return consumer;
    }

    String getDescription() {
        return this.description;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            LifecycleBusLogger.logBusInfo(TAG, "destroy " + this.description);
            this.subscriptions.clear();
            this.consumer = null;
            this.owner = null;
            ChannelRegistry.getInstance().removeSubscriber(this);
        }
    }

    public static class Builder {
        private final List<Class<?>> eventClasses = new ArrayList<>(1);
        private final List<String[]> keysList = new ArrayList<>(1);
        private final List<String> channelNames = new ArrayList<>(1);
        private final List<Boolean> stickyFlags = new ArrayList<>(1);
        private LifecycleOwner owner;
        private Class<?> eventClass;
        private BaseConsumer consumer;
        private String tag;

        Builder() {

        }

        /**
         * The first class added becomes eventClass, which picks the channel and drives the type
         * check in accept. Adding a class that is already present changes nothing.
         */
        public <T> Builder addEventClass(@NonNull Class<T> eClass) {
            if (this.eventClass == null) {
                this.eventClass = eClass;
            }
            if (!this.eventClasses.contains(eClass)) {
                this.eventClasses.add(eClass);
            }
            return this;
        }

        /**
         * Each call adds one key set, but only the first set is used when binding.
         */
        public Builder addKeys(@NonNull String... keys) {
            this.keysList.add(keys);
            return this;
        }

        public Builder addChannel(@NonNull EventTopic eventTopic) {
            this.channelNames.add(ChannelUtils.getGroupName(eventTopic.getName()));
            return this;
        }

        public Builder addSticky(boolean isSticky) {
            this.stickyFlags.add(isSticky);
            return this;
        }

        /**
         * Defaults when nothing was added: topic ":world", sticky false, and null keys, which
         * Subscription turns into {"public"}. A null owner binds for the life of the process.
         */
        public void bindBasic(LifecycleOwner owner, @NonNull PrimitiveConsumers consumer) {
            this.owner = owner;
            this.consumer = consumer;
            this.tag = "BasicConsumer@" + Integer.toHexString(consumer.hashCode());

            String topic = this.channelNames.isEmpty() ? ":world" : this.channelNames.get(0);
            Channel<Object> channel = ChannelRegistry.getInstance().getChannel("channel.basic", topic);
            boolean isSticky = this.stickyFlags.isEmpty() ? false : this.stickyFlags.get(0);

            String[] keys = this.keysList.isEmpty() ? null : this.keysList.get(0);
            final Subscriber subscriber = new Subscriber(this);
            subscriber.subscribe(isSticky, keys, channel);
        }

        public <T> void bindConsumer(LifecycleOwner owner, @NonNull ValueConsumer<T> consumer) {
            // Without an event class, nothing is created or subscribed and the call only logs.
            if (this.eventClass == null) {
                LifecycleBusLogger.logBusError(TAG, "subscribe channel undefined.");
                return;
            }

            this.owner = owner;
            this.consumer = consumer;
            this.tag = "Consumer@" + Integer.toHexString(consumer.hashCode());

            String topic = this.channelNames.isEmpty() ? ":world" : this.channelNames.get(0);
            // ChannelUtils.getTypeName is the same function Publisher applies to value.getClass(),
            // so sending an instance of this exact class in the same group reaches this channel.
            Channel<Object> channel = ChannelRegistry.getInstance().getChannel(ChannelUtils.getTypeName(this.eventClass), topic);
            boolean isSticky = this.stickyFlags.isEmpty() ? false : this.stickyFlags.get(0);

            String[] keys = this.keysList.isEmpty() ? null : this.keysList.get(0);
            final Subscriber subscriber = new Subscriber(this);
            subscriber.subscribe(isSticky, keys, channel);
        }

        /**
         * Forever bindings are not tied to any lifecycle. They end only through Bus.unsubscribe
         * with the same consumer instance.
         */
        public void bindBasicForever(@NonNull PrimitiveConsumers consumer) {
            bindBasic(null, consumer);
        }

        public <T> void bindConsumerForever(@NonNull ValueConsumer<T> consumer) {
            bindConsumer(null, consumer);
        }
    }
}
