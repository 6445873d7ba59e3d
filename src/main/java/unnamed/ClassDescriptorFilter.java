/*
 * Tests whether a class descriptor accepted by DescriptorUtil has its fq name in the mapping's
 * set; a null class identifier passes null to the set lookup.
 */
package unnamed;

import java.util.Set;

public final class ClassDescriptorFilter {

    public static final boolean matchesFqName(ClassMapping mapping, ClassDescriptor2 classDescriptor) {
        if (DescriptorUtil.isEligible(classDescriptor)) {
            Set fqNames = mapping.getFqNames();
            ClassIdentifier classId = DescriptorIdUtil.getClassIdentifier(classDescriptor);
            if (CollectionUtil.contains(fqNames, classId != null ? classId.getFqName() : null)) {
                return true;
            }
        }

        return false;
    }
}
