package unnamed;

import android.content.Context;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.platform.CompositionLocalsKt;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.Role;

/* Three-argument lambda holder; "kind" selects which captured body runs. */
public final class ComposeLambdaAdapter2 implements kotlin.jvm.functions.Function3 {
    /**
     * kind picks the branch in invoke; values 0 to 12 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final byte kind;
    public final Object f1, f2;
    public final boolean flag;

    /**
     * All three constructors store the same four fields and differ only in parameter order, so the
     * overload is chosen by where the boolean and the two objects sit.
     */
    public ComposeLambdaAdapter2(Object f1, Object f2, boolean flag, byte kind) {
        this.kind = kind; this.f1 = f1; this.f2 = f2; this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte k = kind;
        Object aEmpty0 = Composer.Companion.getEmpty();
        boolean wrap = this.flag;
        Object _f2 = this.f2;
        Object _f1 = this.f1;
        switch (k) {
            case 0: {
                Role role = (Role) _f1;
                Function0 onClick = (Function0) _f2;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                Composer impl = (Composer) composer;
                // Every path through this branch ends both the inner and the outer group before
                // returning, so group starts and ends stay paired in the composer.
                impl.startReplaceGroup(-756081143);
                androidx.compose.foundation.Indication indication = (androidx.compose.foundation.Indication) impl.consume(IndicationLocals.current);
                MutableState interactionSource;
                /* an interaction source is only remembered here when no indication is provided */
                if (indication != null) {
                    // This empty group keeps the group structure in step with the other branch, so
                    // a change between null and non-null indication does not misalign remembered
                    // slots.
                    impl.startReplaceGroup(-1604682242);
                    impl.endReplaceGroup();
                    interactionSource = null;
                } else {
                    impl.startReplaceGroup(-1604549624);
                    Object remembered = impl.rememberedValue();
                    // The empty marker appears only when nothing is remembered yet, so a new
                    // source is built then. Otherwise the stored source is reused.
                    interactionSource = (MutableState) (remembered == aEmpty0 ? InteractionSources.rememberNew(impl) : remembered);
                    impl.endReplaceGroup();
                }
                Modifier result = ClickableModifiers.clickable(Modifier.Companion, interactionSource, indication, wrap, role, onClick);
                impl.endReplaceGroup();
                return result;
            }
            case 1: {
                List list = (List) _f1;
                Function1 callback = (Function1) _f2;
                return DashboardTabContentKt.listSectionContent(
                        list, wrap, callback,
                        (androidx.compose.foundation.layout.FlowRowScope) p1,
                        (Composer) p2, (Integer) p3);
            }
            case 2: {
                return DockerCardKt.labelValueContent(
                        wrap, (String) _f1, (String) _f2,
                        (androidx.compose.foundation.layout.FlowRowScope) p1,
                        (Composer) p2, (Integer) p3);
            }
            case 3: {
                /* fixed-size layout: width/height come from the two captured int holders */
                androidx.compose.runtime.MutableIntState widthSource = (androidx.compose.runtime.MutableIntState) _f1;
                androidx.compose.runtime.MutableIntState heightSource = (androidx.compose.runtime.MutableIntState) _f2;
                MeasureScopeApi scope = (MeasureScopeApi) p1;
                Measurable measurable = (Measurable) p2;
                ConstraintsValue constraints = (ConstraintsValue) p3;
                long packed1 = constraints.packed;
                // The captured size is clamped into the incoming range; for example, a width of
                // 500 with a maximum of 300 gives 300.
                int width = ConstraintMath.constrainWidth(((IntHolderImpl) widthSource).intValue(), packed1);
                long packed2 = constraints.packed;
                int height = ConstraintMath.constrainHeight(((IntHolderImpl) heightSource).intValue(), packed2);
                int maxWidth;
                // With wrap set, min and max width are both the clamped width, fixing the width
                // exactly. Otherwise the incoming min and max width pass through unchanged.
                if (wrap) {
                    maxWidth = width;
                } else {
                    width = ConstraintsValue.minWidth(packed2);
                    maxWidth = ConstraintsValue.maxWidth(packed2);
                }
                // Min height is 0 and max height is the clamped height, so the child may be
                // shorter but never taller.
                Placeable placeable = measurable.measure(ConstraintsValue.copy(constraints.packed, width, maxWidth, 0, height, 4));
                // The reported size follows the measured child, not the clamped values.
                return MeasureScopeApi.layout(scope, placeable.getWidth(), placeable.getHeight(), new PlaceLambdas(placeable, (byte) 9));
            }
            case 4: {
                return Lidarr2ManualImportComposablesKt.drawSelectAllRow(
                        (Lidarr2ManualImportContract.UIState) _f1,
                        (Function1) _f2,
                        wrap, (RowScope) p1,
                        (Composer) p2, (Integer) p3);
            }
            case 5: {
                return ParityCardKt.parityMenuContent(
                        wrap, (Function1) _f1,
                        (State) _f2,
                        (AnimatedVisibilityScope) p1,
                        (Composer) p2, (Integer) p3);
            }
            case 6: {
                return Radarr2AddMovieViewKt.renderMovieResultContent((Radarr2Movie) _f1, (Context) _f2, wrap, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            }
            case 7: {
                return Radarr2ManualImportComposablesKt.updateSelectAllRow(
                        (Radarr2ManualImportContract.UIState) _f1,
                        (Function1) _f2,
                        wrap, (RowScope) p1,
                        (Composer) p2, (Integer) p3);
            }
            case 8: {
                return Radarr2MovieDetailViewKt.watchAudienceContent(
                        (Radarr2Movie) _f1, wrap,
                        (TracearrWatchAudience) _f2,
                        (androidx.compose.foundation.layout.FlowRowScope) p1,
                        (Composer) p2, (Integer) p3);
            }
            case 9: {
                List basePlan = (List) _f1;
                Function0 onToggle = (Function0) _f2;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                return SettingsLauncherScreenKt.planSectionBody(basePlan, wrap, onToggle, (Boolean) p1, composer, changed);
            }
            case 10: {
                return Sonarr2AddShowViewKt.resultItemContent((Sonarr2Series) _f1, (Context) _f2, wrap, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            }
            case 11: {
                return Sonarr2ManualImportComposablesKt.selectAllRow(
                        (Sonarr2ManualImportContract.UIState) _f1,
                        (Function1) _f2,
                        wrap, (RowScope) p1,
                        (Composer) p2, (Integer) p3);
            }
            case 12: {
                /* scrollable modifier whose direction follows the orientation state and layout direction */
                DraggableAxisState helper = (DraggableAxisState) _f1;
                State orientationState = helper.orientationState;
                MutableState swipeVertical = (MutableState) _f2;
                Modifier wrapped0 = (Modifier) p1;
                Composer cmp0 = (Composer) p2;
                ((Integer) p3).intValue();
                cmp0.startReplaceGroup(-2137546592);
                boolean isRtl = cmp0.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
                // This is false only for horizontal orientation under right-to-left layout.
                boolean reverseDirection = (Orientation) ((State) orientationState).getValue() == Orientation.Vertical || !isRtl;
                // The remembered value is rebuilt whenever helper changes, so it never keeps an
                // older helper.
                boolean changed0 = cmp0.changed(helper);
                Object it0 = cmp0.rememberedValue();
                if (changed0 || it0 == aEmpty0) {
                    it0 = new DerivedValueLambdas(helper, (byte) 10);
                    cmp0.updateRememberedValue(it0);
                }
                State maxHeightPx = SnapshotStateKt.rememberUpdatedState((Function1) it0, cmp0, 0);
                Object it1 = cmp0.rememberedValue();
                // This is built only on first composition and then kept, even when helper changes.
                if (it1 == aEmpty0) {
                    DeltaConsumerLambdas innerGestures = new DeltaConsumerLambdas(maxHeightPx, (byte) 4);
                    it1 = androidx.compose.foundation.gestures.ScrollableStateKt.ScrollableState(innerGestures);
                    cmp0.updateRememberedValue(it1);
                }
                androidx.compose.foundation.gestures.ScrollableState scrollingState0 = (androidx.compose.foundation.gestures.ScrollableState) it1;
                // Non-short-circuit | makes both changed calls run on every composition, keeping
                // the composer's slot reads in the same order each time.
                boolean changed1 = cmp0.changed(scrollingState0) | cmp0.changed(helper);
                Object it2 = cmp0.rememberedValue();
                if (changed1 || it2 == aEmpty0) {
                    it2 = new AxisScrollableState(scrollingState0, helper);
                    cmp0.updateRememberedValue(it2);
                }
                AxisScrollableState draggableState = (AxisScrollableState) it2;
                Orientation orientation0 = (Orientation) ((State) orientationState).getValue();
                // Dragging is off when wrap is false or the scroll range is exactly 0.
                boolean enabled = wrap && ((FloatState) helper.scrollRange).getFloatValue() != 0.0f;
                Modifier wrapped1 = Modifier.Companion;
                Modifier modifier0 = androidx.compose.foundation.gestures.ScrollableKt.scrollable(wrapped1, draggableState, orientation0, enabled, reverseDirection, null, swipeVertical);
                cmp0.endReplaceGroup();
                return modifier0;
            }
            default: {
                Composer cmp = (Composer) p2;
                RowScope sc = (RowScope) p1;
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
