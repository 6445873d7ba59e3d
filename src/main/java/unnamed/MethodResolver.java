/*
 * Builds method descriptors from text and issues numbered accessor entries tied to one method name
 * and target class. Type names resolve through the target class's loader. Type lists are
 * colon-separated, and each name is checked against primitive keywords first, then loaded by
 * Class.forName.
 */
package unnamed;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class MethodResolver {
    private static Object[] EMPTY_ARGS = new Object[0];
    /**
     * Primitive keywords and "void" map to their Class objects here because Class.forName cannot
     * load those names.
     */
    static Hashtable PRIMITIVE_TYPES = new Hashtable();
    String methodName;
    int nextId;
    Class targetClass;
    ClassLoader classLoader;

    static {
        PRIMITIVE_TYPES.put("void", Void.TYPE);
        PRIMITIVE_TYPES.put("boolean", Boolean.TYPE);
        PRIMITIVE_TYPES.put("byte",    Byte.TYPE);
        PRIMITIVE_TYPES.put("char",    Character.TYPE);
        PRIMITIVE_TYPES.put("short",   Short.TYPE);
        PRIMITIVE_TYPES.put("int",     Integer.TYPE);
        PRIMITIVE_TYPES.put("long",    Long.TYPE);
        PRIMITIVE_TYPES.put("float",   Float.TYPE);
        PRIMITIVE_TYPES.put("double",  Double.TYPE);
    }

    public MethodResolver(String methodName, Class targetClass) {
        this.methodName = methodName;
        this.targetClass = targetClass;
        this.nextId = 0;
        // The loader is null for classes from the bootstrap loader; loadClassByName then uses
        // plain Class.forName.
        this.classLoader = targetClass.getClassLoader();
    }

    // "*" resolves to null; names that cannot be loaded resolve to ClassNotFoundException.class.
    static Class loadClassByName(String className, ClassLoader classLoader) {
        if (className.equals("*")) {
            return null;
        }
        Class<?> cls = (Class) PRIMITIVE_TYPES.get(className);
        if (cls != null) {
            return cls;
        }
        try {
            if (classLoader == null) {
                return Class.forName(className);
            } else {
                // initialize is false, so static initializers of looked-up classes do not run
                // here.
                return Class.forName(className, false, classLoader);
            }
        } catch (ClassNotFoundException e) {
            return ClassNotFoundException.class;
        }
    }

    public static InvocationDescriptor createInvoker(InvocationDescriptor.DescriptorEntry descriptorEntry, Object self, Object target)  {
        // Each invoker receives the shared static empty argument array rather than a new one.
        return new InvocationContext(descriptorEntry, self, target, EMPTY_ARGS);
    }

    public DataMarker createMethod(String flagsHex, String name, Class declaringClass, String paramTypes, String paramNames, String exceptionTypes, String returnType)  {
        // Flags are read in base 16: "9" gives 9, "1a" gives 26, and a non-hex string throws
        // NumberFormatException.
        int parseInt = Integer.parseInt(flagsHex, 16);
        // StringTokenizer skips empty tokens, so "" gives no parameters and "int::*" gives two,
        // int.class then null.
        StringTokenizer paramTypeTokenizer = new StringTokenizer(paramTypes, ":");
        int countTokens = paramTypeTokenizer.countTokens();
        Class[] paramClasses = new Class[countTokens];
        for (int i = 0; i < countTokens; i++) {
            paramClasses[i] = loadClassByName(paramTypeTokenizer.nextToken(), this.classLoader);
        }
        StringTokenizer paramNameTokenizer = new StringTokenizer(paramNames, ":");
        int nameCount = paramNameTokenizer.countTokens();
        String[] paramNameArray = new String[nameCount];
        for (int i = 0; i < nameCount; i++) {
            paramNameArray[i] = paramNameTokenizer.nextToken();
        }
        StringTokenizer exceptionTypeTokenizer = new StringTokenizer(exceptionTypes, ":");
        int exceptionCount = exceptionTypeTokenizer.countTokens();
        Class[] exceptionClasses = new Class[exceptionCount];
        for (int i = 0; i < exceptionCount; i++) {
            exceptionClasses[i] = loadClassByName(exceptionTypeTokenizer.nextToken(), this.classLoader);
        }
        // The return type goes through the same lookup, so "void" gives Void.TYPE and "*" gives
        // null.
        return new MethodDescriptor(parseInt, name, declaringClass, paramClasses, paramNameArray, exceptionClasses, loadClassByName(returnType, this.classLoader));
    }

    public DataMarker createMethodByClassName(String flagsHex, String name, String declaringClassName, String paramTypes, String paramNames, String exceptionTypes, String returnType)  {
        return createMethod(flagsHex, name, loadClassByName(declaringClassName, this.classLoader), paramTypes, paramNames, exceptionTypes, returnType);
    }

    public InvocationDescriptor.DescriptorEntry createAccessor(String kind, TypeSignature typeSignature, int i)  {
        // nextId++ hands out 0, 1, 2 and so on in call order, so each accessor from this resolver
        // gets a distinct id.
        return new InvocationContext.MethodDescriptor(this.nextId++, kind, typeSignature, createArgumentMapper(i, -1));
    }

    public InvocationFlags createArgumentMapper(int i, int x) {
        return new ArgumentMapper(this.targetClass, this.methodName, i);
    }
}
