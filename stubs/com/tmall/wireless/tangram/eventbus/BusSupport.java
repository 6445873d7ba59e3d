/*
 * Stand-in for Tangram's event bus (com.alibaba.android:tangram), the page engine's service that
 * hands posted events to the handlers registered for their type, on the poster's thread.
 */
package com.tmall.wireless.tangram.eventbus;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

public class BusSupport {
    private final List<EventHandlerWrapper> handlers = new ArrayList<>();

    public static EventHandlerWrapper wrapEventHandler(String type, String producer, Object subscriber,
            String action) {
        return new EventHandlerWrapper(type, producer, subscriber, action);
    }

    public static Event obtainEvent(String type, String sourceId, ArrayMap<String, String> params,
            Object eventContext) {
        Event event = new Event();
        event.type = type;
        event.sourceId = sourceId;
        event.params = params;
        event.eventContext = eventContext;
        return event;
    }

    public synchronized void register(EventHandlerWrapper handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public synchronized void unregister(EventHandlerWrapper handler) {
        handlers.remove(handler);
    }

    public void post(Event event) {
        List<EventHandlerWrapper> targets;
        synchronized (this) {
            targets = new ArrayList<>(handlers);
        }
        for (EventHandlerWrapper handler : targets) {
            if (handler.accepts(event)) {
                handler.handleEvent(event);
            }
        }
    }
}
