/*
 * Groups single-method callbacks under the shared PrimitiveConsumers and BaseConsumer types. There
 * is one consumer each for int, long, float, double, short, boolean, char and String values, plus
 * a no-argument Action. The primitive variants take values directly, so callers avoid the boxing a
 * generic consumer would need.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public interface PrimitiveConsumers extends BaseConsumer {

    @FunctionalInterface
    public static interface IntConsumer extends PrimitiveConsumers {
        void accept(int value);
    }

    @FunctionalInterface
    public static interface LongConsumer extends PrimitiveConsumers {
        void accept(long value);
    }

    @FunctionalInterface
    public static interface FloatConsumer extends PrimitiveConsumers {
        void accept(float value);
    }

    @FunctionalInterface
    public static interface DoubleConsumer extends PrimitiveConsumers {
        void accept(double value);
    }

    @FunctionalInterface
    public static interface ShortConsumer extends PrimitiveConsumers {
        void accept(short value);
    }

    @FunctionalInterface
    public static interface BooleanConsumer extends PrimitiveConsumers {
        void accept(boolean value);
    }

    @FunctionalInterface
    public static interface CharConsumer extends PrimitiveConsumers {
        void accept(char value);
    }

    /**
     * Included even though String is not primitive, so that string callbacks share the same base
     * type.
     */
    @FunctionalInterface
    public static interface StringConsumer extends PrimitiveConsumers {
        void accept(String value);
    }

    /**
     * Takes no value at all and serves as a plain callback within the same family.
     */
    @FunctionalInterface
    public static interface Action extends PrimitiveConsumers {
        void run();
    }
}
