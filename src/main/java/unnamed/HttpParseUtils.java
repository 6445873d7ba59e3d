/*
 * Copies request and response data between the app's LocationHttpRequest/LocationHttpResponse
 * objects and the types of another HTTP layer. executeRequest writes the URL, the method, a body
 * (only for POST) and the non-empty headers into the caller's c04.a builder, then returns what its
 * b() builds. buildResponse reads the status code, message, final URL, headers and body bytes from
 * an e04 and packs them into a LocationHttpResponse. toStringMap flattens the multi-valued header
 * set on the response path. Conversion failures surface as HttpParseException or RequestException
 * carrying an ErrorInfo code.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpParseUtils {
    /**
     * put overwrites earlier entries, so a header name with several values keeps only the last
     * value iterated. Names whose value list is empty are skipped.
     */
    private static HashMap<String, String> toStringMap(wz3 headers) {
        HashMap<String, String> headersMap = new HashMap<>();
        Set<String> names = headers.e();
        for (String key : names) {
            List<String> value = headers.k(key);
            if (value.isEmpty()) {
                continue;
            }
            for (String header : value) {
                headersMap.put(key, header);
            }
        }
        return headersMap;
    }

    public static c04 executeRequest(LocationHttpRequest apiRequest, c04.a builder)
            throws HttpParseException {
        // A null request yields null rather than an exception, so callers must check the result.
        if (apiRequest == null) {
            return null;
        }
        MyCenterLog.debug("ParseHttpUtils", "baseRequest:" + apiRequest);
        String method = apiRequest.getMethod();
        d04 requestBody = null;
        // Only POST gets a body; every other method passes a null body to builder.f. A POST
        // without a content type is sent as JSON in UTF-8.
        if (TextUtils.equals("POST", method)) {
            String contentType = apiRequest.getContentType();
            if (TextUtils.isEmpty(contentType)) {
                contentType = "application/json; charset=utf-8";
            }
            requestBody = d04.d(zz3.f(contentType), m34.m(apiRequest.getBody()));
        }
        try {
            builder.n(apiRequest.getUrl());
            builder.f(method, requestBody);
        } catch (IllegalArgumentException e) {
            // A URL or method that the builder rejects with IllegalArgumentException is reported
            // as error code 10309.
            throw new HttpParseException(ErrorInfo.fromCode(10309));
        }
        HashMap<String, String> headersMap = apiRequest.getHeaders().getHeaderMap();
        // With no header map the request is built with only the URL, method and body.
        if (headersMap == null) {
            return builder.b();
        }
        for (Map.Entry<String, String> entry : headersMap.entrySet()) {
            // Headers with an empty or null value are dropped rather than sent blank.
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.a(entry.getKey(), entry.getValue());
            }
        }

        return builder.b();
    }

    public static LocationHttpResponse buildResponse(e04 response) throws RequestException {

        f04 httpRequest = response.s();
        // If response.s() returns null there is nothing to read the body from, so error code 10300
        // is thrown.
        if (httpRequest == null) {
            throw new RequestException(ErrorInfo.fromCode(10300));
        }
        HashMap<String, String> headersMap = toStringMap(response.B());
        zz3 mediaType = httpRequest.v();
        Request2.RequestBuilder requestBaseBuilder = new Request2.RequestBuilder();
        requestBaseBuilder.content(HttpUtils.toByteArray(httpRequest.s()));
        // A missing media type becomes an empty content-type string, not null.
        requestBaseBuilder.contentType(mediaType != null ? mediaType.toString() : "");
        requestBaseBuilder.contentLength(httpRequest.u());

        Request2 baseRequest = requestBaseBuilder.build();

        LocationHttpResponse.ResponseBuilder builder = new LocationHttpResponse.ResponseBuilder();
        builder.body(baseRequest);
        Headers2 header = new Headers2();
        header.setHeaderMap(headersMap);
        builder.headers(header);
        builder.code(response.C());
        builder.message(response.w());
        builder.url(response.I().i().toString());
        return builder.build();
    }

}
