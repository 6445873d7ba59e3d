/*
 * Passes the encrypting output stream unchanged to the ErrorBase constructor.
 */
package unnamed;

class ErrorWrapper extends ErrorBase
{
    public ErrorWrapper(EncryptingOutputStream<?> out)
    {
        super(out);
    }
}
