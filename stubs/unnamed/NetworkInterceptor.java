package unnamed;

import java.io.IOException;

/*
 * Stand-in for the location SDK's HTTP interceptor (its HTTP stack is not in the tree):
 * an interceptor handles a request through the chain that hands it on.
 */
public interface NetworkInterceptor {
    LocationHttpResponse intercept(Chain chain) throws IOException, RequestException, HttpParseException;

    interface Chain {
        LocationHttpRequest request();

        LocationHttpResponse proceed(LocationHttpRequest request) throws IOException, RequestException, HttpParseException;
    }
}
