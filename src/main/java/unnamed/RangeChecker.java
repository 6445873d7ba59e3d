/*
 * Checks an Integer against a minimum taken from a MinAnnotation; update must run first to load
 * the message and the limit.
 */
package unnamed;

public class RangeChecker implements AnnotationValidator<MinAnnotation, Integer> {
    private String key;
    private long limit;

    @Override
    public String getDescription() {
        return this.key;
    }

    @Override
    public void update(String annotationKey, MinAnnotation annotation) {
        this.key = ValidationMessages.minMessage(annotation, annotationKey);
        this.limit = annotation.value();
    }

    @Override
    public boolean accepts(Integer value) {
        // Null counts as valid.
        if (value == null) {
            return true;
        }
        if (this.limit >= 2147483647L) {
            return false;
        }
        // The long limit is turned into an int through its decimal text; a limit of 5 accepts 5
        // and rejects 4.
        return value.compareTo(Integer.valueOf(Integer.parseInt(this.limit + ""))) >= 0;
    }
}
