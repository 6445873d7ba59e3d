package com.huawei.mycenter.bean;

/**
 * A third party whose pages may ask for the location: its name, the pages (a JSON array of URLs, in
 * the "JSLocation" client setting) and, in the saved choices, whether the user allowed it (1) or
 * not (2).
 */
public class JsLocationThirdBean {
    private String name;

    private String url;

    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
