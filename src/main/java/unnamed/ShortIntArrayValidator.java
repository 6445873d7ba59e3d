/*
 * Checks that a Short value is one of the ints listed in an annotation's intArr. The allowed
 * values are copied into a list in init, and a message is chosen from the annotation or a
 * generated default. A null value counts as valid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * IntArray 校验器
 */
public class ShortIntArrayValidator implements AnnotationValidator<InArrayAnnotation, Short> {

    private String errorMessage;
    private List<Integer> allowedValues;

    @Override
    public void init(String fieldName, InArrayAnnotation ann) {
        allowedValues = new ArrayList<>();
        for (int intA : ann.intArr()) {
            allowedValues.add(intA);
        }
        errorMessage = ValidationMessages.defaultIfEmpty(ann.message(), fieldName + " must in intArr:" + Arrays.toString(ann.intArr()));
    }

    @Override
    public boolean isValid(Short value) {
        if (value == null) {
            return true;
        }
        // The short is widened to int so that contains compares Integer with Integer. A boxed
        // Short never equals an Integer, so it would never match.
        int intValue = value.shortValue();
        return allowedValues.contains(intValue);
    }

    @Override
    public String getDescription() {
        return errorMessage;
    }
}
