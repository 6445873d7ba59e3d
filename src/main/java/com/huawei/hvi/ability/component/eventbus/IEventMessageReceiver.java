package com.huawei.hvi.ability.component.eventbus;

/**
 * Receives the messages of the events it subscribed to.
 */
public interface IEventMessageReceiver {
    void onEventMessageReceive(EventMessage eventMessage);
}
