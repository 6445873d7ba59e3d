/*
 * Turns a RequestData into a result of a Named subtype.
 */
package unnamed;

public interface ResponseParser<T extends Named> {
    T parse(RequestData requestData);
}
