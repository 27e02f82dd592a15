/*
 * A two-argument function object, taking a Composer and a boxed int, that shares one set of
 * captured fields across two screens. Mode 0 calls Lidarr2ViewKt.missingScopeContent; any other
 * mode calls Sonarr2ViewKt.missingScopeContent with the same argument list. The generic fields
 * viewState, scope and content are downcast by mode. The creator must therefore pass Lidarr types
 * for mode 0 and Sonarr types otherwise, and a mismatch throws ClassCastException only when invoke
 * runs, not at construction.
 */
package unnamed;

import com.solvonix.nzb360.helpers.ViewState;
import com.solvonix.nzb360.lidarr2.Contract;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.MissingScope;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;

public final class Lidarr2OrSonarrComposeLambda implements Function2 {
    public final byte mode;
    public final boolean enabled;
    public final int endIndex;
    public final int itemCount;
    public final RetryModifier modifier;
    public final Function1 callback;
    public final LambdaFunction content;
    public final Function1 onDismiss;
    public final float spacingEnd;
    public final float spacingStart;
    public final Enum scope;
    public final int startIndex;
    public final ViewState viewState;
    public final FloatValueDelegate leadingState;
    public final FloatValueDelegate trailingState;

    /**
     * The mode comes last. i and i2 become startIndex and endIndex, and every other argument is
     * stored as given.
     */
    public Lidarr2OrSonarrComposeLambda(ViewState viewState, Enum scope, Function1 function1, float spacingStart, float spacingEnd, int itemCount, RetryModifier modifier, boolean enabled, FloatValueDelegate leadingState, FloatValueDelegate trailingState, Function1 onDismiss, LambdaFunction content, int i, int i2, byte mode) {
        this.mode = mode;
        this.viewState = viewState;
        this.scope = scope;
        this.callback = function1;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.onDismiss = onDismiss;
        this.content = content;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Lidarr branch: viewState, scope and content are cast to the lidarr2 types, with
                // content as a Function1.
                Contract.UIState uIState = (Contract.UIState) this.viewState;
                MissingScope missingScope = (MissingScope) this.scope;
                Function1 function1 = (Function1) this.content;
                Composer mz = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return Lidarr2ViewKt.missingScopeContent(uIState, missingScope, this.callback, this.spacingStart, this.spacingEnd, this.itemCount, this.modifier, this.enabled, this.leadingState, this.trailingState, this.onDismiss, function1, this.startIndex, this.endIndex, mz, intValue);
            default:
                // Sonarr branch: the same fields are cast to the sonarr2 types, but content is
                // cast to Function3 instead of Function1.
                com.solvonix.nzb360.sonarr2.Contract.UIState uIState2 = (com.solvonix.nzb360.sonarr2.Contract.UIState) this.viewState;
                com.solvonix.nzb360.sonarr2.MissingScope missingScope2 = (com.solvonix.nzb360.sonarr2.MissingScope) this.scope;
                Function3 function3 = (Function3) this.content;
                Composer mz2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return Sonarr2ViewKt.missingScopeContent(uIState2, missingScope2, this.callback, this.spacingStart, this.spacingEnd, this.itemCount, this.modifier, this.enabled, this.leadingState, this.trailingState, this.onDismiss, function3, this.startIndex, this.endIndex, mz2, intValue2);
        }
    }
}
