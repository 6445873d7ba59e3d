/*
 * Wraps any object in an ObjectReference and parcels that reference into a Base64 string, so it
 * can travel as a plain field. unboxing rebuilds and caches the reference on first use, and
 * release resets it. FACTORY and CONTEXT_FACTORY are converters that produce instances, the latter
 * directly from a Context.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Reference that supports being passed as a parcelable.
 */
public class ParcelableReference implements TypeConverters.Unboxable<Object>, Releasable {
    /**
     * Converter built by TypeConverters.unboxingConverter for this class.
     */
    public static final TypeConverters.Converter FACTORY =
            TypeConverters.unboxingConverter(ParcelableReference.class);
    /**
     * Builds an instance that wraps the given Context.
     */
    public static final TypeConverters.Converter CONTEXT_FACTORY =
            new TypeConverters.Converter<ParcelableReference, Context>() {
                @Override
                public ParcelableReference convert(Context context) {
                    return new ParcelableReference(context);
                }
            };

    /**
     * Only the object constructor sets checksum. unboxing decodes only when checksum equals the
     * fixed value it checks.
     */
    private long checksum;
    private String encodedReference;
    /**
     * Being transient, the reference is null after Java deserialization and is rebuilt from
     * encodedReference on the next unboxing.
     */
    private transient ObjectReference reference;

    public ParcelableReference() {
    }

    public ParcelableReference(Object object) {
        reference = ReferenceFactory.INSTANCE.createReference(object);
        Parcel p = Parcel.obtain();
        // The cast requires the created reference to be Parcelable, otherwise it throws
        // ClassCastException.
        p.writeParcelable((Parcelable) reference, 0);
        byte[] bytes = p.marshall();
        p.recycle();
        encodedReference = Base64.encodeToString(bytes, Base64.NO_WRAP);
        checksum = 1597138300712L;
    }

    @Override
    public void release() {
        // reference is set only by the object constructor or by an earlier unboxing; without it
        // nothing is held.
        if (reference != null) {
            reference.reset();
        }
    }

    @Override
    public Object unboxing() {
        // Decoding happens at most once; later calls reuse the cached reference. An instance from
        // the no-arg constructor has no encoded data and skips decoding.
        if (reference == null && encodedReference != null && checksum == 1597138300712L) {
            Parcel p = Parcel.obtain();
            try {
                byte[] bytes = Base64.decode(encodedReference, Base64.NO_WRAP);
                p.unmarshall(bytes, 0, bytes.length);
                p.setDataPosition(0);
                reference = p.readParcelable(ObjectReference.class.getClassLoader());
            } catch (Exception e) {
                // Any decoding failure is rethrown as IllegalArgumentException, and the Parcel is
                // still recycled in finally.
                throw new IllegalArgumentException("Invalid reference object");
            } finally {
                p.recycle();
            }
        }
        // Returns null when no reference was created or decoded.
        return (reference == null) ? null : reference.get();
    }
}
