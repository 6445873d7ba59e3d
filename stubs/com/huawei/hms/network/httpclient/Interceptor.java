// Stand-in for the HMS network kit's interceptor: HttpClient in stubs/ runs the app's interceptors
// in a chain before the call goes out.
package com.huawei.hms.network.httpclient;

import java.io.IOException;

public abstract class Interceptor {
    public abstract Response<ResponseBody> intercept(Chain chain) throws IOException;

    public abstract static class Chain {
        public abstract Request request();

        public abstract Response<ResponseBody> proceed(Request request) throws IOException;
    }
}
