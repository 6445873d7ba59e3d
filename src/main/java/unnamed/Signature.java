/*
 * Mutable descriptor holding a member name, an alias and a declaring type. The declaring type name
 * can be set directly or derived from a Class, and toString prints all three values.
 */
package unnamed;

public class Signature {
    private String name;
    private Class declaringType;
    private String declaringTypeName;
    private String alias;

    public Signature(Class declaringType) {
        this.declaringType = declaringType;
    }

    /**
     * An explicitly set name wins; otherwise the Class name is used, and the result is null when
     * neither is set.
     */
    public String getDeclaringTypeName() {
        String name = declaringTypeName;
        if (name == null && declaringType != null) {
            name = declaringType.getName();
        }
        return name;
    }

    public void setDeclaringTypeName(String declaringTypeName) {
        this.declaringTypeName = declaringTypeName;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Signature{" +
                "DeclaringTypeName='" + getDeclaringTypeName() + '\'' +
                ", Alias='" + alias + '\'' +
                ", Name='" + name + '\'' +
                '}';
    }
}
