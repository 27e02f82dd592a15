/*
 * Works out how far a fling should travel to settle on a target. b reads the current offset and
 * the wi1 lookup from the scroll state and picks a target from the velocity. If scrollState.a
 * rejects that target, the value in scrollState.d is used instead. b returns that target's
 * position minus the offset. a always returns zero.
 */
package unnamed;

public final class FlingTargetCalculator implements l76 {
    public final androidx.compose.foundation.gestures.g scrollState;
    public final ch2 distanceFunction;
    public final oa thresholdProvider;

    public FlingTargetCalculator(androidx.compose.foundation.gestures.g scrollState, ch2 distanceFunction, oa thresholdProvider) {
        this.scrollState = scrollState;
        this.distanceFunction = distanceFunction;
        this.thresholdProvider = thresholdProvider;
    }

    @Override
    public final float b(float velocity) {
        androidx.compose.foundation.gestures.g scrollState = this.scrollState;

        float offset = scrollState.g();
        pt1 decay = scrollState.d();
        if (Float.isNaN(offset)) {
            // A NaN offset is passed to q12.q. If that call returns, the result is zero travel.
            q12.q("The offset provided to computeTarget must not be NaN.");
            return 0.0F;
        }

        boolean hasVelocity = Math.abs(velocity) > 0.0F;
        boolean forward = hasVelocity && velocity > 0.0F;

        Object target;
        // With zero velocity, the target comes from a(offset) alone. A velocity at or above the
        // provider's threshold takes b in the fling direction directly.
        if (!hasVelocity) {
            target = ((wi1) decay).a(offset);
        } else if (Math.abs(velocity) >= Math.abs(((Number) thresholdProvider.invoke()).floatValue())) {
            target = ((wi1) decay).b(offset, forward);
        } else {
            wi1 typedDecay = (wi1) decay;
            Object floorTarget = typedDecay.b(offset, false);
            float floorOffset = typedDecay.f(floorTarget);
            Object ceilingTarget = typedDecay.b(offset, true);
            float ceilingOffset = typedDecay.f(ceilingTarget);
            float gap = Math.abs(floorOffset - ceilingOffset);
            float minDistance = Math.abs(((Number) distanceFunction.invoke(gap)).floatValue());
            // Example: with the floor anchor at 0 and the ceiling at 100, the gap is 100. If
            // distanceFunction maps 100 to 50 and the offset is 60 while moving forward,
            // deltaToTarget is |0 - 60| = 60, which is at least 50, so the ceiling is chosen.
            float deltaToTarget = Math.abs((forward ? floorOffset : ceilingOffset) - offset);

            // Past the threshold the next anchor in the fling direction wins, otherwise the one behind.
            if (deltaToTarget >= minDistance) {
                target = forward ? ceilingTarget : floorTarget;
            } else {
                target = forward ? floorTarget : ceilingTarget;
            }
        }

        Object resolvedTarget = target;
        Object anchor = scrollState.a.invoke(target);
        // When scrollState.a returns false for the chosen target, the current value in
        // scrollState.d replaces it.
        if (!((Boolean) anchor).booleanValue()) {
            resolvedTarget = ((d86) scrollState.d).getValue();
        }
        target = resolvedTarget;

        float targetDistance = ((wi1) scrollState.d()).f(target);
        // A positive result means travel toward larger offsets.
        return targetDistance - offset;
    }

    @Override
    public final float a(float startVelocity, float milestoneOffset) {
        return 0.0F;
    }
}
