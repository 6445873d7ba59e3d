/*
 * Serializes LongAdder and DoubleAdder as a small JSON object. It writes the current sum under the
 * field name value after an opening brace, then closes the brace.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public class LongDoubleAdderWriter implements ValueWriter {
    public final static LongDoubleAdderWriter INSTANCE = new LongDoubleAdderWriter();

    @Override
    public void write(JsonSerializer s, Object obj, Object fieldName, Type fieldType, int features) throws IOException {
        final SerializeWriter w = s.out;
        if (obj instanceof LongAdder) {
            w.writeFieldValue('{', "value", ((LongAdder) obj).longValue());
        } else if (obj instanceof DoubleAdder) {
            w.writeFieldValue('{', "value", ((DoubleAdder) obj).doubleValue());
        } else {
            // Any other type writes nothing and returns before the closing brace, so no unbalanced
            // output is produced.
            return;
        }
        w.write('}');
    }
}
