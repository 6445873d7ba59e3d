/*
 * Runs the request on the chain's connection and stamps the response with start and end times; the
 * start time is taken before the call, so it covers the whole execution.
 */
package unnamed;

import java.io.IOException;

public class HttpSdkInterceptor implements NetworkInterceptor {

    @Override
    public LocationHttpResponse intercept(NetworkInterceptor.Chain chain) throws IOException, RequestException, HttpParseException {
        // Casts to InterceptorChain to reach getConnection; a null response passes through
        // unstamped.
        InterceptorChain interceptorChain = ( InterceptorChain ) chain;
        long requestedAt = System.currentTimeMillis();
        MyCenterLog.info("CallHttpSDKInterceptor", "RequestTask execute start");
        LocationHttpResponse response = interceptorChain.getConnection().execute(chain.request());
        if (response == null) {
            return null;
        }
        LocationHttpResponse.ResponseBuilder responseBuilder = response.newBuilder();
        responseBuilder.setStartTime(requestedAt);
        responseBuilder.setEndTime(System.currentTimeMillis());
        return responseBuilder.build();
    }
}
