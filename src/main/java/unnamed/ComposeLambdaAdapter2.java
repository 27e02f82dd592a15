/*
 * Implements a three-argument callback whose constructors capture two objects, a boolean and a
 * kind code. invoke switches on the kind and usually hands the captured values plus the three
 * runtime arguments to a screen-specific composable function. Kinds 0, 3 and 12 build their result
 * inline instead: a clickable modifier, a fixed-size measurement and a gesture modifier. The
 * boolean is forwarded to every branch. Each kind expects particular captured and argument types,
 * so a caller that pairs a kind with other types gets a ClassCastException from invoke's casts.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieViewKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportContract;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowViewKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import com.solvonix.nzb360.torrents2.TorTerms;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;
import com.solvonix.nzb360.tracearr.TracearrWatchAudience;
import com.solvonix.nzb360.tracearr.composables.DashboardTabContentKt;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;
import com.solvonix.nzb360.unraid.cards.ParityCardKt;

import java.util.List;

/* Three-argument lambda holder; "kind" selects which captured body runs. */
public final class ComposeLambdaAdapter2 implements Callback3 {
    /**
     * Picks the switch branch in invoke; 0 to 12 have their own cases, and any other value,
     * negatives included, runs the torrent chips default.
     */
    public final byte kind;
    /**
     * Cast in invoke to the type the chosen kind expects; no null checks are made before the
     * casts.
     */
    public final Object f1, f2;
    /**
     * Passed as a boolean argument in every branch; in kind 3 it also chooses the width range, and
     * in kind 12 it is half of the enabled test.
     */
    public final boolean flag;

