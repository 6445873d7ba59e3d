package unnamed;

import java.io.IOException;

/**
 * A thread-safe holder of a message that is parsed lazily from its serialized bytes.
 * <p>
 * The bytes are parsed on the first call to {@linkplain LazyHolder#getOrResolve(MessageLite)}
 * unless a value has been set through {@linkplain LazyHolder#replace(MessageLite)}.
 */
public class LazyHolder {
    private ByteString source;
    private ExtensionRegistryLite factory;
    /**
     * Set once a value has been given through {@linkplain LazyHolder#replace(MessageLite)}.
     */
    private volatile boolean loaded;

    /**
     * The parsed or replaced message.
     */
    protected volatile MessageLite value;

    /**
     * Parses the held bytes into {@code value} once, or uses the given default instance when there are no bytes.
     */
    protected void resolve(MessageLite defaultInstance) {
        // This check runs without the lock. Because value is volatile, a value published by
        // another thread is seen here.
        if (value != null) return;

        synchronized(this) {
            // Another thread may have resolved the value while this one waited for the lock
            if (value != null) return;

            // If parsing throws IOException, value stays null, and the next call parses the same
            // bytes again.
            try {
                value = source != null
                        ? (MessageLite) defaultInstance.getParserForType().parseFrom(source, factory)
                        : defaultInstance;
            } catch (IOException failure) {
                // The value stays unset when parsing fails
            }
        }
    }

    /**
     * Returns the serialized size of the replaced value, or the size of the held bytes otherwise.
     */
    public int count() {
        // Before replace, this reports the raw byte count, even after the bytes were parsed. After
        // replace, it reports the new value's serialized size.
        return this.loaded ?
                value.getSerializedSize() :
                source.size();
    }

    /**
     * Resolves the value if needed and returns it.
     *
     * @return the underlying resolved object
     */
    public MessageLite getOrResolve(MessageLite defaultInstance) {
        resolve(defaultInstance);
        return value;
    }

    /**
     * Replaces the held value and drops the serialized bytes.
     *
     * @param newValue the {@code MessageLite} instance to replace this holder reference with
     * @return the previous value
     */
    public MessageLite replace(final MessageLite newValue) {
        MessageLite previous = this.value;
        this.value = newValue;
        // The bytes are dropped so that count and resolve use only the replaced value from now on.
        source = null;
        loaded = true;

        return previous;
    }

}
