/*
 * Turns the reader's current JSON value into a V, given pixelsPerDp.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads JSON values.
 *
 */
interface ValueReader<V> {
    V read(JsonReader reader, float pixelsPerDp) throws IOException;
}