    /**
     * The three constructors differ only in parameter order and all store the same four fields, so
     * the argument types at the call site pick the overload.
     */
    public ComposeLambdaAdapter2(Object f1, Object f2, boolean flag, byte kind) {
        this.kind = kind; this.f1 = f1; this.f2 = f2; this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte k = kind;
        // Sentinel compared against rememberedValue to tell an empty remembered slot from a stored
        // value.
        EmptyMarker aEmpty0 = ComposerEmpty.marker;
        boolean wrap = this.flag;
        Object _f2 = this.f2;
        Object _f1 = this.f1;
        switch (k) {
            case 0: {
                ClickRole role = (ClickRole) _f1;
                Callback0 onClick = (Callback0) _f2;
                UiModifier modifier = (UiModifier) p1;
                UiComposer composer = (UiComposer) p2;
                ((Integer) p3).intValue();
                UiComposerImpl impl = (UiComposerImpl) composer;
                // Every startGroup in this branch is matched by an endGroup(false) before
                // returning, so the composer's group nesting stays balanced.
                impl.startGroup(-756081143);
                IndicationApi indication = (IndicationApi) impl.consume(IndicationLocals.current);
                MutableStateHolder interactionSource;
                /* an interaction source is only remembered here when no indication is provided */
                if (indication != null) {
                    // Each path opens and closes its own keyed group, so switching between having
                    // and lacking an indication replaces one group with the other.
                    impl.startGroup(-1604682242);
                    impl.endGroup(false);
                    interactionSource = null;
                } else {
                    impl.startGroup(-1604549624);
                    Object remembered = impl.rememberedValue();
                    // An empty slot gets a new source from InteractionSources.rememberNew;
                    // otherwise the value already in the slot is reused across recompositions.
                    interactionSource = (MutableStateHolder) (remembered == aEmpty0 ? InteractionSources.rememberNew(impl) : remembered);
                    impl.endGroup(false);
                }
                UiModifier result = ClickableModifiers.clickable(ModifierCompanion.instance, interactionSource, indication, wrap, role, onClick);
                impl.endGroup(false);
                return result;
            }
            case 1: {
                List list = (List) _f1;
                Callback1 callback = (Callback1) _f2;
                return DashboardTabContentKt.listSectionContent(
                        list, wrap, callback,
                        (BoxScopeHelper) p1,
                        (UiComposer) p2, (Integer) p3);
            }
            case 2: {
                return DockerCardKt.labelValueContent(
                        wrap, (String) _f1, (String) _f2,
                        (BoxScopeHelper) p1,
                        (UiComposer) p2, (Integer) p3);
            }
            case 3: {
                /* fixed-size layout: width/height come from the two captured int holders */
                IntHolder widthSource = (IntHolder) _f1;
                IntHolder heightSource = (IntHolder) _f2;
                MeasureScopeApi scope = (MeasureScopeApi) p1;
                MeasurableApi measurable = (MeasurableApi) p2;
                ConstraintsValue constraints = (ConstraintsValue) p3;
                long packed1 = constraints.packed;
                // Both sizes come from the captured holders, each passed through ConstraintMath
                // together with the incoming packed constraints.
                int width = ConstraintMath.constrainWidth(((IntHolderImpl) widthSource).intValue(), packed1);
                long packed2 = constraints.packed;
                int height = ConstraintMath.constrainHeight(((IntHolderImpl) heightSource).intValue(), packed2);
                int maxWidth;
                // With wrap the width range collapses to the single computed width. Without it the
                // incoming min and max widths replace it; for example, incoming 0 to 300 gives
                // width 0 and maxWidth 300, and the holder's width is unused.
                if (wrap) {
                    maxWidth = width;
                } else {
                    width = ConstraintsValue.minWidth(packed2);
                    maxWidth = ConstraintsValue.maxWidth(packed2);
                }
                // The copied constraints take width and maxWidth plus 0 and height, so the height
                // always comes from the captured height holder.
                PlaceableApi placeable = measurable.measure(ConstraintsValue.copy(constraints.packed, width, maxWidth, 0, height, 4));
                // The layout takes the child's measured size, and placement is delegated to
                // PlaceLambdas with kind 9.
                return MeasureScopeApi.layout(scope, placeable.width, placeable.height, new PlaceLambdas(placeable, (byte) 9));
            }
            case 4: {
                return Lidarr2ManualImportComposablesKt.drawSelectAllRow(
                        (Lidarr2ManualImportContract.UIState) _f1,
                        (Callback1) _f2,
                        wrap, (BaseCallback) p1,
                        (UiComposer) p2, (Integer) p3);
            }
            case 5: {
                return ParityCardKt.parityMenuContent(
                        wrap, (Callback1) _f1,
                        (ValueState) _f2,
                        (ColumnScope2) p1,
                        (UiComposer) p2, (Integer) p3);
            }
            case 6: {
                return Radarr2AddMovieViewKt.renderMovieResultContent((Radarr2Movie) _f1, (Context) _f2, wrap, (ColumnScopeReceiver) p1, (UiComposer) p2, (Integer) p3);
            }
            case 7: {
                return Radarr2ManualImportComposablesKt.updateSelectAllRow(
                        (Radarr2ManualImportContract.UIState) _f1,
                        (Callback1) _f2,
                        wrap, (BaseCallback) p1,
                        (UiComposer) p2, (Integer) p3);
            }
            case 8: {
                return Radarr2MovieDetailViewKt.watchAudienceContent(
                        (Radarr2Movie) _f1, wrap,
                        (TracearrWatchAudience) _f2,
                        (BoxScopeHelper) p1,
                        (UiComposer) p2, (Integer) p3);
            }
            case 9: {
                List basePlan = (List) _f1;
                Callback0 onToggle = (Callback0) _f2;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // Unlike the other delegating branches, p1 is cast to Boolean here rather than to
                // a scope.
                return SettingsLauncherScreenKt.planSectionBody(basePlan, wrap, onToggle, (Boolean) p1, composer, changed);
            }
            case 10: {
                return Sonarr2AddShowViewKt.resultItemContent((Sonarr2Series) _f1, (Context) _f2, wrap, (ColumnScopeReceiver) p1, (UiComposer) p2, (Integer) p3);
            }
            case 11: {
                return Sonarr2ManualImportComposablesKt.selectAllRow(
                        (Sonarr2ManualImportContract.UIState) _f1,
                        (Callback1) _f2,
                        wrap, (BaseCallback) p1,
                        (UiComposer) p2, (Integer) p3);
            }
            case 12: {
                /* scrollable modifier whose direction follows the orientation state and layout direction */
                DraggableAxisState helper = (DraggableAxisState) _f1;
                ValueState orientationState = helper.orientationState;
                MutableStateHolder swipeVertical = (MutableStateHolder) _f2;
                UiModifier wrapped0 = (UiModifier) p1;
                UiComposerImpl cmp0 = (UiComposerImpl) p2;
                ((Integer) p3).intValue();
                cmp0.startGroup(-2137546592);
                boolean isRtl = cmp0.consume(LocalsRegistry.layoutDirection) == LayoutDirection.Rtl;
                // Only a horizontal orientation under RTL yields false. For example, Horizontal
                // with Rtl gives false, Horizontal with Ltr gives true, and Vertical gives true in
                // either direction.
                boolean reverseDirection = (Orientation) ((SnapshotValueState) orientationState).getValue() == Orientation.Vertical || !isRtl;
                // A changed helper replaces the cached DerivedValueLambdas with one capturing the
                // new helper.
                boolean changed0 = cmp0.changed(helper);
                Object it0 = cmp0.rememberedValue();
                if (changed0 || it0 == aEmpty0) {
                    it0 = new DerivedValueLambdas(helper, (byte) 10);
                    cmp0.updateRememberedValue(it0);
                }
                ValueState maxHeightPx = androidx.compose.runtime.m.k((Callback1) it0, cmp0);
                Object it1 = cmp0.rememberedValue();
                // Built only when the slot is empty, with no change check, so it keeps the
                // maxHeightPx state it captured first.
                if (it1 == aEmpty0) {
                    DeltaConsumerLambdas innerGestures = new DeltaConsumerLambdas(maxHeightPx, (byte) 4);
                    it1 = new androidx.compose.foundation.gestures.k(innerGestures);
                    cmp0.updateRememberedValue(it1);
                }
                ScrollingState scrollingState0 = (ScrollingState) it1;
                // The bitwise | runs both changed calls every time, so the number of recorded
                // comparisons does not vary between compositions.
                boolean changed1 = cmp0.changed(scrollingState0) | cmp0.changed(helper);
                Object it2 = cmp0.rememberedValue();
                if (changed1 || it2 == aEmpty0) {
                    it2 = new AxisScrollableState(scrollingState0, helper);
                    cmp0.updateRememberedValue(it2);
                }
                AxisScrollableState draggableState = (AxisScrollableState) it2;
                Orientation orientation0 = (Orientation) ((SnapshotValueState) orientationState).getValue();
                // Enabled requires both the flag and a nonzero scroll range; a range of 0.0f
                // disables the modifier even when the flag is true.
                boolean enabled = wrap && ((FloatValueState) helper.scrollRange).floatValue() != 0.0f;
                UiModifier wrapped1 = ModifierCompanion.instance;
                UiModifier modifier0 = androidx.compose.foundation.gestures.e.A(wrapped1, draggableState, orientation0, enabled, reverseDirection, swipeVertical);
                // Closes the group opened at the top of this branch before the modifier is
                // returned.
                cmp0.endGroup(false);
                return modifier0;
            }
            // Reached for kind 13 and for every value without its own case.
            default: {
                UiComposer cmp = (UiComposer) p2;
                BaseCallback sc = (BaseCallback) p1;
                int chg = (Integer) p3;
                return Torrents2ScreenKt.chipsRowLabels((Torrents2Contract.UIState) _f1, (TorTerms) _f2, wrap, sc, cmp, chg);
            }
        }
    }

    public ComposeLambdaAdapter2(Object f1, boolean flag, Object f2, byte kind) {
        this.kind = kind; this.f1 = f1; this.flag = flag; this.f2 = f2;
    }

    public ComposeLambdaAdapter2(boolean flag, Object f1, Object f2, byte kind) {
        this.kind = kind; this.flag = flag; this.f1 = f1; this.f2 = f2;
    }
}
