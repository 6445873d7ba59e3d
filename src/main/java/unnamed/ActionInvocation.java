package unnamed;

/**
 * Action代理调用
 */
public class ActionInvocation {
    private String moduleName;

    private Signature payload;

    private String callingPackageName;

    /**
     * A null calling package defaults to this app's own package name. Module name and payload are
     * stored as given, including null.
     */
    ActionInvocation(ActionInvocation.Builder2 builder) {
        this.callingPackageName = builder.callingPackageName;
        if (this.callingPackageName == null) {
            this.callingPackageName = AppContextHolder.getAppContext().getPackageName();
        }
        this.moduleName = builder.moduleName;
        this.payload = builder.payload;
    }

    public static ActionInvocation.Builder2 newBuilder() {
        return new ActionInvocation.Builder2();
    }

    /**
     * The payload is printed through its own toString and appears as "null" when unset.
     */
    @Override
    public String toString() {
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

    public static class Builder2 {
        private String moduleName;

        private Signature payload;

        private String callingPackageName;

        /**
         * Private, so instances come only from newBuilder.
         */
        private Builder2() {
        }

        public ActionInvocation build() {
            return new ActionInvocation(this);
        }

        public Builder2 setCallingPackageName(String callingPackageName) {
            this.callingPackageName = callingPackageName;
            return this;
        }

        public Builder2 setModuleName(String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder2 setPayload(Signature payload) {
            this.payload = payload;
            return this;
        }
    }
}
