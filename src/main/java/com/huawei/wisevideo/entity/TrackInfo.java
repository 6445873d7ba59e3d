package com.huawei.wisevideo.entity;

/**
 * One track of the playing media: its id, kind, sub-kind (for subtitles 0 embedded, 1 external)
 * and description.
 */
public class TrackInfo {
    private int id;
    private TrackType type;
    private int subtype;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TrackType getType() {
        return type;
    }

    public void setType(TrackType type) {
        this.type = type;
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
