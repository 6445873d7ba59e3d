/*
 * Single-method contract deciding whether two EditableModel values count as equal.
 */
package unnamed;

public interface TypeEqualityChecker {
    boolean areEqual(EditableModel payloadText, EditableModel o);
}
