package unnamed;

import java.io.IOException;

/**
 * Объект, умеющий дописывать свой текст в {@link Appendable}.
 */
public interface TextAppender {
    /**
     * Throws IOException because the target Appendable may fail while writing.
     */
    void appendTo(Appendable appendable) throws IOException;
}
