package com.huawei.hvi.ability.component.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Forwards every event to handlerMessage; the subscriber classes differ only by their type.
 */
class SubscriberBackground extends BaseSubscriber {
    SubscriberBackground(
            EventBus eventBus, IEventMessageReceiver eventListener) {
        super(eventBus, eventListener);
    }

    public void onEventMessage(EventMessage eventMessage) {
        handlerMessage(eventMessage);
    }
}
