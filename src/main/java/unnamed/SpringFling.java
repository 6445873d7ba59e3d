/*
 * Fling animation built on PhysicsAnimation. The constructor passes the start value and velocity
 * into the model it creates, and getSpringState samples that model at a chosen fraction of the
 * duration.
 */
package unnamed;

/**
 * 基于 DynamicAnimation 模型的惯性动画类
 */
public class SpringFling extends PhysicsAnimation<SpringFling> {
    /**
     * 构造函数
     * @param startValue 初始值
     * @param startVelocity 初始速度
     */
    public SpringFling(float startValue, float startVelocity) {
        super(com.huawei.dynamicanimation.b.v, new com.huawei.dynamicanimation.c(startValue, startVelocity));
        ((com.huawei.dynamicanimation.c) getModel()).setValueThreshold(getScaledMinVisibleChange());
    }

    /**
     * 获取值范围
     * 返回结束值作为范围
     */
    @Override
    protected float getValueRange() {
        return getEndValue();
    }

    /**
     * 获取指定时间点的状态
     * @param timePercentage 时长比例
     * @return 状态（包含时间、位置、速度、加速度）
     */
    public com.huawei.dynamicanimation.g getSpringState(float timePercentage) {
        // Converts the fraction to seconds, treating getDuration as milliseconds: 0.5 of an 800 ms
        // duration gives 0.4 s. Position, velocity and acceleration are all sampled at that time.
        float time = timePercentage * getDuration() / 1000f;
        float position = getModel().getPosition(time);
        float velocity = getModel().getVelocity(time);
        float acceleration = getModel().getAcceleration(time);
        return new com.huawei.dynamicanimation.g(time, position, velocity, acceleration);
    }
}
