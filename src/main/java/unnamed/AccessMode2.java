package unnamed;

public enum AccessMode2
{
	/**
	 * Each constant carries a short mode string, returned by getValue.
	 */
	READ("r"),
	WRITE("rw");

	private String value;

	AccessMode2(String arg)
	{
		value = arg;
	}

	public String getValue()
	{
		return value;
	}
}
