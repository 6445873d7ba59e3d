/*
 * Base for subscribers that tie an EventBus to one listener. Each subclass's annotated handler
 * passes posted EventMessages to handlerMessage. That method drops messages whose action was never
 * added through addAction, unregisters when an auto-unregister listener asks, and otherwise
 * forwards the message. register and unregister log failures rather than throw them, and addAction
 * and register return this so calls can be chained.
 */
package com.huawei.hvi.ability.component.eventbus;

import android.content.IntentFilter;

import com.huawei.hvi.ability.component.log.Logger;

import org.greenrobot.eventbus.EventBus;

abstract class BaseSubscriber implements Subscriber {
    private static final String TAG = "Subscriber";

    private EventBus mEventBus;

    private IEventMessageReceiver mEventListener;

    private IntentFilter mIntentFilter;

    BaseSubscriber(EventBus eventBus, IEventMessageReceiver eventListener) {
        mEventBus = eventBus;
        mEventListener = eventListener;
        mIntentFilter = new IntentFilter();
    }

    @Override
    public Subscriber addAction(String action) {
        try {
            mIntentFilter.addAction(action);
        } catch (Exception communicationException) {
            Logger.e(TAG, "add action failed.", communicationException);
        }
        return this;
    }

    /**
     * The order of checks matters: a missing listener, a null message or an unmatched action
     * returns first, so shouldUnRegister is only asked about messages that pass the filter.
     * Listener exceptions are logged and never reach the bus.
     */
    void handlerMessage(EventMessage eventMessage) {
        if (mEventListener == null) {
            Logger.w(TAG, "onEventMessage, no event listener, ignore.");
            return;
        }

        if (!filterMessage(eventMessage)) {
            return;
        }

        try {
            if (mEventListener instanceof IAutoUnRegisterReceiver &&
                    ((IAutoUnRegisterReceiver) mEventListener).shouldUnRegister()) {
                Logger.i(TAG, "IAutoUnRegisterReceiver shouldUnRegister!");
                unregister();
                return;
            }
            mEventListener.onEventMessageReceive(eventMessage);
        } catch (Exception communicationException) {
            Logger.e(TAG, "onEventMessage, process event message failed. ", communicationException);
        }
    }

    @Override
    public Subscriber register() {
        try {
            // The isRegistered check keeps a second register call from reaching EventBus, which
            // rejects registering the same subscriber twice.
            if (mEventBus.isRegistered(this)) {
                Logger.i(TAG, "register ignore, already registered.");
                return this;
            }

            mEventBus.register(this);
        } catch (Throwable communicationthrowable) {
            Logger.e(TAG, "register failed. this is " + this, communicationthrowable);
        }
        return this;
    }

    @Override
    public void unregister() {
        try {
            mEventBus.unregister(this);
        } catch (Exception communicationException) {
            Logger.e(TAG, "unregister failed. this is " + this, communicationException);
        }
    }

    /**
     * A null message or null action gives false. Otherwise matching goes through the IntentFilter,
     * so only actions added earlier pass, and with none added nothing passes.
     */
    private boolean filterMessage(EventMessage message) {
        if (message == null) {
            return false;
        }

        String action = message.getAction();
        if (action == null) {
            return false;
        }

        return mIntentFilter.matchAction(action);
    }
}
