package unnamed;

import java.io.InputStream;

/**
 * Keeps a running total of bytes reported by subclasses through countRead.
 */
public abstract class CountingInputStream extends InputStream {
	private long byteCount;

	protected void countRead(int bytes) {
		addCount(bytes);
	}

	protected void addCount(long value) {
		// -1 signals end of stream and is not counted
		if (value != -1L) {
			byteCount += value;
		}
	}
}
