/*
 * Stand-in for Tangram's bus event (com.alibaba.android:tangram): a type, the id of its source and
 * its parameters.
 */
package com.tmall.wireless.tangram.eventbus;

import androidx.collection.ArrayMap;

public class Event {
    public String type;

    public String sourceId;

    public ArrayMap<String, String> params;

    /** Whatever the poster hands on with the event. */
    public Object eventContext;
}
