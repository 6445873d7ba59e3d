package unnamed;

import java.io.InputStream;

/**
 * An implementation of {@link StreamWrapperBase}, which wraps any given input stream.
 */
public class InputStreamWrapper extends StreamWrapperBase {

	public InputStreamWrapper() {
		super(4);
	}

	@Override
	public InputStream wrap(InputStream in, StreamOptions streamOptions) {
		// Every call wraps the given stream in a new WrappedInputStream.
		return new WrappedInputStream(in, new WrapperConfig(false, options));
	}

}
