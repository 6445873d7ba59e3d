/*
 * Collects key/value pairs in a builder's HashMap and turns them into a query string and a list of
 * keys. QueryString keeps a reference to its builder, not a copy of the map, so params added after
 * build still appear in buildParams. The output order follows HashMap iteration, not the order in
 * which params were added.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class QueryString {
    private QueryStringBuilder mQueryStringBuilder;

    public QueryString(QueryStringBuilder builder) {
        mQueryStringBuilder = builder;
    }

    /**
     * Returns [query, keys]. Example: params {a=1, b=2} give "a=1&b=2" and "a;b", in map order. An
     * empty map gives two empty strings, because the trailing separator is trimmed only from a
     * non-empty buffer.
     */
    public String[] buildParams() {
        String[] result = new String[2];
        Set<Map.Entry<String, String>> paramSet = mQueryStringBuilder.params.entrySet();
        Iterator<Map.Entry<String, String>> iterator = paramSet.iterator();
        StringBuffer sb = new StringBuffer("");
        StringBuffer key = new StringBuffer("");
        Map.Entry<String, String> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
            key.append(entry.getKey());
            key.append(";");
        }
        // 去掉最后的“&”
        result[0] = TextUtils.isEmpty(sb) ? "" : sb.substring(0, sb.length() - 1);
        result[1] = TextUtils.isEmpty(key) ? "" : key.substring(0, key.length() - 1);
        return result;
    }

    public static final class QueryStringBuilder {
        Map<String, String> params = new HashMap<>(4);

        public QueryStringBuilder() {

        }

        public QueryString build() {
            return new QueryString(this);
        }

        /**
         * Adding an existing key replaces its earlier value; a null value is written as the text
         * "null" by StringBuffer.append.
         */
        public QueryStringBuilder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }
    }
}
