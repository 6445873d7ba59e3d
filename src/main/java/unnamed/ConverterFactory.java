/*
 * Each call returns a new converter: a response converter bound to the requested class, or a form
 * body builder for any input type.
 */
package unnamed;

/**
 * Supplies the request body and response converters.
 */
public class ConverterFactory extends Converter3.ConverterFactoryBase {
    @Override
    public <T> Converter3<RequestInfo, T> responseConverter(Class<T> type) {
        return new ResponseConverter<>(type);
    }
    @Override
    public <F> Converter3<F, RequestBody2> formBodyConverter() {
        return new FormBodyBuilder<>();
    }
}
