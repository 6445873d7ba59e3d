/*
 * Holds a module name, a Signature payload and a calling package name, filled through the nested
 * Builder. build() passes the builder to the constructor, which copies its fields and fills in a
 * missing package name. toString prints all three.
 */
package unnamed;

/**
 * Action代理调用
 */
public class ActionInvocation {
    private String moduleName;

    private Signature payload;

    private String callingPackageName;

    /**
     * A null calling package name is replaced at build time with the package name of
     * AppContextHolder's app context.
     */
    ActionInvocation(ActionInvocation.Builder builder) {
        this.callingPackageName = builder.callingPackageName;
        if (this.callingPackageName == null) {
            this.callingPackageName = AppContextHolder.getAppContext().getPackageName();
        }
        this.moduleName = builder.moduleName;
        this.payload = builder.payload;
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static ActionInvocation.Builder newBuilder() {
        return new ActionInvocation.Builder();
    }

    @Override
    public String toString() {
        // The payload is appended through its own toString, and null fields print as "null".
        return "ActionInvocation{"
                + "CallingPackageName='"
                + callingPackageName
                + '\''
                + ", ModuleName='"
                + moduleName
                + '\''
                + ", "
                + payload
                + '}';
    }

    public static class Builder {
        private String moduleName;

        private Signature payload;

        private String callingPackageName;

        private Builder() {
        }

        public ActionInvocation build() {
            return new ActionInvocation(this);
        }

        public Builder setCallingPackageName(String callingPackageName) {
            this.callingPackageName = callingPackageName;
            return this;
        }

        public Builder setModuleName(String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder setPayload(Signature payload) {
            this.payload = payload;
            return this;
        }
    }
}
