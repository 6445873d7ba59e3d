package com.huawei.flexiblelayout.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

import unnamed.DataField;

/*
 * Stand-in for the flexible-layout SDK (a), which no registry serves: only the members that this app calls.
 * A card's data, made from the card's JSON: e() is the card type, b() its fields, and each field that
 * carries DataField is filled from the JSON value under its name.
 */

public class a {
    private final Fields fields;

    public a(String jsonString) {
        JSONObject json;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException | NullPointerException e) {
            json = new JSONObject();
        }
        fields = new Fields(json);
        for (Class<?> c = getClass(); c != a.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(DataField.class) && json.has(field.getName())) {
                    try {
                        field.setAccessible(true);
                        field.set(this, json.opt(field.getName()));
                    } catch (IllegalAccessException | IllegalArgumentException e) {
                        // a value of another type leaves the field unset
                    }
                }
            }
        }
    }

    public String e() {
        return fields.h("type");
    }

    public Fields b() {
        return fields;
    }

    /**
     * The values of a card's JSON: h a string, d a number, f a list.
     */
    public static class Fields {
        private final JSONObject json;

        Fields(JSONObject json) {
            this.json = json;
        }

        public String h(String key) {
            return json.optString(key);
        }

        public int d(String key) {
            return json.optInt(key);
        }

        public JSONArray f(String key) {
            return json.optJSONArray(key);
        }
    }
}
