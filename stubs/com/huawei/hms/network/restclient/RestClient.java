// Stand-in for the HMS REST client: turns an annotated API interface into calls on HttpClient
// (stubs/), converting bodies with the converter factories and return types with the adapters.
// Annotations are read by name (POST, GET, Url, Body, HeaderMap, FieldMap, QueryMap,
// FormUrlEncoded), so the older client's annotations (stubs/) work the same way.
package com.huawei.hms.network.restclient;

import com.huawei.hms.network.base.common.RequestBodyProviders;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RestClient {
    private final String baseUrl;
    private final HttpClient httpClient;
    private final List<Converter.Factory> converterFactories;
    private final List<SubmitAdapter.Factory> adapterFactories;
    private final boolean validateEagerly;

    RestClient(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.httpClient = builder.httpClient == null ? new HttpClient.Builder().build() : builder.httpClient;
        this.converterFactories = new ArrayList<>(builder.converterFactories);
        this.adapterFactories = new ArrayList<>(builder.adapterFactories);
        this.validateEagerly = builder.validateEagerly;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        if (validateEagerly) {
            for (Method method : service.getDeclaredMethods()) {
                httpMethod(method);
            }
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : invoke(method, args == null ? new Object[0] : args));
    }

    private static String name(Annotation annotation) {
        return annotation.annotationType().getSimpleName();
    }

    private static boolean hasAnnotation(Method method, String name) {
        for (Annotation annotation : method.getAnnotations()) {
            if (name(annotation).equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String[] httpMethod(Method method) {
        for (Annotation annotation : method.getAnnotations()) {
            String name = name(annotation);
            if ("POST".equals(name) || "GET".equals(name)) {
                try {
                    return new String[] {name, (String) annotation.annotationType().getMethod("value").invoke(annotation)};
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("unreadable " + name + " on " + method, e);
                }
            }
        }
        throw new IllegalArgumentException("no HTTP method annotation on " + method);
    }

    private Object invoke(Method method, Object[] args) throws IOException {
        String[] httpMethod = httpMethod(method);
        String path = httpMethod[1];
        Request.Builder builder = new Request.Builder().method(httpMethod[0]);
        RequestBody body = null;
        Map<?, ?> fields = null;
        StringBuilder query = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        Type[] types = method.getGenericParameterTypes();
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                String name = name(annotation);
                if ("Url".equals(name)) {
                    path = (String) args[i];
                } else if ("Body".equals(name)) {
                    body = toRequestBody(args[i], types[i]);
                } else if ("HeaderMap".equals(name) && args[i] != null) {
                    for (Map.Entry<?, ?> header : ((Map<?, ?>) args[i]).entrySet()) {
                        builder.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                    }
                } else if ("FieldMap".equals(name)) {
                    fields = (Map<?, ?>) args[i];
                } else if ("QueryMap".equals(name) && args[i] != null) {
                    query.append(query.length() == 0 ? "" : "&").append(encode((Map<?, ?>) args[i]));
                }
            }
        }
        if (hasAnnotation(method, "FormUrlEncoded")) {
            body = RequestBodyProviders.create("application/x-www-form-urlencoded",
                    encode(fields).getBytes(StandardCharsets.UTF_8));
        }
        String url = resolve(path);
        if (query.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        Submit<ResponseBody> submit = httpClient.newSubmit(builder.url(url).requestBody(body).build());
        Type returnType = method.getGenericReturnType();
        Type bodyType = returnType instanceof ParameterizedType
                ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : ResponseBody.class;
        if (rawType(returnType) == Submit.class) {
            return bodyType == ResponseBody.class ? submit : converting(submit, bodyType);
        }
        for (SubmitAdapter.Factory factory : adapterFactories) {
            SubmitAdapter<?> adapter = factory.get(returnType);
            if (adapter != null) {
                return adapter.adapt(converting(submit, bodyType));
            }
        }
        throw new IllegalArgumentException("no submit adapter for " + returnType);
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    private String resolve(String path) {
        if (path == null || path.isEmpty()) {
            return baseUrl;
        }
        if (path.startsWith("http://") || path.startsWith("https://") || baseUrl == null) {
            return path;
        }
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    @SuppressWarnings("unchecked")
    private RequestBody toRequestBody(Object value, Type type) throws IOException {
        if (value instanceof RequestBody) {
            return (RequestBody) value;
        }
        for (Converter.Factory factory : converterFactories) {
            Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) factory.requestBodyConverter(type);
            if (converter != null) {
                return converter.convert(value);
            }
        }
        throw new IllegalArgumentException("no request body converter for " + type);
    }

    private static String encode(Map<?, ?> fields) throws IOException {
        StringBuilder form = new StringBuilder();
        if (fields != null) {
            for (Map.Entry<?, ?> field : fields.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(String.valueOf(field.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
            }
        }
        return form.toString();
    }

    private Submit<Object> converting(Submit<ResponseBody> raw, Type bodyType) {
        Converter<ResponseBody, ?> found = null;
        for (Converter.Factory factory : converterFactories) {
            found = factory.responseBodyConverter(bodyType);
            if (found != null) {
                break;
            }
        }
        if (found == null && bodyType != ResponseBody.class) {
            throw new IllegalArgumentException("no response body converter for " + bodyType);
        }
        final Converter<ResponseBody, ?> converter = found;
        return new Submit<Object>() {
            @Override
            public Request request() {
                return raw.request();
            }

            @Override
            public Response<Object> execute() throws IOException {
                Response<ResponseBody> response = raw.execute();
                Object body = response.getBody();
                if (response.isSuccessful() && converter != null) {
                    body = converter.convert(response.getBody());
                }
                return new Response<>(response.getCode(), response.getMessage(), response.getUrl(),
                        response.getHeaders(), body, response.getErrorBody(), response.getProtocol());
            }

            @Override
            public void cancel() {
                super.cancel();
                raw.cancel();
            }
        };
    }

    public static class Builder {
        private String baseUrl;
        private HttpClient httpClient;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<SubmitAdapter.Factory> adapterFactories = new ArrayList<>();
        private boolean validateEagerly;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder httpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addSubmitAdapterFactory(SubmitAdapter.Factory factory) {
            adapterFactories.add(factory);
            return this;
        }

        public Builder validateEagerly(boolean validateEagerly) {
            this.validateEagerly = validateEagerly;
            return this;
        }

        public RestClient build() {
            return new RestClient(this);
        }
    }
}
