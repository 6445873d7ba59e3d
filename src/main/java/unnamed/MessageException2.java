package unnamed;

/**
 * Checked exception carrying only a message, with no cause.
 */
public class MessageException2 extends Exception
{
	public MessageException2(String arg)
	{
		super(arg);
	}
}
