/*
 * Maps each access mode to its mode string, "r" or "rw".
 */
package unnamed;

public enum FileAccessMode
{
	READ("r"),
	WRITE("rw");

	private String value;

	FileAccessMode(String arg)
	{
		value = arg;
	}

	public String getValue()
	{
		return value;
	}
}
