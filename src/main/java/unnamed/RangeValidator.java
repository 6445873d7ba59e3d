/*
 * Checks a FieldLength's bounds, throwing ModelException when min or max is negative or max is
 * below min. Equal bounds such as min 3 and max 3 pass.
 */
package unnamed;

public class RangeValidator {
    public static void validate(FieldLength range) throws ModelException {
        int min = range.min();
        int max = range.max();
        if (min < 0) {
            throw new ModelException("min can't be negative");
        }
        if (max < 0) {
            throw new ModelException("max can't be negative");
        }
        if (max < min) {
            throw new ModelException("max should be bigger than min");
        }
    }
}
