/*
 * Builds layout modifiers: a weighted one that checks and clamps its weight, and one that appends
 * an intrinsic-size element.
 */
package unnamed;

public final class WeightModifierFactory implements LayoutWeightScope, BaseCallback {
    @Override
    public final UiModifier weight(UiModifier modifier, float f, boolean z) {
        // Rejects zero, negatives and NaN, since NaN fails the greater-than comparison.
        if (!(((double) f) > 0.0d)) {
            PreconditionUtil.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Clamps positive infinity down to Float.MAX_VALUE.
        return modifier.then(new WeightElement(Float.MAX_VALUE < f ? Float.MAX_VALUE : f, z));
    }

    @Override
    public final UiModifier wrapIntrinsic(UiModifier intrinsic) {
        return intrinsic.then(new IntrinsicModifier());
    }
}
