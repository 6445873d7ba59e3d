/*
 * Writes a java.util.List as JSON array text into the serializer's output, and is shared through a
 * single INSTANCE. A null list goes to writeNullList and an empty one to "[]". Otherwise the list
 * is registered as the current serial context so items can be checked for repeated references.
 * Items are written either as pretty-printed, indented lines, or as a compact array with fast
 * paths for Integer and Long. Whatever happens, the caller's context is put back at the end.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class ListSerializer implements ValueWriter {
    public final static ListSerializer INSTANCE = new ListSerializer();

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonSerializer serializer, Object object, Object fieldName, java.lang.reflect.Type fieldType, int features) throws IOException {
        
        SerializeWriter out = serializer.out;
        
        boolean writeClassName = out.isEnabled(SerializerFeature.WriteClassName) //
                || SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName);
        // The element type is looked up only when class names are wanted; otherwise item writers
        // receive a null type.
        Type elementType = writeClassName ? JsonTypeUtils.getCollectionItemType(fieldType) : null;
        
        if (object == null) {
            // The WriteNullListAsEmpty feature is passed in, so the output decides whether a null
            // list prints as null or as [].
            out.writeNullList(SerializerFeature.WriteNullListAsEmpty);
            return;
        }
        
        List list = (List) object;

        // An empty list returns before any context is pushed, so the finally block never runs for
        // it.
        if (list.size() == 0) {
            out.writeRaw("[]");
            return;
        }
        
        SerialContext context = serializer.context;
        // Makes this list the parent context for everything nested inside it; the finally block
        // undoes this even if an item writer throws.
        serializer.setContext(context, object, fieldName, 0);
        try {
            if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                out.writeChar('[');
                serializer.incrementIndent();
                
                int i = 0;
                for (Object item : list) {
                    // The counter is tested before it is incremented, so no comma precedes the
                    // first item, and i - 1 below is the item's zero-based index.
                    if (i++ != 0) {
                        out.writeChar(',');
                    }
                    
                    serializer.println();
                    
                    if (item == null) {
                        serializer.out.writeNull();
                    } else if (serializer.containsReference(item)) {
                        serializer.writeReference(item);
                    } else {
                        Class<?> clazz = item.getClass();
                        ValueWriter itemSer = serializer.getObjectWriter(clazz);
                        // Each non-null, unreferenced item gets a fresh child context under the
                        // list, so reference checks on deeper objects see this list as their
                        // parent.
                        serializer.context = new SerialContext(context, object, fieldName, 0, 0);
                        itemSer.write(serializer, item, i - 1, elementType, features);
                    }
                }
                
                serializer.decrementIndent();
                serializer.println();
                
                out.writeChar(']');
                return;
            }
            
            out.writeChar('[');
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                Object item = list.get(i);
                if (i != 0) {
                    out.writeChar(',');
                }
                
                if (item == null) {
                    // Compact mode writes null items literally and ignores the null-handling
                    // features.
                    out.writeRaw("null");
                } else {
                    Class<?> clazz = item.getClass();
                    // Integer and Long are matched by exact class, so subclasses of Number fall
                    // through to the general writer.
                    if (clazz == Integer.class) {
                        out.writeInt(((Integer)item).intValue());
                    } else if (clazz == Long.class) {
                        long value = ((Long)item).longValue();
                        if (writeClassName) {
                            out.writeLong(value);
                            // With class names enabled a Long gets an L suffix, for example 42 is
                            // written as 42L so its type survives a read back.
                            out.write('L');
                        } else {
                            out.writeLong(value);
                        }
                    } else {
                        // When the per-call features disable circular-reference detection, the
                        // item is written directly with no new context and no reference lookup.
                        if ((SerializerFeature.DisableCircularReferenceDetect.mask & features) != 0) {
                            ValueWriter itemSer = serializer.getObjectWriter(clazz);
                            itemSer.write(serializer, item, i, elementType, features);
                        } else {
                            // The writer-level flag only skips pushing a child context; the
                            // reference check below still runs.
                            if (!out.circularReferenceDetectDisabled) {
                                serializer.context = new SerialContext(context, object, fieldName, 0, 0);
                            }
                            
                            if (serializer.containsReference(item)) {
                                serializer.writeReference(item);
                            } else {
                                Class<?> vClass = item.getClass();
                                ValueWriter itemSer = serializer.getObjectWriter(vClass);
                                // Serializers that support it write the class name themselves when
                                // WriteClassName is set in the per-call features.
                                if ((SerializerFeature.WriteClassName.mask & features) != 0 && itemSer instanceof ContextValueSerializer) {
                                    ContextValueSerializer contextObjectSer = (ContextValueSerializer) itemSer;
                                    contextObjectSer.writeWithClassName(serializer, item, i, elementType, features);
                                } else {
                                    itemSer.write(serializer, item, i, elementType, features);
                                }
                            }
                        }
                    }
                }
            }
            out.writeChar(']');
        } finally {
            // Restores the caller's context, which the item loop overwrote on each pass.
            serializer.context = context;
        }
    }
}
