/*
 * Stand-in for Tangram's event handler (com.alibaba.android:tangram): calls the subscriber's method
 * named by the action, which takes the event, for events of one type (and of one producer, when
 * one is given).
 */
package com.tmall.wireless.tangram.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventHandlerWrapper {
    public final String type;

    public final String producer;

    private final Object subscriber;

    private final String action;

    public EventHandlerWrapper(String type, String producer, Object subscriber, String action) {
        this.type = type;
        this.producer = producer;
        this.subscriber = subscriber;
        this.action = action;
    }

    public boolean accepts(Event event) {
        return type.equals(event.type) && (producer == null || producer.equals(event.sourceId));
    }

    public void handleEvent(Event event) {
        try {
            Method method = subscriber.getClass().getMethod(action, Event.class);
            method.invoke(subscriber, event);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("no public " + action + "(Event) in " + subscriber.getClass(), e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
