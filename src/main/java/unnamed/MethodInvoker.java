/*
 * Wraps the public methods of a class for invocation by name and caches the list per class in a
 * static registry. getMethods gathers the methods, drops any whose name matches an Object method,
 * sorts them, marks overloads, then wraps and stores them. Later calls for the same class get the
 * cached list. invoke converts arguments only after resolveParameterTypes has built a converter.
 * It wraps a non-null return value by its declared return type, then unwraps it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MethodInvoker {
    private static final TypeKeyedRegistry methodCache = new TypeKeyedRegistry();
    /**
     * Built once on first use with double-checked locking; volatile makes the finished list
     * visible to other threads.
     */
    private volatile static List<String> objectMethodNames = null;
    private final String name;
    private final Method method;
    private Class<?> returnType;
    private ParameterConverterCache paramTypes;

    private MethodInvoker(String name, Method method) {
        this.name = name;
        this.method = method;
    }

    private static List<MethodInvoker> toMethodInfos(final List<MethodEntry> methods) {
        List<MethodInvoker> holders = new ArrayList<>();
        for (int i = 0, n = methods.size(); i < n; i++) {
            MethodEntry me = methods.get(i);
            holders.add(new MethodInvoker(me.getName(), me.method));
        }
        return holders;
    }

    /** Collect the public methods of the class, skipping those named like a method of Object **/
    private static List<MethodEntry> collectMethods(Class c) {
        final List<String> objectMethodNames = getObjectMethodNames();
        List<MethodEntry> methods = new ArrayList<>();
        for (Method m : c.getMethods()) {
            // The filter goes by name only, so an equals or wait overload with other parameters is
            // skipped too.
            if (objectMethodNames.contains(m.getName())) continue;
            methods.add(new MethodEntry(m));
        }
        return methods;
    }

    private static List<String> getObjectMethodNames() {
        if (objectMethodNames == null) {
            synchronized (AppContextHolder.class) {
                if (objectMethodNames == null) {
                    List<String> methods = new ArrayList<>();
                    for (Method m : Object.class.getMethods()) {
                        methods.add(m.getName());
                    }
                    objectMethodNames = methods;
                }
            }

        }
        return objectMethodNames;
    }

    /** Sort the methods and mark the overloaded ones **/
    private static List<MethodEntry> markOverloads(final List<MethodEntry> methods) {
        // Each entry is compared only with its neighbour, so overloads are found only when the
        // comparator places same-named entries next to each other.
        Collections.sort(methods, MethodEntry.comparator());
        for (int i = 0, n = methods.size(); i < n; i++) {
            MethodEntry mi = methods.get(i);
            MethodEntry mLast = i == 0 ? null : methods.get(i - 1);

            if (mLast != null && mi.name.equals(mLast.name)) {
                mi.overloaded = true;
                // The previous entry is marked too only when its index is not -1 and the parameter
                // counts match; a zero-parameter entry sets the previous entry's index to 0.
                if (mLast.index != -1 && mLast.paramCount == mi.paramCount) {
                    mLast.overloaded = true;
                }

                if (mi.paramCount == 0) {
                    mLast.index = 0;
                }
            }
        }
        return methods;
    }

    @SuppressWarnings("Duplicates")
    public static List<MethodInvoker> getMethods(Class c) {
        final TypeKeyedRegistry registry = methodCache;
        {
            // A cached list is returned as is; otherwise the list is built and the value from
            // putEntries is returned.
            List<MethodInvoker> cached = registry.getEntries(c);
            if (cached != null) return cached;
        }

        return registry.putEntries(c, toMethodInfos(markOverloads(collectMethods(c))));
    }

    /**
     * Must be called before invoke for arguments to be converted; each call replaces the
     * converter.
     */
    public Type[] resolveParameterTypes() {
        Type[] paramTypes = method.getGenericParameterTypes();
        this.paramTypes = new ParameterConverterCache(paramTypes);
        return paramTypes;
    }

    public String getName() {
        return name;
    }

    public Class<?> getReturnType() {
        if (returnType == null) returnType = method.getReturnType();
        return returnType;
    }

    public Object invoke(Object object, Object... args) throws InvocationTargetException, IllegalAccessException {
        if (paramTypes != null) paramTypes.convertArguments(args);
        //Automatic boxing and unboxing by the runtime
        Object returned = method.invoke(object, args);
        // A null result skips the return-type wrapper.
        if (returned == null) return null;
        ValueHolder wrapper = WrapperFactory.wrap(getReturnType(), returned);
        return wrapper.getValue();
    }
}
