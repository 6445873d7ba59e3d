package com.huawei.appgallery.agdprosdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the app-gallery card SDK's CardItemParser, which the first commit lacks: reads a card's app
 * list (objects with name and packageName); no list gives no items.
 */
public final class CardItemParser {
    private CardItemParser() {
    }

    public static List<CardItem> parse(JSONArray list) {
        List<CardItem> items = new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            if (json != null) {
                CardItem item = new CardItem();
                item.name = json.optString("name");
                item.packageName = json.optString("packageName");
                items.add(item);
            }
        }
        return items;
    }
}
