/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public class MessageException extends Exception
{
	public MessageException(String arg)
	{
		super(arg);
	}
}
