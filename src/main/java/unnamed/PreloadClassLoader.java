package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.Map;

/**
 * ClassLoader that returns a fixed set of known classes directly and
 * defines new classes with the ProtectionDomain of this class.
 * See: <ul>
 * <li>{@link unnamed.PreloadClassLoader#defineClassFromBytes}</li>
 * <li>{@link unnamed.PreloadClassLoader#getDefaultParentLoader}</li>
 * </ul>
 */
public class PreloadClassLoader extends ClassLoader {
    /**
     * Read once in the static block under doPrivileged, so the lookup also works when a security
     * manager restricts the caller.
     */
    private static ProtectionDomain protectionDomain;

    // Known classes, returned by loadClass without delegation.
    private static Map<String, Class<?>> loadedClasses = new HashMap<String, Class<?>>();

    // default constructor, parent loader chosen by getDefaultParentLoader().
    public PreloadClassLoader() {
        this(getDefaultParentLoader());
    }

    public PreloadClassLoader(ClassLoader parent) {
        super(parent);
    }

    static ClassLoader getDefaultParentLoader() {
        // Prefer the context class loader if it can load JsonParser,
        // otherwise use the loader of JsonParser.
        ClassLoader tccl = Thread.currentThread().getContextClassLoader();
        if (tccl != null) {
            try {
                // The loaded class is discarded. This only probes whether the context loader can
                // see JsonParser.
                tccl.loadClass(JsonParser.class.getName());
                return tccl;
            } catch (ClassNotFoundException ignored) {
                // ignore
            }
        }
        return JsonParser.class.getClassLoader();
    }

    static {
        // The static block runs before any instance exists, so defineClassFromBytes always has a
        // domain.
        protectionDomain = AccessController.doPrivileged(
                new PrivilegedAction<ProtectionDomain>() {
                    public ProtectionDomain run() {
                        return PreloadClassLoader.class.getProtectionDomain();
                    }
                });

        // Names in this list bypass parent delegation. Classes defined here then link against
        // these exact Class objects, not against copies from another loader.
        Class<?>[] cs = {
                JsonParser.class,
                JsonObject.class,
                JsonObjectList.class,
                JsonArray.class,
                JsonValue.class,
                JsonException.class,
                JsonPathException.class,
                ResourceHolder.class,
                TextAppender.class,
                ResourceReader.class,
                TypeUtils2.class,
                FieldInfo.class,
                JsonTypeUtils.class,
                ClassInfo.class,
                MethodInfo.class,
                ParameterizedTypeImpl.class,
                GenericArrayTypeImpl.class,
                ValueWriter.class,
                ContextValueSerializer.class,
                BaseSerializer.class,
                ArraySerializer.class,
                JsonSerializer.class,
                SerializeWriter.class,
                MapSerializer.class,
                CharSerializer.class,
                NumberSerializer.class,
                DateSerializer.class,
                StringDeserializer.class,
                EnumDeserializer.class,
                KeyProcessor.class,
                PropertyFilter.class,
                NameFilter.class,
                ValueFilter.class,
                SerializerFeature.class,
                ObjectWriter.class,
                SerialContext.class,
                ArrayDeserializer.class,
                CollectionDeserializer.class,
                AppConfig.class,
                DefaultJsonParser.class,
                JsonLexer.class,
                JsonScanner.class,
                PathNode.class,
                ReferenceResolver.class,
                StringInterner.class,
                ParserFeature.class,
                DateScanner.class,
                JsonTokenizer.class,
                TypedSetProvider.class,
                ObjectDeserializer.class,
                MapDeserializer.class,
                BeanDeserializer.class,
                TypeResolver.class,
                ValueFactory.class,
                BaseCollectionDeserializer.class,
                BaseDeserializer.class
        };
        for (Class<?> c : cs) {
            loadedClasses.put(c.getName(), c);
        }
    }

    /**
     * Defines a class from the given bytes with the ProtectionDomain of this class.
     */
    public Class<?> defineClassFromBytes(String expectName, byte[] byteCodes,
                                         int byteCodesOff, int len) throws ClassFormatError {
        // As with ClassLoader.defineClass, a name that differs from the one in the bytes, or a
        // "java." name, makes the call throw.
        return defineClass(expectName, byteCodes, byteCodesOff, len,
                protectionDomain);
    }

    // True if the class was loaded by a loader outside this loader's parent chain.
    public boolean isForeignClass(Class<?> clazz) {
        ClassLoader parent = clazz.getClassLoader();
        // Bootstrap classes report a null loader and are never treated as foreign.
        if (parent == null) {
            return false;
        }
        // The walk starts at this loader itself, so classes it defined count as its own.
        for (ClassLoader loader = this; loader != null; loader = loader
                .getParent()) {
            if (loader == parent) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a known class directly, otherwise delegates to the standard lookup.
     *
     * @param name    The binary name of the class
     * @param resolve If <tt>true</tt> then resolve the class
     * @return The resulting <tt>Class</tt> object
     * @throws ClassNotFoundException If the class could not be found
     */
    @Override
    protected Class<?> loadClass(String name, boolean resolve)
            throws ClassNotFoundException {
        // For listed names, the resolve flag and the parent chain are both skipped.
        Class<?> clazz = loadedClasses.get(name);
        if (clazz != null) {
            return clazz;
        }
        try {
            return super.loadClass(name, resolve);
        } catch (ClassNotFoundException e) {
            throw e;
        }
    }
}
