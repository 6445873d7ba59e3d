package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 表示用于动态封装{@link InputStream}的转换器实现。
 */
public abstract class StreamTransform implements Cloneable {
    /**
     * 仅允许子类实例化。
     */
    StreamTransform() {
    }

    /**
     * 使用默认选项封装传入的{@code in}并返回封装后的{@link InputStream}。
     *
     * @param in 要封装的输入流。
     * @return 一个封装{@code in}的输入流。
     * @throws IOException 如果在封装时发生IO错误。
     */
    public InputStream wrap(final InputStream in) throws IOException {
        // Uses the default options; subclasses only implement transform.
        return transform(in, StreamOptions.defaults());
    }

    /**
     * Returns a stream that reads through in, shaped by the given options.
     */
    public abstract InputStream transform(final InputStream in, final StreamOptions options) throws IOException;
}
