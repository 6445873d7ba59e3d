/*
 * Returns the decay factor exp(-rate * 0.75 * min(n / scale, 1)) for non-negative n. With a
 * positive rate it falls from 1 at n = 0 and stops falling once n reaches scale. A zero scale
 * gives 0.
 */
package unnamed;

public class DecayCurve
{
    private float scale;
    private float rate;
    private float maxFactor;
    
    public DecayCurve(final float scale, final float rate) {
        this.maxFactor = 0.75f;
        this.scale = scale;
        this.rate = rate;
    }
    
    public float evaluate(final float n) {
        if (n < 0.0f) {
            throw new IllegalArgumentException("input can not less than zero!!");
        }
        if (this.scale == 0.0f) {
            return 0.0f;
        }
        float n2 = n / this.scale;
        if (Float.compare(n2, 1.0f) > 0) {
            n2 = 1.0f;
        }
        // For example, scale 10, rate 2 and n 5 give n2 = 0.5, an exponent of -0.75 and a result
        // of about 0.472.
        return (float)Math.exp(-(this.rate * (double)(this.maxFactor * n2)));
    }
    
    public DecayCurve setRate(final float rate) {
        this.rate = rate;
        return this;
    }
}
