/*
 * Subclass of ReflectiveCallable that adds nothing, passing every constructor argument straight to
 * it.
 */
package unnamed;

public class ReflectiveAccessor extends ReflectiveCallable {

    public ReflectiveAccessor(Object target, Class returnType, String methodName, String paramsDescription, int mClassId) {
        super(target, returnType, methodName, paramsDescription, mClassId);
    }
}
