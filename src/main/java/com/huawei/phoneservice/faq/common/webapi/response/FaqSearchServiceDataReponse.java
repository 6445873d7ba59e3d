/*
 * Holds the data part of a search service reply: a session id, the timed_out and took values as
 * strings, the raw _shards value as an untyped Object, and the hits block as an unparsed Gson
 * JsonObject. The accessors keep the JSON member names, underscores included.
 */
package com.huawei.phoneservice.faq.common.webapi.response;

import com.google.gson.JsonObject;

import unnamed.JsonKey;

/**
 * <p> 搜索返回实体类</p>
 */
public class FaqSearchServiceDataReponse {

    /**
     * The hits payload is stored as a JsonObject and not mapped to fields here, so the caller interprets its
     * contents.
     */
    @JsonKey("hits")
    private JsonObject searchServiceHitsResponse;
    /**
     * timed_out and took are plain strings here, and any conversion is left to the reader.
     */
    @JsonKey("sid")
    private String sid;
    @JsonKey("timed_out")
    private String timed_out;
    @JsonKey("took")
    private String took;
    /**
     * _shards is typed Object, so its shape is whatever the deserializer produces, and callers
     * must cast or inspect it.
     */
    @JsonKey("_shards")
    private Object _shards;


    public JsonObject getSearchServiceHitsResponse() {
        return searchServiceHitsResponse;
    }

    public String getSid() {
        return sid;
    }

    public String getTimed_out() {
        return timed_out;
    }

    public String getTook() {
        return took;
    }

    public Object get_shards() {
        return _shards;
    }

    public void setSearchServiceHitsResponse(JsonObject searchServiceHitsResponse) {
        this.searchServiceHitsResponse = searchServiceHitsResponse;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTimed_out(String timed_out) {
        this.timed_out = timed_out;
    }

    public void setTook(String took) {
        this.took = took;
    }

    public void set_shards(Object _shards) {
        this._shards = _shards;
    }
}
