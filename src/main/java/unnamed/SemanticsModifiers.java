/*
 * Adds the semantics from the properties lambda to the modifier chain and returns the extended
 * Modifier. Callers cannot request merging through this helper.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Forwarding class: Modifier.semantics (compose ui), not merging descendants. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
