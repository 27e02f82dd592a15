package unnamed;

/**
 * Passes transform and inverse to the spec field, which must be set before either call or a
 * NullPointerException results.
 */
public final class EasingAdapter extends ResumeToken {

    public DoubleTransform spec;

    @Override
    public final double transform(double v) {
        return this.spec.transform(v);
    }

    @Override
    public final double inverse(double v) {
        return this.spec.inverse(v);
    }
}
