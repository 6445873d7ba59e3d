/*
 * Supplies a member scope for a class whose declared functions are a single protected, open clone
 * function returning the built-in Any type of the containing class. The function name is built
 * once in the static block. The companion's getter reads it through the static accessor.
 */
package unnamed;

import java.util.List;

public final class CloneDescriptor extends FunctionsMemberScope {
   private static final SymbolName cloneName;
   public static final CloneDescriptor.Companion companion = new CloneDescriptor.Companion(null);

   static {
      SymbolName name = SymbolName.identifier("clone");
      Intrinsics.e(name, "identifier(\"clone\")");
      cloneName = name;
   }

   public CloneDescriptor(StorageManager storageManager, ClassDescriptor2 containingClass) {
      super(storageManager, containingClass);
      Intrinsics.f(storageManager, "storageManager");
      Intrinsics.f(containingClass, "containingClass");
   }

   public static final SymbolName access$getCloneName$cp() {
      return cloneName;
   }

   /**
    * Builds the clone function on the containing class with its this-receiver, OPEN modality and
    * PROTECTED visibility, then returns it as a one-element list.
    */
   @Override
   protected List<CallableMember> computeDeclaredFunctions() {
      SimpleFunctionImpl clone = SimpleFunctionImpl.create(this.getContainingClass(), Annotations.c0.b(), cloneName, MemberDeclaration.Kind.DECLARATION, SourceElement.a);
      clone.initialize(null, this.getContainingClass().getThisReceiver(), IterablesKt.emptyList(), IterablesKt.emptyList(), IterablesKt.emptyList(), BuiltInsUtils.getBuiltIns(this.getContainingClass()).getAnyType(), Modality.OPEN, VisibilityConstants.PROTECTED);
      return IterablesKt.listOf(clone);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The public constructor only delegates to the private one; the static companion field
       * passes null for the marker.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final SymbolName getCloneName() {
         return CloneDescriptor.access$getCloneName$cp();
      }
   }
}
