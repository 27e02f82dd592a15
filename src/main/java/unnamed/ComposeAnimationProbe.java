/*
 * Provides a placeholder tooling animation whose type is always UNSUPPORTED and whose animation
 * object is 0, plus a flag computed once when the class loads.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import kotlin.collections.EmptySet;

public final class ComposeAnimationProbe implements ComposeAnimation {
    public static final boolean UNSUPPORTED_PRESENT;

    static {
        // Checks whether this tooling version defines the UNSUPPORTED type
        ComposeAnimationType[] types = ComposeAnimationType.values();
        // Names are compared as strings; if no constant matches, the flag stays false, and the
        // loop stops at the first match.
        boolean present = false;
        for (ComposeAnimationType type : types) {
            if (EqualityChecks.areEqual(type.name(), "UNSUPPORTED")) {
                present = true;
                break;
            }
        }
        UNSUPPORTED_PRESENT = present;
    }

    public ComposeAnimationProbe() {
        // Reads the UNSUPPORTED constant and the empty set without keeping them; the instance
        // stores no state.
        ComposeAnimationType type = ComposeAnimationType.UNSUPPORTED;
        EmptySet set = EmptySet.INSTANCE;
    }

    @Override
    public Object getAnimationObject() {
        // The animation object is the boxed integer 0.
        return 0;
    }

    @Override
    public ComposeAnimationType getType() {
        return ComposeAnimationType.UNSUPPORTED;
    }
}
