package com.huawei.hms.api;

/*
 * Stand-in for the HMS Core SDK's Api descriptor, which no registry serves: the name of one kit API that a
 * client connects to.
 */

public class Api<O extends Api.ApiOptions> {
    private final String apiName;

    public Api(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }

    /** Options of an API. */
    public interface ApiOptions {
        /** Options that a client passes to its API. */
        interface HasOptions extends ApiOptions {
        }

        /** Options that a client may leave out. */
        interface Optional extends ApiOptions {
        }
    }
}
