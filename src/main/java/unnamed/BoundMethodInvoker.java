package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

/**
 * Calls one method of a JS module with the page's arguments, which always arrive as text: a
 * String parameter takes the text as it is, any other one the default codec's object for it.
 */
public class BoundMethodInvoker {
    private final MethodInvoker method;

    public BoundMethodInvoker(MethodInvoker method) {
        this.method = method;
    }

    /**
     * Missing arguments are passed as null, extra ones are dropped.
     */
    public Object execute(Object target, String... args) throws InvocationTargetException, IllegalAccessException {
        Type[] types = method.resolveParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String arg = args != null && i < args.length ? args[i] : null;
            if (arg == null || types[i] == String.class) {
                values[i] = arg;
            } else {
                values[i] = DefaultCodecHolder.newDefaultCodec().toObject(arg, types[i]);
            }
        }
        return method.invoke(target, values);
    }
}
