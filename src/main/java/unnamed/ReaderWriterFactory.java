package unnamed;

/**
 * A factory capable of generating readers and writers to deserialize and serialize data 
 * structures.
 *
 */
public interface ReaderWriterFactory {
	
	/**
	 * Returns the component used to write the specified data type according to the given config.
	 *
	 * @param writerConfig The writer configuration.
	 * @param dataType The data type to write.
	 * @return The resulting component.
	 */
	public ValueWriter createWriter(final WriterConfig writerConfig, final Class dataType);

	/**
	 * Returns the component used to read the specified data type according to the given config.
	 *
	 * @param appConfig The application configuration.
	 * @param dataType The data type to read.
	 * @return The resulting component.
	 */
	public ObjectDeserializer createReader(final AppConfig appConfig, final Class dataType);

}
