/*
 * Packs two padding floats and three captured objects into one two-argument function, and its kind
 * picks the call that invoke makes. Kind 0 measures a top bar, a content slot and an overlay
 * inside a layout scope under the given constraints. Kinds 1, 2 and any other value forward a
 * captured UI state, a content function and an action, with a Composer and change flags, to one of
 * three screenOverlay helpers. What the two invoke arguments mean depends on the kind, not only
 * the captured fields.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopBarOverlayLayoutKt;
import com.solvonix.nzb360.helpers.ViewState;
import com.solvonix.nzb360.lidarr2.Contract;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;

public final class ComposableLambda3 implements TwoArgFunction {

    /**
     * Fixed at construction: the first constructor always sets 0, and the second takes it from the
     * caller.
     */
    public final byte kind;
    public final float startPadding;
    public final float endPadding;
    /**
     * state, content and modifier are loosely typed so both constructors can share them. invoke
     * casts each one back to the type that its kind's constructor stored, and a mismatch throws
     * ClassCastException.
     */
    public final Object state;
    public final Object content;
    public final BaseFunction modifier;

    public ComposableLambda3(TwoArgFunction state, ContentSlot content, ThreeArgFunction modifier, float startPadding, float endPadding) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    /**
     * Kind 1 expects the first UIState type and kind 2 the second. Every other kind expects the
     * third, so the kind and the state must be passed in matching pairs.
     */
    public ComposableLambda3(float startPadding, float endPadding, ViewState state, OneArgFunction content, ZeroArgFunction modifier, byte kind) {
        this.kind = kind;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                TwoArgFunction topBar = (TwoArgFunction) this.state;
                ContentSlot contentSlot = (ContentSlot) this.content;
                ThreeArgFunction overlay = (ThreeArgFunction) this.modifier;
                // For kind 0 the two invoke arguments are a LayoutScope and LayoutConstraints, not
                // a Composer and change flags.
                LayoutScope scope = (LayoutScope) composer;
                LayoutConstraints constraints = (LayoutConstraints) changed;
                float startPadding = this.startPadding;
                float endPadding = this.endPadding;
                return ArrTopBarOverlayLayoutKt.measureBarAndContent(topBar, contentSlot, overlay, startPadding, endPadding, scope, constraints);
            }
            case 1: {
                Contract.UIState state = (Contract.UIState) this.state;
                OneArgFunction contentFunction = (OneArgFunction) this.content;
                ZeroArgFunction action = (ZeroArgFunction) this.modifier;
                Composer composer2 = (Composer) composer;
                int changed2 = ((Integer) changed);
                return Lidarr2ViewKt.screenOverlay(this.startPadding, this.endPadding, state, contentFunction, action, composer2, changed2);
            }

            case 2: {
                com.solvonix.nzb360.radarr2.Contract.UIState state1 = (com.solvonix.nzb360.radarr2.Contract.UIState) this.state;
                OneArgFunction contentFunction = (OneArgFunction) this.content;
                ZeroArgFunction action = (ZeroArgFunction) this.modifier;
                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;
                return Radarr2ViewKt.screenOverlay(this.startPadding, this.endPadding, state1, contentFunction, action, composer2, changed2);
            }
            // Every kind other than 0, 1 and 2 lands here and casts state to the third UIState
            // type.
            default: {
                com.solvonix.nzb360.sonarr2.Contract.UIState state1 = (com.solvonix.nzb360.sonarr2.Contract.UIState) this.state;
                OneArgFunction contentFunction = (OneArgFunction) this.content;
                ZeroArgFunction action = (ZeroArgFunction) this.modifier;
                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;
                return Sonarr2ViewKt.screenOverlay(this.startPadding, this.endPadding, state1, contentFunction, action, composer2, changed2);

            }
        }
    }

}
