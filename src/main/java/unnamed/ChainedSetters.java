/*
 * Each with* method ignores its argument and returns the same instance, so calls can be chained;
 * the class holds no fields, so no chain changes any state.
 */
package unnamed;

class ChainedSetters {
    public ChainedSetters() {
        // 构造函数
    }

    // 返回类本身，形成链式调用
    public ChainedSetters withCode(int code) {
        return this;
    }

    public ChainedSetters withTimestamp(long timestamp) {
        return this;
    }

    public ChainedSetters withCount(int count) {
        return this;
    }

    public ChainedSetters withOffset(long offset) {
        return this;
    }

    public ChainedSetters withSize(int size) {
        return this;
    }

    public ChainedSetters withLimit(int limit) {
        return this;
    }

    public ChainedSetters withIndex(int index) {
        return this;
    }

}
