/*
 * Supplies a boxed float from the scroll owner's tracker: selector 0 gives the current value, and
 * any other selector gives the maximum.
 */
package unnamed;

public final class FloatProviderLambda implements NoArgFunction {
    public final byte selector;
    public final ScrollOwner source;

    public FloatProviderLambda(ScrollOwner it, byte selector) {
        this.selector = selector;
        this.source = it;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Float.valueOf(this.source.tracker.current());
            default:
                return Float.valueOf(this.source.tracker.maximum());
        }
    }
}
