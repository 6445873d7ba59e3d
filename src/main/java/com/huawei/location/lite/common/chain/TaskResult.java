/*
 * Models an interceptor's outcome as one of two final subclasses, Success or Failure, each
 * carrying a WorkManager Data payload. The constructor is package-private, so only classes in this
 * package can extend TaskResult, and callers use the static factories. The chain tells the
 * outcomes apart by checking instanceof Failure. Both subclasses compare and hash by their exact
 * class and their output data.
 */
package com.huawei.location.lite.common.chain;

import androidx.annotation.NonNull;
import androidx.work.Data;

public abstract class TaskResult {
    /**
     * The Output data.
     */
    protected Data outputData;

    /**
     * Package-private, so only this package can create new kinds of result.
     */
    TaskResult() {
    }

    /**
     * Failure task result.
     *
     * @param outputData the output data
     * @return the task result
     */
    @NonNull
    public static TaskResult failure(@NonNull Data outputData) {
        return new Failure(outputData);
    }

    /**
     * Failure task result.
     *
     * @return the task result
     */
    @NonNull
    public static TaskResult failure() {
        // Produces a Failure whose payload is Data.EMPTY, which is what ChainTaskRequest sends on
        // an unknown status.
        return new Failure();
    }

    /**
     * Success task result.
     *
     * @param outputData the output data
     * @return the task result
     */
    @NonNull
    public static TaskResult success(@NonNull Data outputData) {
        return new Success(outputData);
    }

    public Data getOutputData() {
        return outputData;
    }

    public static final class Failure extends TaskResult {
        public Failure() {
            // The no-argument constructors supply Data.EMPTY, so getOutputData returns empty data
            // rather than null.
            this(Data.EMPTY);
        }

        public Failure(@NonNull Data outputData) {
            this.outputData = outputData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            // Requires exactly the Failure class, so another object holding equal data but of
            // another class never compares equal.
            Class oClass = o.getClass();
            if (Failure.class != oClass) {
                return false;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure that = (Failure) o;
            return this.outputData.equals(that.outputData);
        }

        @Override
        public int hashCode() {
            // Each subclass adds a different constant to the data's hash, so a Success and a
            // Failure with equal data usually hash differently.
            return this.outputData.hashCode() - 1087636498;
        }

        @Override
        public String toString() {
            return "Failure {outputData=" + this.outputData + "}";
        }
    }

    public static final class Success extends TaskResult {
        public Success() {
            this(Data.EMPTY);
        }

        public Success(@NonNull Data outputData) {
            this.outputData = outputData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            Class oClass = o.getClass();
            if (Success.class != oClass) {
                return false;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success that = (Success) o;
            return this.outputData.equals(that.outputData);
        }

        @Override
        public int hashCode() {
            return this.outputData.hashCode() + 483703957;
        }

        @Override
        public String toString() {
            return "Success {outputData=" + this.outputData + "}";
        }
    }
}
