/*
 * Writes an Object[] as a JSON array through the serializer's writer. Items whose exact class is
 * elementClass use the supplied elementWriter, and all other items get a writer looked up by
 * class. The serializer context is pushed for the array and restored afterwards.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class ObjectArraySerializer
        implements ValueWriter {

    private final ValueWriter elementWriter;

    private final Class<?> elementClass;

    public ObjectArraySerializer(Class<?> elementClass, ValueWriter elementWriter){
        this.elementClass = elementClass;
        this.elementWriter = elementWriter;
    }

    @Override
    public final void write(
            JsonSerializer serializer,
            Object object,
            Object fieldName,
            Type fieldType,
            int features)
            throws IOException {
        SerializeWriter writer = serializer.writer;

        // writeNullWith receives WriteNullListAsEmpty, the feature that governs how a null array
        // is written.
        if (object == null) {
            writer.writeNullWith(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        Object[] array = (Object[]) object;

        int size = array.length;

        SerialContext context = serializer.context;
        // The previous context is saved, and the finally block restores it even if an item write
        // throws.
        serializer.pushContext(context, object, fieldName, 0);

        try {
            writer.write('[');
            for (int i = 0; i < size; ++i) {
                if (i != 0) {
                    writer.write(',');
                }
                Object item = array[i];
                if (item == null) {
                    // A null item becomes "" only when WriteNullStringAsEmpty is enabled and the
                    // array is a String[]; otherwise it is written as the literal null.
                    if (writer.isEnabled(SerializerFeature.WriteNullStringAsEmpty)
                            && (object instanceof String[])
                    ) {
                        writer.writeString("");
                    } else {
                        writer.writeRaw("null");
                    }
                    continue;
                }

                Class<?> clazz = item.getClass();

                // Exact class match only, so a subclass instance goes through the lookup. The
                // index i is passed as the item's field name.
                if (clazz == elementClass) {
                    elementWriter.write(serializer, item, i, null, 0);
                } else {
                    ValueWriter writer2 = serializer.getObjectWriter(clazz);
                    writer2.write(serializer, item, i, null, 0);
                }
            }

            writer.write(']');
        } finally {
            serializer.context = context;
        }
    }

}
