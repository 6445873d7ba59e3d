/*
 * Exposes one shared FqName for java.lang.Class through getClassFqName.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public final class JavaClassNames {
  private static final FqName CLASS_FQ_NAME = new FqName("java.lang.Class");

  public static final FqName getClassFqName() {
      return CLASS_FQ_NAME;
  }
}
