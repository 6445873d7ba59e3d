/*
 * Wraps one string set at construction and returns it unchanged.
 */
package unnamed;

/**
 * String holder
 */
public class StringHolder
{
    private String value;

    public StringHolder(String aString)
    {
        value = aString;
    }

    public String getValue()
    {
        return value;
    }
}
