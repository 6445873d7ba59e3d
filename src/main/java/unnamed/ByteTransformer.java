package unnamed;

/**
 * Bytes transformer.
 */
public interface ByteTransformer
{
    /**
     * Sets the key used by this transformer.
     *
     * @param key  the key
     */
    public void setKey(byte[] key);

    /**
     * Processes the data contained in the input byte array and puts the result
     * in the given <code>output</code> byte array.
     *
     * @param input The byte array to be processed
     * @param output The byte array that will hold the result
     * @param flag processing flag
     * @see #setKey(byte[])
     */
    public int process(byte[] input, byte[] output, boolean flag);
}
