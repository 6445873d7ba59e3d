/*
 * Checks that an Integer lies within a RangeRule's inclusive min and max, and records a message
 * for the first failed check so that getDescription can return it. init must run first to set the
 * bounds and the field name.
 */
package unnamed;

public class IntRangeValidator implements AnnotationValidator<RangeRule, Integer> {

    private int min;
    private int max;
    private String fieldName;
    private String errorMessage;

    @Override
    public String getDescription() {
        // Null until a validate call fails; a later passing call keeps the old message.
        return errorMessage;
    }

    @Override
    public void init(String fieldName, RangeRule rule) throws ModelException {
        min = rule.min();
        max = rule.max();
        this.fieldName = fieldName;
    }

    @Override
    public boolean validate(Integer o) {
        // Null is rejected before the comparisons, which would unbox it. With min 1 and max 10, 0
        // gives "must >= 1", 11 gives "must <= 10", and 1 and 10 pass.
        if (null == o) {
            errorMessage = fieldName + " is null";
            return false;
        } else if (min > o) {
            errorMessage = fieldName + " must >= " + min;
            return false;
        } else if (max < o) {
            errorMessage = fieldName + " must <= " + max;
            return false;
        } else {
            return true;
        }
    }
}
