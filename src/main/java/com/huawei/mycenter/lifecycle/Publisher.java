/*
 * Sends events. The Builder holds a key (default "public") and a group (default ":world"), and
 * each send creates a Publisher that picks a channel from the value's type and the group, then
 * sets the value there under the key. Basic values, such as signals and booleans, go to the shared
 * basic channel, and any other value goes to a channel named after its class.
 */
package com.huawei.mycenter.lifecycle;

import androidx.annotation.NonNull;

import com.huawei.mycenter.lifecycle.bean.Basic;

import unnamed.ChannelUtils;
import unnamed.EventTopic;
import unnamed.LifecycleBusLogger;

public class Publisher {
    private final String key;
    private final String group;

    private Publisher(@NonNull Builder builder) {
        this.key = builder.key;
        this.group = builder.group;
    }

    void publish(Object value) {
        // A null value is logged and dropped, and no channel is created or touched.
        if (value == null) {
            LifecycleBusLogger.logBusError("Publisher", "call with null value.");
            return;
        }
        // Example: a Basic sent with the default group lands in "channel.basic:world", the channel
        // that bindBasic observes when no topic is given.
        final String type = value instanceof Basic ? "channel.basic" : ChannelUtils.getTypeName(value.getClass());
        final Channel channel = ChannelRegistry.getInstance().getChannel(type, this.group);
        LifecycleBusLogger.logBusInfo("Publisher", "call {valueClass:" + value.getClass().getSimpleName() + ", key:" + this.key + ", channel:" + channel.getKey() + "}");
        channel.setValue(this.key, value);
    }

    // publish specific data by creating a Builder object.
    public static class Builder {
        private String key = "public";
        private String group = ":world";

        Builder() {

        }

        public Builder setKey(@NonNull String key) {
            this.key = key;
            return this;
        }

        public Builder setGroup(@NonNull EventTopic eventTopic) {
            this.group = ChannelUtils.getGroupName(eventTopic.getName());
            return this;
        }

        public void sendSignal() {
            // A signal is a Basic of type SIGNAL that carries no value.
            send(new Basic(ValueType.SIGNAL));
        }

        public <T> void send(@NonNull T value) {
            // Each send builds a new Publisher from the builder's current key and group, so the
            // same builder can be changed and reused between sends.
            final Publisher publisher = new Publisher(this);
            publisher.publish(value);
        }

        public void sendBoolean(boolean value) {
            Basic basic = new Basic(ValueType.BOOLEAN);
            basic.setBooleanValue(value);
            send(basic);
        }
    }
}
