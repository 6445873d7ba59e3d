package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * One argument of a remote call, as JSON, read as the type of the parameter it is passed to.
 */
public class ArgumentCaster {
    private JsonElement value;

    public Object cast(Type type) {
        return new Gson().fromJson(value, type);
    }
}
