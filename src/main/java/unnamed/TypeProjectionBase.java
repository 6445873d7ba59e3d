/*
 * Supplies equality, hashing and text form for projections, built from isMarkedNullable,
 * getTypeParameters and getTypeConstructor.
 */
package unnamed;

/*
 * Base class for any projection implementation
 */
public abstract class TypeProjectionBase implements ClassifierBuilder {
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassifierBuilder)) {
            return false;
        }

        ClassifierBuilder that = (ClassifierBuilder) o;
        if (this.isMarkedNullable() != that.isMarkedNullable()) {
            return false;
        }

        // Compared by reference, not with equals, so two projections match only if both return the
        // same instance.
        if (this.getTypeParameters() != that.getTypeParameters()) {
            return false;
        }

        if (!this.getTypeConstructor().equals(that.getTypeConstructor())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.getTypeParameters().hashCode();
        // Hash is 31 times the parameters' hash plus 19 for a special constructor, plus 17 for a
        // nullable one, or else plus the constructor's hash.
        boolean special = TypeUtils3.isSpecialType(this.getTypeConstructor());
        result = 31 * result;
        if (special) {
            result += 19;
        } else {
            boolean markedNullable = this.isMarkedNullable();
            result += markedNullable ? 17 : this.getTypeConstructor().hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        // A nullable projection prints as "*"; an INVARIANT one prints only its constructor, and
        // any other prints the parameters, a space and then the constructor.
        if (this.isMarkedNullable()) {
            return "*";
        } else {
            if (this.getTypeParameters() == Variance.INVARIANT) {
                return this.getTypeConstructor().toString();
            } else {
                return this.getTypeParameters() + " " + this.getTypeConstructor();
            }
        }
    }

}
