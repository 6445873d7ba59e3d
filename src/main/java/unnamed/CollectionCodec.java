/*
 * Reads JSON arrays into collections and writes collections out as JSON arrays. Reading picks the
 * target container from the requested type and the current lexer token. The parser then fills that
 * container with items of the collection's element type. Writing emits '[', the items and ']'.
 * When WriteClassName is on at writer level, it adds a set-kind prefix before the array and an 'L'
 * after longs. Each item writer receives the element type and the item's index. During writing,
 * the serializer context is switched to the collection and put back afterwards.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.TreeSet;

public class CollectionCodec implements ValueWriter, ObjectDeserializer {

    /**
     * Shared instance; the class keeps no per-call state in fields.
     */
    public final static CollectionCodec          INSTANCE        = new CollectionCodec();

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
	public <T> T deserialize(DefaultJsonParser parser, Type type, Object fieldName) {

        // a null token yields no collection
        if (parser.lexer.token() == 8) {
            parser.lexer.nextToken(16);
            return null;
        }

        // A JSONArray request is filled directly by the parser, with no element type resolved.
        if (type == JSONArray.class) {
            JSONArray array = new JSONArray();
            parser.parseArray(array);
            return (T) array;
        }
        
        Collection list;
        // token 21 marks set input
        if (parser.lexer.token() == 21) {
            // The set marker token is consumed here so that parseArray does not see it.
            parser.lexer.nextToken();
            list = JsonTypeUtils.createSet(type);
        } else {
            list = JsonTypeUtils.createCollection(type);
        }
 

        // Items are converted to the collection's element type and added to list; fieldName is
        // passed through to the parser.
        parser.parseArray(JsonTypeUtils.getCollectionItemType(type), list, fieldName);

        return (T) list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        
        // A null collection is handed to writeNull with WriteNullListAsEmpty as the feature to
        // consult, and nothing else is written.
        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        } 

        Type elementType = null;

        // The element type is resolved only when class names are requested, either on the writer
        // or in the per-call features; otherwise item writers get null.
        if (out.isEnabled(SerializerFeature.WriteClassName)
                || SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName)) {
            elementType = JsonTypeUtils.getCollectionItemType(fieldType);
        }

        Collection<Object> collection = (Collection<Object>) object;
        SerialContext context = serializer.context;
        // The collection becomes the current context so nested writers see it as their parent. The
        // finally block restores the previous context even if an item writer throws.
        serializer.setContext(context, object, fieldName, 0);

        if (out.isEnabled(SerializerFeature.WriteClassName)) {
            // Only the writer-level flag adds a prefix. Any HashSet subclass, such as
            // LinkedHashSet, gets "Set", while TreeSet must match exactly, so its subclasses get
            // no prefix.
            if (HashSet.class.isAssignableFrom(collection.getClass())) {
                out.appendText("Set");
            } else if (collection.getClass() == TreeSet.class) {
                out.appendText("TreeSet");
            }
        }

        int i = 0;
        try {
            out.appendChar('[');
            for (Object item : collection) {
                // i counts the items seen so far. A comma precedes every item but the first, and i
                // - 1 is the current item's index, passed as its field name.
                if (i++ != 0) {
                    out.appendChar(',');
                }
                
                if (item == null) {
                    out.writeNull();
                    continue;
                }

                Class<?> clazz = item.getClass();

                // Integer and Long are written inline without a writer lookup. For example, a
                // collection of Integer 1 and Long 5 with writer-level WriteClassName prints
                // [1,5L].
                if (clazz == Integer.class) {
                    out.writeInt((Integer) item);
                } else if (clazz == Long.class) {
                    long value = ((Long) item).longValue();
                    out.writeLong(value);
                    if (out.isEnabled(SerializerFeature.WriteClassName)) {
                        out.write('L');
                    }
                } else {
                    ValueWriter itemSerializer = serializer.getObjectWriter(clazz);

                    // writeWithClassName is used only when WriteClassName comes from the per-call
                    // features and the item writer is a ContextValueSerializer. The writer-level
                    // flag alone takes the plain write path.
                    if (SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName) && itemSerializer instanceof ContextValueSerializer) {
						((ContextValueSerializer) itemSerializer).writeWithClassName(serializer, item, i - 1, elementType, features);
                    } else {
                    	itemSerializer.write(serializer, item, i - 1, elementType, features);
                    }
                }
            }

            out.appendChar(']');
        } finally {
            serializer.context = context;
        }
    }

    @Override
	public int getFastMatchToken() {
		return 14;
	}
}
