package com.huawei.mycenter.mcwebview.bean;

/**
 * One share target the page may offer: its shown name and the share type that share() takes.
 */
public class ShareItem {
    private final String name;

    private final String type;

    public ShareItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
