/*
 * Holds one string given at construction and returns it unchanged.
 */
package unnamed;

public class TextHolder {

    private String value;

    public TextHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
