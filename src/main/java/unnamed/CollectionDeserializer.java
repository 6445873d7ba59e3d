/*
 * Reads a JSON value into a collection-typed field, either on the target object or into the
 * field-value map when no object exists yet. The constructor fixes the element type from the
 * field's declared generic type. parseItems can refine that type against the concrete type being
 * parsed. It then reads a bracketed list item by item, treats a lone string or any other single
 * value as a one-element collection, and keeps the lazily looked-up element deserializer and its
 * fast-match token in fields for later calls.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class CollectionDeserializer extends BaseCollectionDeserializer {

    /**
     * Element type taken from the field declaration; it may still be a type variable that
     * parseItems resolves per call.
     */
    private final Type itemType;

    private ObjectDeserializer itemDeserializer;

    private int fastMatchToken;

    public CollectionDeserializer(AppConfig config, Class<?> clazz, FieldInfo fieldInfo){
        super(clazz, fieldInfo);

        // Example: List<? extends Foo> yields Foo through its single upper bound, List<String>
        // yields String, and a raw List falls back to Object.
        Type itemType = fieldInfo.genericType;
        if (itemType instanceof ParameterizedType) {
            itemType = ((ParameterizedType) itemType).getActualTypeArguments()[0];
            if (itemType instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) itemType;
                Type[] upperBounds = wildcardType.getUpperBounds();
                if (upperBounds.length == 1) {
                    itemType = upperBounds[0];
                }
            }
        } else {
            itemType = Object.class;
        }
        this.itemType = itemType;
    }

    @Override
    public int getFastMatchToken() {
        // '['
        return 14;
    }

    @Override
    public void parseField(DefaultJsonParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
        final JsonLexer lexer = parser.lexer;

        // null 或空字符串
        if (lexer.token() == 8 || (lexer.token() == 4 && lexer.stringVal().length() == 0)) {
            // Either case stores null rather than an empty collection: through setValue when an
            // object exists, otherwise in fieldValues under the field name.
            if (object == null) {
                fieldValues.put(fieldInfo.name, null);
            } else {
                setValue(object, null);
            }
            return;
        }

        Collection list = new ArrayList();

        PathNode thisContext = parser.getContext();
        // The field name becomes the parse context while items are read, and the caller's context
        // is restored afterward, so element parsing runs under this field's path.
        parser.setContext(thisContext, object, fieldInfo.name);
        this.parseItems(parser, objectType, list);
        parser.restoreContext(thisContext);

        if (object == null) {
            fieldValues.put(fieldInfo.name, list);
        } else {
            setCollectionValue(object, list);
        }
    }

    /**
     * Matches by name only and returns the position of typeVar among typeParameters, or -1 when it
     * is absent.
     */
    private static int getIndex(TypeVariable[] typeParameters, TypeVariable typeVar) {
        for (int i = 0; i < typeParameters.length; ++i) {
            if (typeParameters[i].getName().equals(typeVar.getName())) {
                return i;
            }
        }
        return -1;
    }

    public final void parseItems(DefaultJsonParser parser, Type type,
                                 Collection collection) {
        Type itemType = this.itemType;
        ObjectDeserializer itemTypeDeserializer = this.itemDeserializer;

        if (type instanceof ParameterizedType) {
            // Example: a field List<T> in Box<T>, parsed as Box<String>, finds T at index 0 and
            // switches itemType to String. A deserializer for the new type is fetched for this
            // call only and is not stored in the fields.
            if (itemType instanceof TypeVariable) {
                final TypeVariable typeVar = (TypeVariable) itemType;
                final ParameterizedType paramType = (ParameterizedType) type;
                final Class instanceClass;
                if (paramType.getRawType() instanceof Class) {
                    instanceClass = (Class) paramType.getRawType();
                } else {
                    instanceClass = null;
                }
                final int typeVarIdx = instanceClass != null ? getIndex(instanceClass.getTypeParameters(), typeVar) : -1;
                if (typeVarIdx != -1) {
                    itemType = paramType.getActualTypeArguments()[typeVarIdx];
                    if (!itemType.equals(this.itemType)) {
                        itemTypeDeserializer = parser.getConfig()
                                .getDeserializer(itemType);
                    }
                }
            } else if (itemType instanceof ParameterizedType) {
                // For a one-argument element type such as Wrapper<T>, the type variable is
                // replaced by the concrete argument and a normalized ParameterizedTypeImpl is
                // built, e.g. Wrapper<String>.
                final ParameterizedType parameterizedTypeImpl = (ParameterizedType) itemType;
                final Type[] actualTypeArguments = parameterizedTypeImpl.getActualTypeArguments();
                if (actualTypeArguments.length == 1 && actualTypeArguments[0] instanceof TypeVariable) {
                    final TypeVariable typeVar = (TypeVariable) actualTypeArguments[0];
                    final ParameterizedType paramType = (ParameterizedType) type;
                    final Class instanceClass;
                    if (paramType.getRawType() instanceof Class) {
                        instanceClass = (Class) paramType.getRawType();
                    } else {
                        instanceClass = null;
                    }
                    final int typeVarIdx = instanceClass != null ? getIndex(instanceClass.getTypeParameters(), typeVar) : -1;
                    if (typeVarIdx != -1) {
                        actualTypeArguments[0] = paramType.getActualTypeArguments()[typeVarIdx];
                        itemType = TypeUtils2.normalize(new ParameterizedTypeImpl(actualTypeArguments,
                                parameterizedTypeImpl.getOwnerType(), parameterizedTypeImpl.getRawType()));
                    }

                }
            }
        } else {
            // A plain Class supplies no actual arguments, so a type variable falls back to its
            // single declared bound, e.g. T extends Number gives Number; with several bounds it
            // stays a type variable.
            if (itemType instanceof TypeVariable) {
                Class<?> instanceClass = null;
                if (type instanceof Class) {
                    instanceClass = (Class<?>) type;

                    final TypeVariable typeVar = (TypeVariable) itemType;
                    instanceClass.getTypeParameters();

                    for (int i = 0; i < instanceClass.getTypeParameters().length; ++i) {
                        final TypeVariable curTypeVar = instanceClass.getTypeParameters()[i];
                        if (curTypeVar.getName().equals(typeVar.getName())) {
                            final Type[] bounds = curTypeVar.getBounds();
                            if (bounds.length == 1) {
                                itemType = bounds[0];
                            }
                            break;
                        }
                    }
                }
            }
        }
        final JsonLexer lexer = parser.lexer;
        final int token = lexer.token();
        // '['
        if (token == 14) {
            // On first use, the deserializer and its fast-match token are cached in the fields for
            // later calls.
            if (itemTypeDeserializer == null) {
                itemTypeDeserializer = parser.getConfig().getDeserializer(itemType);
                this.itemDeserializer = itemTypeDeserializer;
                this.fastMatchToken = itemTypeDeserializer.getFastMatchToken();
            }

            // The lexer is advanced past '[' before the first element is read.
            lexer.nextToken();

            // i is passed to the element deserializer as the field name, so each element gets its
            // list index.
            for (int i = 0; ; ++i) {
                if (lexer.isEnabled(ParserFeature.AllowArbitraryCommas)) {
                    while (lexer.token() == 16) {
                        lexer.nextToken();
                    }
                }
                // 拦截手动解析的结尾条件,在遇到 ']' 时停止读取
                if (lexer.token() == 15) {
                    // Consumes the closing token so that the caller resumes after the list.
                    lexer.nextToken();
                    break;
                }

                Object value = itemTypeDeserializer.deserialize(parser, itemType, i);
                collection.add(value);
                // Called after each add, while the collection holds only the elements read so far.
                parser.checkListResolve(collection);
                if (lexer.token() == 16) {
                    lexer.nextToken();
                }
            }
        } else if (token == 4) {
            // Without stringAsJson, the string itself is deserialized as the single element. With
            // it, a separate DefaultJsonParser parses the string's contents as an array straight
            // into the collection, bypassing itemType and the cached deserializer.
            if (!fieldInfo.stringAsJson) {
                if (itemTypeDeserializer == null) {
                    itemTypeDeserializer = parser.getConfig().getDeserializer(itemType);
                    this.itemDeserializer = itemTypeDeserializer;
                }
                Object value = itemTypeDeserializer.deserialize(parser, itemType, 0);
                collection.add(value);
                parser.checkListResolve(collection);
            } else {
                String stringLiteral = lexer.stringVal();
                lexer.nextToken();

                DefaultJsonParser strParser = new DefaultJsonParser(
                        stringLiteral);
                strParser.parseArray(collection);
            }
        } else {
            // Any other token is read as one value, and the result is a collection holding just
            // that value.
            if (itemTypeDeserializer == null) {
                itemTypeDeserializer = parser.getConfig().getDeserializer(itemType);
                this.itemDeserializer = itemTypeDeserializer;
            }
            Object value = itemTypeDeserializer.deserialize(parser, itemType, 0);
            collection.add(value);
            parser.checkListResolve(collection);
        }
    }
}
