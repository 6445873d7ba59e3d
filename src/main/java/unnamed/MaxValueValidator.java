/*
 * Accepts an Integer that is null or not above the annotation's maximum.
 */
package unnamed;

public class MaxValueValidator implements AnnotationValidator<MaxAnnotation, Integer> {
    private String name;

    private long maxValue;

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public void init(String fieldDescription, MaxAnnotation annotation) {
        this.name = ValidationMessages.maxMessage(annotation, fieldDescription);
        this.maxValue = annotation.value();
    }

    @Override
    public boolean isValid(Integer integer) {
        // A null value passes without comparison.
        if (null == integer)
            return true;
        // No Integer can exceed a maximum at or above Integer.MAX_VALUE, so every value passes.
        if (maxValue >= Integer.MAX_VALUE)
            return true;
        if (integer.compareTo(Integer.parseInt("" + maxValue)) > 0)
            return false;
        return true;
    }
}
