package unnamed;

import java.io.IOException;

/*
 * Stand-in for the location SDK's HTTP connection, which carries out a request.
 */
public interface Connection {
    LocationHttpResponse execute(LocationHttpRequest request) throws IOException, RequestException, HttpParseException;
}
