/*
 * Returns a new Gson with default settings on each call.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Gson工具类
 */
public class GsonFactory {
    public static Gson createGson() {
        return new Gson();
    }
}
