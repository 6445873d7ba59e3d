/*
 * Wraps an input stream so that closing the wrapper leaves the underlying stream open; reads pass
 * through.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class NonClosingInputStream extends FilterInputStream{
	public NonClosingInputStream(InputStream in){
		super(in);
	}

	@Override
	public void close() throws IOException{
		// leaves the wrapped stream open
	}
}
