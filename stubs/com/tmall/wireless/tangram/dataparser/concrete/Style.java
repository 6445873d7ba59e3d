/*
 * Stand-in for Tangram's card style (com.alibaba.android:tangram): served only on the old support
 * library, which this androidx build can't use. Margins and paddings of a card, in pixels, in the
 * order top, right, bottom, left, read from the card's "style" JSON object.
 */
package com.tmall.wireless.tangram.dataparser.concrete;

import org.json.JSONArray;
import org.json.JSONObject;

public class Style {
    public int[] margin = new int[4];

    public int[] padding = new int[4];

    public void parse(JSONObject json) {
        if (json == null) {
            return;
        }
        readBox(json.optJSONArray("margin"), margin);
        readBox(json.optJSONArray("padding"), padding);
    }

    private static void readBox(JSONArray array, int[] box) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < box.length && i < array.length(); i++) {
            box[i] = parseInt(array.optString(i), 0);
        }
    }

    /**
     * Parses an integer such as "12" or "12.5"; anything else gives the fallback.
     */
    public static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
