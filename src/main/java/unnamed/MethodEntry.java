package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * One public method of a class while MethodInvoker sorts them and marks the overloaded ones.
 */
public class MethodEntry {
    final String name;
    final Method method;
    final int paramCount;
    boolean overloaded;
    int index = -1;

    public MethodEntry(Method method) {
        this.method = method;
        this.name = method.getName();
        this.paramCount = method.getParameterTypes().length;
    }

    public String getName() {
        return name;
    }

    /**
     * By name, then by parameter count, so the overloads of a name stand side by side.
     */
    public static Comparator<MethodEntry> comparator() {
        return new Comparator<MethodEntry>() {
            @Override
            public int compare(MethodEntry a, MethodEntry b) {
                int byName = a.name.compareTo(b.name);
                return byName != 0 ? byName : Integer.compare(a.paramCount, b.paramCount);
            }
        };
    }
}
