/*
 * Describes a method for display. format builds the text from the modifiers, then the return type
 * and a space when the formatter includes types, then the declaring type, a dot, the method name,
 * the parameter list and the thrown types.
 */
package unnamed;

class MethodDescriptor extends SignatureBase implements DataMarker {
    /**
     * May be null at construction; getReturnType then fills it from extractType on first use and
     * caches it.
     */
    Class returnType;

    MethodDescriptor(int modifiers, String modifierString, Class declaringClass, Class[] actualType, String[] declaredType, Class[] declaredTypeClass, Class returnType) {
        super(modifiers, modifierString, declaringClass, actualType, declaredType, declaredTypeClass);

        this.returnType = returnType;
    }

    @Override
    protected String format(NameFormatter util) {
        StringBuffer sb = new StringBuffer();

        sb.append(util.makeModifiersString(this.getModifiers()));

        if (util.includeTypes) {
            sb.append(util.makeTypeName(this.getReturnType()));
        }

        if (util.includeTypes) {
            sb.append(" ");
        }

        sb.append(util.makePrimaryTypeName(this.getDeclaringType(), this.getDeclaringTypeName()));
        sb.append(".");

        sb.append(this.getName());

        util.addSignature(sb, this.getParameterTypes());
        util.addThrows(sb, this.getExceptionTypes());

        return sb.toString();
    }

    public Class getReturnType() {
        if (returnType == null) {
            // extractType runs only while the field is null, so a null result is retried on the
            // next call.
            returnType = extractType(6);
        }

        return returnType;
    }
}
