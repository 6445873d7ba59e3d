/*
 * Subscriber whose handler runs in EventBus MAIN mode, on the Android main thread, before passing
 * each message to BaseSubscriber filtering and dispatch.
 */
package com.huawei.hvi.ability.component.eventbus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class SubscriberMain extends BaseSubscriber {
    SubscriberMain(EventBus eventBus, IEventMessageReceiver eventListener) {
        super(eventBus, eventListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        handlerMessage(eventMessage);
    }
}
