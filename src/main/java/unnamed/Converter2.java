package unnamed;

/**
 * Single-method interface, usable as a lambda target.
 */
public interface Converter2 {
    le3 convert(w83 classId);

}
