/*
 * Tracks pointer velocity on two axes with a pair of AxisVelocityTracker instances, both built
 * with the Lsq2 strategy and a false flag.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D$Strategy;

public final class VelocityTracker2D {
    public final AxisPair tracker;

    public VelocityTracker2D() {
        AxisPair pair = new AxisPair();
        VelocityTracker1D$Strategy strategy = VelocityTracker1D$Strategy.Lsq2;
        pair.first = new AxisVelocityTracker(false, strategy);
        pair.second = new AxisVelocityTracker(false, strategy);
        this.tracker = pair;
    }

    /**
     * maximumVelocity packs an x limit and a y limit, and each must be above zero or an error is
     * raised through ErrorReporter. Each axis tracker computes its velocity against its own limit,
     * and the two floats are packed back into one long.
     */
    public final long computeVelocity(long maximumVelocity) {
        if (!(VelocityValue.getX(maximumVelocity) > 0.0f && VelocityValue.getY(maximumVelocity) > 0.0f)) {
            ErrorReporter.illegalArgument("maximumVelocity should be a positive value. You specified=".concat(VelocityValue.format(maximumVelocity)));
        }
        AxisPair pair = this.tracker;
        return ChangedFlags.packFloats(((AxisVelocityTracker) pair.first).calculateVelocity(VelocityValue.getX(maximumVelocity)), ((AxisVelocityTracker) pair.second).calculateVelocity(VelocityValue.getY(maximumVelocity)));
    }
}
