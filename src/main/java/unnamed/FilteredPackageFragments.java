/*
 * Wraps another Annotations and shows only the entries whose FqName passes fqNameFilter. The
 * lookups a and g run the filter on the requested name first and only reach the delegate when it
 * accepts. isEmpty and iterator instead walk the whole delegate and test each element's FqName
 * through matches. The negated flag is read only by isEmpty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilteredPackageFragments implements Annotations {
   private final boolean negated;
   private final Annotations delegate;
   private final Function1<FqName, Boolean> fqNameFilter;

   public FilteredPackageFragments(Annotations delegate, Function1<? super FqName, Boolean> fqNameFilter) {
      // the delegated constructor performs the same parameter checks
      this(delegate, false, fqNameFilter);
   }

   public FilteredPackageFragments(Annotations delegate, boolean negated, Function1<? super FqName, Boolean> fqNameFilter) {
      Intrinsics.f(delegate, "delegate");
      Intrinsics.f(fqNameFilter, "fqNameFilter");
      this.delegate = delegate;
      this.negated = negated;
      this.fqNameFilter = (Function1)fqNameFilter;
   }

   /**
    * An element whose getElement() is null never matches, whatever the filter would say, so
    * iterator always drops it.
    */
   private final boolean matches(ElementSource iw) {
      FqName fqName = iw.getElement();
      return fqName != null && (Boolean)this.fqNameFilter.invoke(fqName);
   }

   @Override
   public ElementSource a(FqName fqName) {
      Intrinsics.f(fqName, "fqName");
      // A rejected name returns null without calling the delegate, so the delegate never sees
      // names outside the filter.
      return this.fqNameFilter.invoke(fqName) ? this.delegate.a(fqName) : null;
   }

   @Override
   public boolean g(FqName fqName) {
      Intrinsics.f(fqName, "fqName");
      // Same gate as a: a rejected name gives false without asking the delegate.
      return this.fqNameFilter.invoke(fqName) ? this.delegate.g(fqName) : false;
   }

   @Override
   public boolean isEmpty() {
      boolean anyMatches = false;
      for (Object element : (Iterable)this.delegate) {
         if (this.matches((ElementSource)element)) {
            anyMatches = true;
            break;
         }
      }

      // the result is inverted when negated
      return this.negated ? !anyMatches : anyMatches;
   }

   @Override
   public Iterator<ElementSource> iterator() {
      // Filtering is done eagerly here, so each call walks the whole delegate once and the
      // returned iterator runs over a new list.
      List<ElementSource> destination = new ArrayList<>();

      for (Object element : (Iterable)this.delegate) {
         if (this.matches((ElementSource)element)) {
            destination.add((ElementSource)element);
         }
      }

      return destination.iterator();
   }
}
