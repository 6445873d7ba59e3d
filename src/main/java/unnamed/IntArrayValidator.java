/*
 * Checks that an Integer field holds one of the ints listed in its InArrayAnnotation:
 * addAnnotation copies them and the message, then isValid tests membership.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntArrayValidator implements AnnotationValidator<InArrayAnnotation, Integer> {
    private List<Integer> values;
    private String message;

    @Override
    public String getDescription() {
        return message;
    }

    @Override
    public void addAnnotation(String fieldName, InArrayAnnotation inArrayAnnotation) {
        values = new ArrayList<>();
        for (int value : inArrayAnnotation.intArr()) {
            values.add(value);
        }
        this.message = ValidationMessages.defaultIfEmpty(inArrayAnnotation.message(),
                fieldName + " must in intArr:" + Arrays.toString(inArrayAnnotation.intArr()));
    }

    @Override
    public boolean isValid(Integer value) {
        // Null always passes; addAnnotation must run first, as values is null until then.
        return value == null || values.contains(value);
    }
}
