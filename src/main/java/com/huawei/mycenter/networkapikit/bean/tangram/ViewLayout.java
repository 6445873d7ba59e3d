/*
 * Describes one layout block using raw maps and lists: header, footer, items, loading settings and
 * several style maps, each exposed through plain getters and setters that pass the stored
 * references in and out unchanged.
 */
package com.huawei.mycenter.networkapikit.bean.tangram;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.RemoteFieldName;

public class ViewLayout {
    /**
     * Raw HashMap and ArrayList types carry no element types, so readers must cast the values they
     * take out.
     */
    private HashMap footer;
    private HashMap header;
    private String id;
    private ArrayList items;
    private String load;
    private HashMap loadParams;
    /**
     * Stays 0 when the value is absent from the input.
     */
    private int loadType;
    private HashMap style;
    /**
     * The annotation gives the hyphenated remote key; a hyphen cannot appear in a Java field name,
     * so the field uses camel case and the same applies to the three style fields below.
     */
    @RemoteFieldName(name = "style-matex")
    private HashMap styleMatex;
    @RemoteFieldName(name = "style-matex-full")
    private HashMap styleMatexFull;
    @RemoteFieldName(name = "style-pad")
    private HashMap stylePad;
    @RemoteFieldName(name = "style-pad-land")
    private HashMap stylePadLand;
    private String type;

    /**
     * Getters return the stored objects themselves, so edits made through them show up in this
     * layout.
     */
    public HashMap getFooter() {
        return footer;
    }

    public HashMap getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    public ArrayList getItems() {
        return items;
    }

    public String getLoad() {
        return load;
    }

    public HashMap getLoadParams() {
        return loadParams;
    }

    public int getLoadType() {
        return loadType;
    }

    public HashMap getStyle() {
        return style;
    }

    public HashMap getStyleMatex() {
        return styleMatex;
    }

    public HashMap getStyleMatexFull() {
        return styleMatexFull;
    }

    public HashMap getStylePad() {
        return stylePad;
    }

    public HashMap getStylePadLand() {
        return stylePadLand;
    }

    public String getType() {
        return type;
    }

    public void setFooter(HashMap footer) {
        this.footer = footer;
    }

    public void setHeader(HashMap header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public void setLoadParams(HashMap loadParams) {
        this.loadParams = loadParams;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setStyle(HashMap style) {
        this.style = style;
    }

    public void setStyleMatex(HashMap styleMatex) {
        this.styleMatex = styleMatex;
    }

    public void setStyleMatexFull(HashMap styleMatexFull) {
        this.styleMatexFull = styleMatexFull;
    }

    public void setStylePad(HashMap stylePad) {
        this.stylePad = stylePad;
    }

    public void setStylePadLand(HashMap stylePadLand) {
        this.stylePadLand = stylePadLand;
    }

    public void setType(String type) {
        this.type = type;
    }
}
