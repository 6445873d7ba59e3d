/*
 * Declares an expression node with visitor acceptance, transformation, equivalence, type and child
 * queries. ExpressionDefaults holds static fallbacks: getDefaultParent returns null, and
 * acceptVisitor checks the visitor with Intrinsics.checkNotNullParameter, then dispatches to
 * visitTypeAliasDescriptor with the expression and data.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface Expression extends PackageFragmentSource {
    <T> T accept(NamedKey<T> namedKey);

    TaskListState transform(FqName filterList);

    boolean isEquivalentTo(Expression expression);

    BuiltInsBase getType();

    Collection<FqName> filterChildren(FqName name, Function1<? super ClassKind, Boolean> filter);

    List<Expression> getChildren();

    public static final class ExpressionDefaults {
        public static PackageFragmentSource getDefaultParent(Expression expression) {
            return null;
        }

        public static <R, D> R acceptVisitor(Expression expression, DeclarationVisitor<R, D> declarationVisitor, D d) {
            Intrinsics.checkNotNullParameter(declarationVisitor, "visitor");
            return declarationVisitor.visitTypeAliasDescriptor(expression, d);
        }
    }
}
