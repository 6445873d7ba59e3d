/*
 * Stand-in for Tangram's BaseCell (com.alibaba.android:tangram): one item of a card, with its type
 * and the JSON object that the server gives for it. The cell is the click listener of its view.
 */
package com.tmall.wireless.tangram.structure;

import android.view.View;

import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseCell implements View.OnClickListener {
    public String type;

    public Card parent;

    /** Position of the cell in the whole list. */
    public int position;

    public ServiceManager serviceManager;

    public JSONObject extras = new JSONObject();

    public BaseCell() {
    }

    public BaseCell(String type, JSONObject extras) {
        this.type = type;
        if (extras != null) {
            this.extras = extras;
        }
    }

    public boolean hasKey(String key) {
        return extras.has(key);
    }

    public String getString(String key) {
        return extras.optString(key, "");
    }

    public int getInt(String key) {
        return extras.optInt(key);
    }

    public int getInt(String key, int fallback) {
        return extras.optInt(key, fallback);
    }

    public double getDouble(String key) {
        return extras.optDouble(key, 0);
    }

    public boolean getBoolean(String key) {
        return extras.optBoolean(key);
    }

    public JSONObject getJsonObject(String key) {
        return extras.optJSONObject(key);
    }

    public JSONArray getArray(String key) {
        return extras.optJSONArray(key);
    }

    @Override
    public void onClick(View view) {
        if (serviceManager != null) {
            serviceManager.onCellClick(view, this);
        }
    }
}
