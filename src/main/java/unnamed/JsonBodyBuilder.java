/*
 * Turns a request object into an HTTP body of JSON text, tagged with a UTF-8 JSON media type.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;

public class JsonBodyBuilder<Request> implements Converter3 {

    private static final zz3 mediaType = zz3.f("application/json; charset=UTF-8");

    @Override
    public Object convert(Object value) throws IOException {
        return toRequestBody((Request) value);
    }

    /**
     * JSON encoding errors are rethrown as IOException, so convert has a single failure type.
     */
    public RequestBody2 toRequestBody(Request request) throws IOException {
        String body;
        try {
            body = new JsonEncoder().toJson(request);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return RequestBody2.create(mediaType, body);
    }

}
