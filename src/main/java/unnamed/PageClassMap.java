package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Style name to the view class registered for it.
 *
 * @param <V> the view class type
 */
public class PageClassMap<V> {
    private final Map<String, V> classes = new HashMap<>();

    public void register(String style, AgreementProtocol type, V viewClass) {
        classes.put(style, viewClass);
    }

    public boolean contains(String style) {
        return classes.containsKey(style);
    }

    public V get(String style) {
        return classes.get(style);
    }
}
