package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

/**
 * A {@link Resource} implementation that wraps a particular constant
 * value with no additional logic.
 *
 * @param <T> The type of the data contained by this resource.
 */
public class SimpleResource<T> implements Resource<T> {
    protected final T data;

    public SimpleResource(@NonNull T data) {
        // data must not be null. get and getResourceClass rely on it.
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    @NonNull
    @Override
    public final T get() {
        return data;
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // Runtime class of data, which may be a subclass of T.
        return (Class<T>) data.getClass();
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public final int getSize() {
        // Always 1, whatever the data.
        return 1;
    }
}
