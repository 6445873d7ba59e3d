package com.huawei.hms.petalspeed.speedtest.inner;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for the speed-test SDK (PetalRequest), which no registry serves: a POST request with a JSON
 * body built from named values.
 */

public class PetalRequest {
    private final String url;
    private final String tokenType;
    private final Map<String, Object> body;

    PetalRequest(Builder builder) {
        this.url = builder.url;
        this.tokenType = builder.tokenType;
        this.body = Collections.unmodifiableMap(new LinkedHashMap<>(builder.body));
    }

    public String getUrl() {
        return url;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public static class Builder {
        private String url;
        private String tokenType;
        private final Map<String, Object> body = new LinkedHashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder tokenType(String tokenType) {
            this.tokenType = tokenType;
            return this;
        }

        public Builder body(String name, Object value) {
            body.put(name, value);
            return this;
        }

        public PetalRequest build() {
            return new PetalRequest(this);
        }
    }
}
