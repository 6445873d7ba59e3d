/*
 * A static initializer registers converters with TypeConverters between task and platform types
 * and their holder or string forms. init has an empty body: calling it only forces the class to
 * load, so the block runs.
 */
package unnamed;

import com.huawei.hmf.tasks.Task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Register type converters.
 *
 */
class TypeRegistry {
    static {
        // The second argument is null for Task, TaskCompleteCallback, List and Map. Intent
        // and Bundle get unboxing converters from their holder classes instead.
        TypeConverters.registerConverters(Task.class,
                null,
                new TypeConverters.Converter<PresenterHolder, Task>() {
                    @Override
                    public PresenterHolder convert(Task input) {
                        return new PresenterHolder(input);
                    }
                });

        TypeConverters.registerConverters(TaskCompleteCallback.class,
                null,
                new TypeConverters.Converter<DisposableHolder, TaskCompleteCallback>() {
                    @Override
                    public DisposableHolder convert(TaskCompleteCallback input) {
                        return new DisposableHolder(input);
                    }
                });

        // The holder class given to unboxingConverter is the same one the converter below wraps
        // the input in.
        TypeConverters.registerConverters(Intent.class,
                TypeConverters.unboxingConverter(IntentHolder.class),
                new TypeConverters.Converter<IntentHolder, Intent>() {
                    @Override
                    public IntentHolder convert(Intent input) {
                        return new IntentHolder(input);
                    }
                });

        TypeConverters.registerConverters(Bundle.class,
                TypeConverters.unboxingConverter(BundleHolder.class),
                new TypeConverters.Converter<BundleHolder, Bundle>() {
                    @Override
                    public BundleHolder convert(Bundle input) {
                        return new BundleHolder(input);
                    }
                });

        // Context uses the two ParcelableReference factories in place of holder converters.
        TypeConverters.registerConverters(Context.class,
                ParcelableReference.FACTORY,
                ParcelableReference.CONTEXT_FACTORY);

        // Container types are converted to strings by the default codec.
        TypeConverters.registerConverters(List.class,
                null,
                new ToStringConverter<List>());
        // List and Map share the generic ToStringConverter, one instance per type.
        TypeConverters.registerConverters(Map.class,
                null,
                new ToStringConverter<Map>());
    }

    /**
     * The static block runs at most once per class loader, so later calls do nothing more.
     */
    public static void init() {
        // Just initialize the static block above.
    }

    public static class ToStringConverter<T> implements TypeConverters.Converter<String, T> {
        @Override
        public String convert(T object) {
            // DefaultCodecHolder.newDefaultCodec() is called again for every conversion.
            return DefaultCodecHolder.newDefaultCodec().toString(object);
        }
    }
}
