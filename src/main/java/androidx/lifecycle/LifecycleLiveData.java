package androidx.lifecycle;

/**
 * The lifecycle bus's LiveData: in this package so that the bus can read the version that
 * LiveData keeps package-private, which tells whether a value was ever set.
 */
public class LifecycleLiveData<T> extends MutableLiveData<T> {
    @Override
    public int getVersion() {
        return super.getVersion();
    }
}
