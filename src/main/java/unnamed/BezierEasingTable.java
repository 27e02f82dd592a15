/*
 * Precomputes 101 samples of an easing curve at inputs 0, 0.01, … 1.0 once, when the class loads.
 * Lookups then interpolate linearly between the two neighbouring samples and return the value
 * together with the local slope. Each sample comes from bisecting the curve parameter until the
 * curve's x lies within 1e-5 of the target input.
 */
package unnamed;

public abstract class BezierEasingTable {
    public static final float[] SAMPLES;

    static {
        float[] samples = new float[101];
        // The lower bounds are declared outside the loop and never reset, because the targets only
        // increase; each search resumes from the previous parameter, while the upper bound
        // restarts at 1.
        float low1 = 0.0f;
        float low2 = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high1 = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            // Bisect for the curve parameter whose x matches the target.
            while (true) {
                t = ComposeStyleHelper.scaledOffset(high1, low1, 2.0f, low1);
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                float value = ComposeStyleHelper.weightedTerm(t, 0.35000002f, 0.175f * oneMinusT, weight) + (t * t * t);
                if (Math.abs(value - target) < 1.0E-5d) {
                    break;
                } else if (value > target) {
                    // The value overshoots the target, so the upper end shrinks; otherwise the
                    // lower end moves up, and the interval keeps halving until the tolerance test
                    // passes.
                    high1 = t;
                } else {
                    low1 = t;
                }
            }
            samples[i] = (oneMinusT * 0.5f + t) * weight + (t * t * t);
            float high2 = 1.0f;
            while (true) {
                float t2 = ComposeStyleHelper.scaledOffset(high2, low2, 2.0f, low2);
                float oneMinusT2 = 1.0f - t2;
                float value2 = t2 * t2 * t2 + ComposeStyleHelper.weightedTerm(oneMinusT2, 0.5f, t2, t2 * 3.0f * oneMinusT2);
                if (Math.abs(value2 - target) < 1.0E-5d) {
                    break;
                } else if (value2 > target) {
                    high2 = t2;
                } else {
                    low2 = t2;
                }
            }
        }
        // The loop fills only indices 0 to 99, so the endpoint is fixed at exactly 1.
        samples[100] = 1.0f;
        SAMPLES = samples;
    }

    public static EasingValue findEasing(float progress) {
        int index;
        float slope;
        float value;
        float clamped = MathUtils.clamp(progress, 0.0f, 1.0f);
        // Example: progress 0.253 gives index 25, start 0.25 and slope (SAMPLES[26] - SAMPLES[25])
        // / ~0.01. Progress 1.0 or more clamps to index 100, which has no upper neighbour and
        // takes the else branch.
        index = (int) (100 * clamped);
        if (index < 100) {
            float start = index / 100.0f;
            int next = index + 1;
            float startSample = SAMPLES[index];
            slope = (SAMPLES[next] - startSample) / ((next / 100.0f) - start);
            value = HashCombiner.lerp(clamped, start, slope, startSample);
        } else {
            value = 1.0f;
            slope = 0.0f;
        }

        return new EasingValue(value, slope);
    }
}
