/*
 * Wraps classes and named classes in new adapter objects, hands reflective objects back unchanged
 * as their adapter types, and derives a readable type name from an object's first generic
 * interface.
 */
package unnamed;

public class ComponentFactory {
  public ClassAdapter createAdapter(Class type) {
    return new ClassAdapterImpl(type);
  }

  public NamedAdapter createNamedAdapter(Class type, String name) {
    return new NamedAdapterImpl(type, name);
  }

  public RequestAdapter adaptRequest(ProtocolBase reflectiveRequest) {
    return reflectiveRequest;
  }

  public CallbackAdapter adaptCallback(ReflectivePropertyReference reflectiveCallback) {
    return reflectiveCallback;
  }

  public SourceAdapter adaptSource(ReflectiveCallable reflectiveSource) {
    return reflectiveSource;
  }

  public SinkAdapter adaptSink(FieldAccessor reflectiveSink) {
    return reflectiveSink;
  }

  public String getInterfaceName(CallableBase instance) {
    // The object must implement at least one interface; a parameterized interface prints as
    // "kotlin.jvm.functions.Function1<...>", while a plain Class prints with an "interface "
    // prefix and so never matches below.
    String interfaceName = instance.getClass().getGenericInterfaces()[0].toString();
    if (interfaceName.startsWith("kotlin.jvm.functions.")) {
      // 21 is the length of "kotlin.jvm.functions.", so "kotlin.jvm.functions.Function1<A, B>"
      // becomes "Function1<A, B>".
      return interfaceName.substring(21);
    }
    return interfaceName;
  }

  public String getTypeName(Lambda l) {
    return this.getInterfaceName(l);
  }
}
