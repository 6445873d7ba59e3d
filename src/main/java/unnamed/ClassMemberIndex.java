/*
 * Builds name-keyed lookup tables over one class's members, filtered by a caller-supplied
 * predicate, and answers MemberScope queries from them. The constructor walks the class's methods,
 * field elements and component elements once. Methods must also pass NonSyntheticFilter and are
 * grouped by name into lists, while each field element and each component element becomes a single
 * entry under its name. Lookups read these prebuilt maps, but getFunctionNames and
 * getClassifierNames walk the class again with the same filters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClassMemberIndex
  implements MemberScope
{
  private final ClassInfo jClass;
  private final Func1<? super MemberElement, Boolean> memberFilter;
  /**
   * Overloads share a key: each name maps to every accepted method with that name, in the order
   * the class listed them.
   */
  private final Map<ClassKind, List<MethodElement>> functionsByName;
  /**
   * Filled from the class's field elements and read by getContributedClassifier, not by the
   * variable queries.
   */
  private final Map<ClassKind, ServiceStatus> propertiesByName;
  /**
   * Filled from component elements and served by getContributedVariable and getVariableNames.
   */
  private final Map<ClassKind, ComponentElement> fieldsByName;
  
  public ClassMemberIndex(ClassInfo jClass, Func1<? super MemberElement, Boolean> memberFilter)
  {
    ParamChecks.checkNotNull(jClass, "jClass");
    ParamChecks.checkNotNull(memberFilter, "memberFilter");
    this.jClass = jClass;
    this.memberFilter = memberFilter;
    // Must be assigned before the method walk below, and after memberFilter, which
    // NonSyntheticFilter reads on every call.
    this.nonSyntheticFilter = new NonSyntheticFilter();
    Map<ClassKind, List<MethodElement>> functions = new LinkedHashMap<>();
    ElementSequence methods = SequenceUtils.filter(CollectionUtils.asSequence(this.jClass.getMethodElements()), this.nonSyntheticFilter);
    for (Iterator iterator = methods.iterator(); iterator.hasNext();)
    {
      MethodElement method = (MethodElement)iterator.next();
      ClassKind name = method.getName();
      // Get or create the list for this name, so two methods both named foo end up in one
      // two-element list under foo.
      List<MethodElement> list = functions.get(name);
      if (list == null)
      {
        list = new ArrayList<>();
        functions.put(name, list);
      }
      list.add(method);
    }
    this.functionsByName = functions;
    Map<ClassKind, ServiceStatus> properties = new LinkedHashMap<>();
    ElementSequence fieldElements = SequenceUtils.filter(CollectionUtils.asSequence(this.jClass.getFieldElements()), this.memberFilter);
    for (Iterator iterator = fieldElements.iterator(); iterator.hasNext();)
    {
      ServiceStatus property = (ServiceStatus)iterator.next();
      // A later field element with a name already seen replaces the earlier value, while the key
      // keeps its first insertion position.
      properties.put(property.getName(), property);
    }
    this.propertiesByName = properties;
    
    Iterable allComponents = this.jClass.getComponentElements();
    List<ComponentElement> components = new ArrayList<>();
    for (Object component : allComponents)
    {
      // Components pass through the member filter only; the MethodFilters check applies to methods
      // alone.
      if (this.memberFilter.invoke((ComponentElement)component))
      {
        components.add((ComponentElement)component);
      }
    }
    // Presizing only affects the first allocation: the LinkedHashMap still grows if more names
    // arrive, and duplicate names overwrite as with field elements.
    int capacity = RangeUtils.atLeast(MapUtils.capacityFor(CollectionUtils.sizeOrDefault(components, 10)), 16);
    Map<ClassKind, ComponentElement> fields = new LinkedHashMap<>(capacity);
    for (ComponentElement component : components)
    {
      fields.put(component.getName(), component);
    }
    this.fieldsByName = fields;
  }
  
  // accepts methods passing the member filter that are not skipped by MethodFilters
  private final Func1<MethodElement, Boolean> nonSyntheticFilter;
  
  private final class NonSyntheticFilter
    extends BaseLambda<Boolean>
    implements Func1<MethodElement, Boolean>
  {
    NonSyntheticFilter()
    {
      super(1);
    }
    
    @Override
    public final Boolean invoke(MethodElement m)
    {
      ParamChecks.checkNotNull(m, "m");
      return memberFilter.invoke(m) && !MethodFilters.isSkipped(m);
    }
  }
  
  @Override
  public Set<ClassKind> getFunctionNames()
  {
    // Rebuilds the name set from the class on each call with the filter used for functionsByName,
    // so names come out in first-seen order with duplicates dropped.
    ElementSequence methods = SequenceUtils.filter(CollectionUtils.asSequence(this.jClass.getMethodElements()), this.nonSyntheticFilter);
    LinkedHashSet<ClassKind> names = new LinkedHashSet<>();
    for (Iterator iterator = methods.iterator(); iterator.hasNext();)
    {
      MethodElement method = (MethodElement)iterator.next();
      names.add(method.getName());
    }
    return names;
  }
  
  @Override
  public ComponentElement getContributedVariable(ClassKind name)
  {
    ParamChecks.checkNotNull(name, "name");
    return this.fieldsByName.get(name);
  }
  
  @Override
  public Collection<MethodElement> getContributedFunctions(ClassKind name)
  {
    ParamChecks.checkNotNull(name, "name");
    List<MethodElement> contributedFunctions = this.functionsByName.get(name);
    // A name with no accepted method yields an empty list rather than null; a name that is found
    // returns the stored list itself.
    return contributedFunctions != null ? contributedFunctions : CollectionUtils.emptyList();
  }
  
  @Override
  public ServiceStatus getContributedClassifier(ClassKind name)
  {
    ParamChecks.checkNotNull(name, "name");
    return this.propertiesByName.get(name);
  }
  
  @Override
  public Set<ClassKind> getVariableNames()
  {
    // Returns the key view of the private map, which nothing changes after construction.
    return this.fieldsByName.keySet();
  }
  
  @Override
  public Set<ClassKind> getClassifierNames()
  {
    ElementSequence fieldElements = SequenceUtils.filter(CollectionUtils.asSequence(this.jClass.getFieldElements()), this.memberFilter);
    LinkedHashSet<ClassKind> names = new LinkedHashSet<>();
    for (Iterator iterator = fieldElements.iterator(); iterator.hasNext();)
    {
      ServiceStatus property = (ServiceStatus)iterator.next();
      names.add(property.getName());
    }
    return names;
  }
}
