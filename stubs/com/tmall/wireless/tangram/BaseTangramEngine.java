/*
 * Stand-in for Tangram's base engine (com.alibaba.android:tangram), which Maven Central serves only
 * on the old support library: turns the page's JSON (an array of cards, each with "type", "id",
 * "style", "load", "hasMore" and its cells in "items") into cards and cells, and holds the page's
 * services.
 */
package com.tmall.wireless.tangram;

import android.content.Context;
import android.view.View;

import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.card.GridCard;
import com.tmall.wireless.tangram.structure.card.ScrollCard;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseTangramEngine implements ServiceManager {
    protected final Context context;

    private final Map<Class<?>, Object> services = new HashMap<>();

    public BaseTangramEngine(Context context) {
        this.context = context;
        register(BusSupport.class, new BusSupport());
    }

    public Context getContext() {
        return context;
    }

    public List<Card> parseData(JSONArray data) {
        List<Card> cards = new ArrayList<>();
        if (data == null) {
            return cards;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject json = data.optJSONObject(i);
            if (json == null) {
                continue;
            }
            String type = json.optString("type");
            Card card = newCard(type);
            card.type = type;
            card.id = json.optString("id");
            card.load = json.optString("load");
            card.hasMore = json.optBoolean("hasMore", true);
            card.extras = json;
            card.style.parse(json.optJSONObject("style"));
            card.addCells(parseComponent(json.optJSONArray("items")));
            cards.add(card);
        }
        return cards;
    }

    private static Card newCard(String type) {
        String[] columns = {"one", "two", "three", "four", "five"};
        for (int i = 0; i < columns.length; i++) {
            if (type.endsWith("-" + columns[i] + "Column")) {
                return new GridCard(i + 1);
            }
        }
        return "container-scroll".equals(type) ? new ScrollCard() : new Card();
    }

    public List<BaseCell> parseComponent(JSONArray data) {
        List<BaseCell> cells = new ArrayList<>();
        if (data == null) {
            return cells;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject json = data.optJSONObject(i);
            if (json != null) {
                cells.add(new BaseCell(json.optString("type"), json));
            }
        }
        return cells;
    }

    @Override
    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    @Override
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    /**
     * A cell's click goes to the click listener that the host registered, if any.
     */
    @Override
    public void onCellClick(View view, BaseCell cell) {
        View.OnClickListener listener = getService(View.OnClickListener.class);
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
