/*
 * Packs many small lambdas into one class. kind picks the body to run, and the three-argument form
 * also casts the captured target to the type that body expects. Two-argument bodies forward a
 * Composer and changed flags to composable functions, set a modifier, locals or a measure policy
 * on a layout node, or combine coroutine contexts. Three-argument bodies forward to row and column
 * content, release a mutex or semaphore, apply text selection ranges, draw onto a surface, or
 * build modifiers and layouts. kind and target are final, and the constructor chosen fixes both.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.ConfigTabBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.overseerr.mainview.ComposableSingletons$ViewIssueBottomSheetKt;
import com.solvonix.nzb360.tracearr.composables.ComposableSingletons$UserDetailScreenKt;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.unraid.cards.ComposableSingletons$VMCardKt;
import com.solvonix.nzb360.upgradecenter.ComposableSingletons$UpgradeCenterKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.Surface;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import com.solvonix.nzb360.commoncomposeviews.GridLayoutKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarItem;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;
import com.solvonix.nzb360.dashboard2.composables.AddNewCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.CardItem;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStream;
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCardKt;
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddContract;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewKt;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestViewKt;
import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.api.SearchResult;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2Release;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsContract;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.sabnzbd2.api.SabHistory;
import com.solvonix.nzb360.sabnzbd2.ui.SabHistoryListKt;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.sonarr2.Contract;
import com.solvonix.nzb360.sonarr2.Sonarr2View;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import com.solvonix.nzb360.unraid.api.Container;
import com.skydoves.flexible.core.FlexibleSheetValue;
import java.time.LocalDate;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;

// Shared two- and three-argument lambda; kind selects which body runs (on the captured target for
// the three-argument one).
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposableSwitchFunction implements Function2, Function3 {
    // Selects the branch in both invoke methods. The same number means unrelated bodies in the two
    // forms: kind 10 is a composable call in the two-argument form and a mutex release in the
    // three-argument form.
    public final byte kind;

    // Used for two-argument bodies, which capture nothing, so target stays null.
    public ComposableSwitchFunction(byte kind) {
        this.kind = kind;
        this.target = null;
    }

    // Arguments are cast inside each branch, so passing the wrong types for a kind fails there
    // with ClassCastException.
    @Override
    public final Object invoke(Object t1, Object t2) {
        switch (kind) {
            // Kinds 0 to 10 forward the Composer and the changed flags unchanged and return
            // whatever the called function returns.
            case 0:
                return ComposableSingletons$UpgradeCenterKt.K((Composer) t1, (Integer) t2);
            case 1:
                return ComposableSingletons$UpgradeCenterKt.w((Composer) t1, (Integer) t2);
            case 2:
                return ComposableSingletons$UpgradeCenterKt.u((Composer) t1, (Integer) t2);
            case 3:
                return ComposableSingletons$UpgradeCenterKt.c((Composer) t1, (Integer) t2);
            case 4:
                return ComposableSingletons$UpgradeCenterKt.H((Composer) t1, (Integer) t2);
            case 5:
                return ComposableSingletons$UpgradeCenterKt.h((Composer) t1, (Integer) t2);
            case 6:
                return ComposableSingletons$UpgradeCenterKt.b((Composer) t1, (Integer) t2);
            case 7:
                return ComposableSingletons$UpgradeCenterKt.Q((Composer) t1, (Integer) t2);
            case 8:
                return ComposableSingletons$UpgradeCenterKt.M((Composer) t1, (Integer) t2);
            case 9:
                return ComposableSingletons$UpgradeCenterKt.G((Composer) t1, (Integer) t2);
            case 10:
                return ComposableSingletons$UserDetailScreenKt.a((Composer) t1, (Integer) t2);
            case 11: {
                int changed = (Integer) t2;
                Composer composer = (Composer) (Composer) t1;
                // The body runs unless the low two bits of changed equal 2 and the composer
                // reports skipping; in that case the group is skipped. For example, changed 0
                // always draws, and changed 2 draws only when the composer is not skipping.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The trailing int arguments and the typography's k style are passed as they
                    // stand.
                    xr6.b("Search users…", null, o97.e, 0L,
                            null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null,
                            TypeKt.getNzB360Typography().k, composer,
                            390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every composable branch returns Unit.INSTANCE, whichever path was taken.
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = (Integer) t2;
                Composer composer = (Composer) (Composer) t1;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The icon is fetched on every run of the body rather than remembered.
                    ImageVector icon = ai1.s();
                    tt2.b("Clear", o97.e, icon,
                            r56.o(Modifier.Companion, 18.0f), composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
                return ComposableSingletons$VMCardKt.a((Composer) t1, (Integer) t2);
            case 14:
                return ComposableSingletons$VMCardKt.b((Composer) t1, (Integer) t2);
            case 15:
                return ComposableSingletons$ViewIssueBottomSheetKt.a((Composer) t1, (Integer) t2);
            case 16: {
                int changed = (Integer) t2;
                Composer composer = (Composer) (Composer) t1;
                // This is the negated form of the same test. The group is skipped only when the
                // low two bits equal 2 and the composer is skipping; otherwise the branch does
                // nothing at all.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Only a LayoutNode is accepted; the modifier is handed to g0 and Unit is
                // returned.
                ComposeUiNode node = (ComposeUiNode) t1;
                Modifier modifier = (Modifier) t2;
                ((androidx.compose.ui.node.LayoutNode) node).g0(modifier);
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeUiNode target = (ComposeUiNode) t1;
                CompositionLocalMap value = (CompositionLocalMap) t2;
                androidx.compose.ui.node.LayoutNode node = (androidx.compose.ui.node.LayoutNode) target;
                // R is stored before any local is read from value. The same value is then read as
                // CompositionLocalMap for the lookups below.
                node.R = value;
                // chain.g is the first node of the list, linked through w, that is walked twice
                // below. It is read before the density and direction updates.
                il chain = node.V;
                CompositionLocalMap locals = (CompositionLocalMap) value;
                // Density is looked up in the new locals through o13.T and set with c0 before
                // layout direction is compared.
                node.c0((pm1) o13.T(locals, androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                LayoutDirection newDirection = (LayoutDirection) o13.T(locals, androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                // Only a real change of direction triggers the invalidation below. The new
                // direction is stored first, then H() runs, then the parent's F() or the view's
                // invalidate(), then G(), then X() on each list node.
                if (node.P != newDirection) {
                    node.P = newDirection;
                    node.H();
                    // With no parent, the node's own view E is invalidated instead, when one is
                    // set.
                    androidx.compose.ui.node.LayoutNode parent = node.v();
                    if (parent != null) {
                        parent.F();
                    } else {
                        View view = node.E;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    node.G();
                    // Each node from chain.g along w gets X(), after P already holds the new
                    // direction.
                    for (m54 t = (m54) chain.g; t != null; t = t.w) {
                        t.X();
                    }
                }

                // The view configuration is applied whether or not the direction changed.
                node.h0((id7) o13.T(locals, androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration()));

                // Visit every node (and its delegates) whose kind set contains 0x8000.
                m54 tail = (m54) chain.g;
                // If the first node's u_2 mask lacks the 0x8000 bit, no node is visited at all.
                if ((tail.u_2 & 0x8000) != 0) {
                    for (; tail != null; tail = tail.w) {
                        // Only list nodes whose own t_2 carries the bit start an inner walk.
                        // current is the node being handled, and pending queues further nodes
                        // found along the way.
                        if ((tail.t_2 & 0x8000) != 0) {
                            m54 current = tail;
                            ua4 pending = null;
                            while (current != null) {
                                // A d01 entry acts on its c node: when that node's E is set it is
                                // passed to tf4.c, otherwise its A flag is set.
                                if (current instanceof d01) {
                                    m54 target2 = current.c;
                                    if (target2.E) {
                                        tf4.c(target2);
                                    } else {
                                        target2.A = true;
                                    }
                                } else if ((current.t_2 & 0x8000) != 0 && current instanceof vl1) {
                                    m54 delegate = ((vl1) current).G;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.w) {
                                        if ((delegate.t_2 & 0x8000) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    // pending is created only when a second matching
                                                    // delegate turns up, with room for 16 entries.
                                                    pending = new ua4(new m54[16], 0);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop goes straight on to that
                                    // delegate without touching pending.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next node comes from jf1.J(pending); a null result
                                // ends the inner loop.
                                current = jf1.J(pending);
                            }
                        }
                        // The outer walk stops as soon as the current list node's u_2 mask no
                        // longer carries the bit.
                        if ((tail.u_2 & 0x8000) == 0) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposeUiNode node = (ComposeUiNode) t1;
                MeasurePolicy value = (MeasurePolicy) t2;
                ((androidx.compose.ui.node.LayoutNode) node).f0(value);
                return Unit.INSTANCE;
            }
            case 20: {
                // Kind 20 does nothing and returns Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 21:
                // Kinds 21, 22 and 27 to 28 forward to dashboard composables; the default branch
                // also covers kind 29 and any value outside 0 to 28.
                return ConfigCardBottomSheetKt.U2((Composer) t1, (Integer) t2);
            case 22:
                return ConfigTabBottomSheetKt.r((Composer) t1, (Integer) t2);
            case 23: {
                // Acts as a fold step that adds element to acc while keeping any
                // ContinuationInterceptor last. An existing entry with the same key is removed
                // first; if nothing else remains, the element alone is the result.
                CoroutineContext acc = (CoroutineContext) t1;
                CoroutineContext.Element element = (CoroutineContext.Element) t2;
                CoroutineContext result = element;
                CoroutineContext remaining = acc.minusKey(element.getKey());
                // minusKey yields the EmptyCoroutineContext object when nothing remains, so
                // comparing identities is enough.
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);

                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        // For example, with acc holding a Job and an interceptor and element a
                        // CoroutineName: remaining still holds both, left is the Job, and the
                        // result is ((Job, CoroutineName), interceptor).
                        CoroutineContext left = remaining.minusKey(interceptorKey);

                        if (left == empty) {
                            // When the interceptor was the only remaining entry, the result is
                            // just the element followed by the interceptor.
                            result = new CombinedContext(element, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(left, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 24: {
                boolean acc = (Boolean) t1;
                CoroutineContext.Element element = (CoroutineContext.Element) t2;

                // The element is cast but never consulted, so a fold using this step returns its
                // initial flag.
                return acc;
            }
            // Kinds 25 and 26 both combine through CoroutineContext.plus and give the same result.
            case 25:
                return ((CoroutineContext) t1).plus((CoroutineContext.Element) t2);
            case 26:
                return ((CoroutineContext) t1).plus((CoroutineContext.Element) t2);
            case 27:
                return Dashboard2SearchBarKt.createKeywordSheetState((Composer) t1, (Integer) t2);
            case 28:
                return Dashboard2SearchBarKt.genericGenreSearchBottomSheetContent((Composer) t1, (Integer) t2);
            default:
                return Dashboard2SearchBarKt.configTextDropdownItem((Composer) t1, (Integer) t2);
        }
    }

    // Captured object for the three-argument bodies. It is null when built with the kind-only
    // constructor and is read only by the three-argument invoke.
    public final Object target;

    // Fixes kind at 10, the mutex-release body. Only the mutex is kept as target; the adapter
    // argument is not stored.
    public ComposableSwitchFunction(kotlinx.coroutines.sync.MutexImpl mutex, MutexContinuationAdapter mutexContinuationAdapter) {
        this.kind = (byte) 10;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte reloadSelectOption = this.kind;
        // The empty marker tells the remember-style branches whether a slot has been filled yet.
        // result starts true and is what the branches that break, rather than return, hand back.
        Object composerEmpty = Composer.Companion.getEmpty();
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (reloadSelectOption) {
            case 0:
                return AddNewCardBottomSheetKt.renderCardContent((CardItem) target, (ColumnScope) arg0, (Composer) arg1, (Integer) arg2);
            case 1:
                return ArrHistorySheetKt.dayHeaderItem((LocalDate) target, (ColumnScopeHelper) arg0, (Composer) arg1, (Integer) arg2);
            case 2:
                return ArrNavBarKt.drawItemIcon((ArrNavBarItem) target, (ValueSelector) arg0, (Composer) arg1, (Integer) arg2);
            case 3: {
                MutexUnlocker unlocker = (MutexUnlocker) target;
                Throwable throwable = (Throwable) arg0;
                CoroutineContext coroutineContextHolder = (CoroutineContext) arg2;
                // Only the throwable is passed on; arg1 is never read, and the context is cast and
                // ignored.
                unlocker.invoke(throwable);
                return unit;
            }
            case 4: {
                SelectionController selectionController = (SelectionController) target;
                int start = (Integer) arg0;
                int end = (Integer) arg1;
                boolean relativeToOriginal = (Boolean) arg2;
                // A range given in transformed coordinates is mapped back to the original text,
                // both ends, before any check.
                if (!relativeToOriginal) {
                    start = selectionController.offsetMapping.mapToOriginal(start);
                    end = selectionController.offsetMapping.mapToOriginal(end);
                }
                // A disabled controller changes nothing and reports false.
                if (selectionController.enabled) {
                    long selection = selectionController.value.selection;
                    int options = Options.DEFAULT;
                    // The packed selection keeps start in the high 32 bits and end in the low 32.
                    // For example, start 3 and end 7 pack as (3L << 32) | 7. An identical range
                    // returns false without touching state.
                    if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                        result = false;
                        break;
                    }
                    // A range inside 0 to the text length is applied. A non-collapsed range given
                    // in transformed coordinates goes to e(true); a collapsed one, or one given in
                    // original coordinates, takes the v(false) and HandleState.None path. The new
                    // value then goes to onValueChange, and only this path leaves result true.
                    if (Math.min(start, end) >= 0 && Math.max(start, end) <= selectionController.value.annotatedString.text.length()) {
                        if (!relativeToOriginal && start != end) {
                            selectionController.selectionManager.e(true);
                        } else {
                            androidx.compose.foundation.text.selection.TextFieldSelectionManager jVar = selectionController.selectionManager;
                            jVar.v(false);
                            jVar.s(HandleState.None);
                        }
                        selectionController.state.onValueChange.invoke(new TextFieldValue(selectionController.value.annotatedString, TextRangeKt.TextRange(start, end), null));
                        break;
                    }
                    // Out-of-range offsets, such as a negative start, reset the manager the same
                    // way and report false.
                    androidx.compose.foundation.text.selection.TextFieldSelectionManager jVar = selectionController.selectionManager;
                    jVar.v(false);
                    jVar.s(HandleState.None);
                }
                result = false;
                break;
            }
            case 5:
                return Dashboard2SearchBarKt.genreEntry((Map.Entry) target, (RowScope) arg0, (Composer) arg1, (Integer) arg2);
            case 6:
                return DockerContainersCardKt.containerWebInterfaceSheet((Container) target, (RowScope) arg0, (Composer) arg1, (Integer) arg2);
            case 7:
                return EditRequestBottomSheetKt.RequestTitleHeader((Request) target, (RowScope) arg0, (Composer) arg1, (Integer) arg2);
            case 8:
                return GridLayoutKt.posterImageContent((MediaPosterItem) target, (ColumnScope) arg0, (Composer) arg1, (Integer) arg2);
            case 9:
                return Lidarr2AddViewKt.addEmptyResultsMessage((Lidarr2AddContract.UIState) target, (RowScopeHelper) arg0, (Composer) arg1, (Integer) arg2);
            case 10: {
                kotlinx.coroutines.sync.MutexImpl mutex = (kotlinx.coroutines.sync.MutexImpl) target;
                Throwable throwable = (Throwable) arg0;
                Unit value = (Unit) arg1;
                CoroutineContext coroutineContextHolder = (CoroutineContext) arg2;
                // The owner field is cleared through its atomic updater before b(null) is called
                // on the mutex. The throwable, value and context are cast but unused.
                kotlinx.coroutines.sync.MutexImpl.access$getOwner$volatile$FU().set(mutex, null);
                mutex.b(null);
                return unit;
            }
            case 11:
                return OverseerrAddRequestViewKt.searchResultCard((SearchResult) target, (ColumnScope) arg0, (Composer) arg1, (Integer) arg2);
            case 12: {
                NodeProvider nodeProvider = (NodeProvider) target;
                Modifier modifier = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Composer composerImpl = (Composer) composer;
                // Inside a replace group, the PointerInputNode is created once, when the slot
                // still holds the empty marker, and is reused on later compositions. Its provider
                // is overwritten with the captured target on every call.
                composerImpl.startReplaceGroup(374375707);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == composerEmpty) {
                    remembered = new PointerInputNode();
                    composerImpl.updateRememberedValue(remembered);
                }
                PointerInputNode pointerInputNode = (PointerInputNode) remembered;
                pointerInputNode.provider = nodeProvider;
                composerImpl.endReplaceGroup();
                return pointerInputNode;
            }
            case 13:
                return Radarr2CollectionsViewKt.collectionsContent((Radarr2CollectionsContract.UIState) target, (Function2) arg0, (Composer) arg1,
                        (Integer) arg2);
            case 14:
                return Radarr2MovieDetailComposablesKt.releaseRowSlot((Radarr2Release) target, (androidx.compose.foundation.layout.FlowRowScope) arg0, (Composer) arg1, (Integer) arg2);
            case 15:
                return Radarr2MovieDetailViewKt.movieDetailScreenPanel((Radarr2Movie) target, (ColumnScopeHelper) arg0, (Composer) arg1, (Integer) arg2);
            case 16: {
                dev.chrisbanes.haze.blur.b blur = (dev.chrisbanes.haze.blur.b) target;
                RenderSurface renderSurface = (RenderSurface) arg0;
                DrawScope drawScope = (DrawScope) arg1;
                Density density = (Density) arg2;
                renderSurface.getClass();
                drawScope.getClass();
                density.getClass();
                // The frame is drawn onto a hardware canvas locked from the surface. The finally
                // block posts the canvas even when drawing throws, so the surface is never left
                // locked.
                Surface surface = renderSurface.surfaceSource.getSurface();
                surface.getClass();
                CanvasDrawer drawer = blur.g;
                Canvas canvas = surface.lockHardwareCanvas();
                try {
                    canvas.getClass();
                    // Clearing to transparent first keeps the previous frame from showing through.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    DrawParameters drawParameters = drawer.drawParameters;
                    LayoutDirection layoutDirection = drawParameters.layoutDirection;
                    Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
                    AndroidCanvas parent = new AndroidCanvas();
                    parent.canvas = canvas;
                    float width = canvas.getWidth();
                    float height = canvas.getHeight();
                    // Width goes into the high 32 bits and height into the low 32 as raw float
                    // bits. For example, 100 by 50 packs as 0x42C8000042480000.
                    long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    // Point the draw parameters at the surface canvas for the duration of the draw
                    Density previousDensity = drawParameters.density;
                    LayoutDirection previousLayoutDirection = drawParameters.layoutDirection;
                    androidx.compose.ui.graphics.Canvas previousCanvas = drawParameters.canvas;
                    long previousSize = drawParameters.size;
                    drawParameters.density = density;
                    drawParameters.layoutDirection = layoutDirection;
                    drawParameters.canvas = parent;
                    drawParameters.size = size;
                    // save and restore bracket the render, so clip or transform changes made while
                    // drawing do not outlive this call.
                    parent.save();
                    ColorValue.render(drawer, drawScope);
                    parent.restore();
                    // The saved density, direction, canvas and size are put back, so the drawer's
                    // parameters again describe whatever they held before this frame.
                    drawParameters.density = previousDensity;
                    drawParameters.layoutDirection = previousLayoutDirection;
                    drawParameters.canvas = previousCanvas;
                    drawParameters.size = previousSize;
                } finally {
                    surface.unlockCanvasAndPost(canvas);
                }
                return unit;
            }
            case 17:
                return SabHistoryListKt.statsSection((SabHistory) target, (ColumnScopeHelper) arg0, (Composer) arg1, (Integer) arg2);
            case 18: {
                androidx.compose.foundation.text.selection.SelectionManager iVar = (androidx.compose.foundation.text.selection.SelectionManager) target;
                Modifier modifier = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Composer composerImpl = (Composer) composer;
                // Builds a modifier from three remembered values: a size state kept across
                // recompositions, a dispatcher rebuilt when the selection manager instance
                // changes, and a callback rebuilt when density changes.
                composerImpl.startReplaceGroup(-1914520728);
                Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == composerEmpty) {
                    // The size state starts as PackedLong(0L) under structural equality, so
                    // writing an equal value does not count as a change.
                    rememberedState = SnapshotStateKt.mutableStateOf(new PackedLong(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(rememberedState);
                }
                MutableState sizeState = (MutableState) rememberedState;
                boolean changed = composerImpl.changedInstance(iVar);
                Object rememberedDispatcher = composerImpl.rememberedValue();
                if (changed || rememberedDispatcher == composerEmpty) {
                    rememberedDispatcher = new TaskDispatcher(iVar, sizeState, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedDispatcher);
                }
                Function0 runnable = (Function0) rememberedDispatcher;
                boolean densityChanged = composerImpl.changed(density);
                Object rememberedCallback = composerImpl.rememberedValue();
                if (densityChanged || rememberedCallback == composerEmpty) {
                    rememberedCallback = new DensityCallback(density, sizeState, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                Function1 function1 = (Function1) rememberedCallback;
                ConstantValue sharedConstants = SharedConstants.DEFAULT;
                // The dispatcher and the density callback are attached together through one e
                // node.
                Modifier attached = ComposeNodeHelper.attach(modifier, new androidx.compose.foundation.text.selection.e(runnable, function1));
                composerImpl.endReplaceGroup();
                return attached;
            }
            case 19: {
                kotlinx.coroutines.sync.SemaphoreAndMutexImpl releasable = (kotlinx.coroutines.sync.SemaphoreAndMutexImpl) target;
                Throwable throwable = (Throwable) arg0;
                Unit value = (Unit) arg1;
                CoroutineContext coroutineContextHolder = (CoroutineContext) arg2;
                releasable.e();
                return unit;
            }
            case 20:
                return SettingsLauncherScreenKt.drawContextItem((Context) target, (ColumnScope) arg0, (Composer) arg1, (Integer) arg2);
            case 21: {
                com.skydoves.flexible.core.FlexibleSheetState sheetState = (com.skydoves.flexible.core.FlexibleSheetState) target;
                Modifier modifier = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                modifier.getClass();
                Composer composerImpl2 = (Composer) composer;
                // Each path opens and closes its groups in the same fixed order, and the two
                // branches below use distinct group keys.
                composerImpl2.startReplaceGroup(-1147293978);
                composerImpl2.startReplaceGroup(315308654);
                composerImpl2.endReplaceGroup();
                float maxHeight = SheetMetrics.maxHeight(sheetState, composerImpl2);
                // Offset is the hidden share of the sheet height, (1 - fraction) × maxHeight. For
                // example, fraction 0.75 and maxHeight 800 give 200.
                float offset = (1.0F - ((SheetPosition) ((MutableState) sheetState.f).getValue()).fraction) * maxHeight - 0.0F;
                // result stays true only when the sheet is FullyExpanded and offset converts to
                // more than 0 pixels. That case returns a padding modifier carrying offset as its
                // fourth value; every other case returns the incoming modifier.
                if (sheetState.c() == FlexibleSheetValue.FullyExpanded) {
                    composerImpl2.startReplaceGroup(1257110168);
                    if (!(UiHelpers.toPixels(offset, composerImpl2) > 0.0F)) {
                        result = false;
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(315710781);
                    composerImpl2.endReplaceGroup();
                    result = false;
                }
                Modifier padded = result ? PaddingModifiers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, offset, 7) : modifier;
                composerImpl2.endReplaceGroup();
                return padded;
            }
            case 22: {
                Orientation orientation = (Orientation) target;
                MeasureScope measureScope = (MeasureScope) arg0;
                // The child is measured once with the packed constraints, and its size is reported
                // unchanged.
                Placeable measured = ((Measurable) arg1).measure(((ConstraintsValue) arg2).packed);
                // DpCompare.equal(NaN, NaN) chooses between roundToPx(NaN) and half a side of the
                // placeable: half its width for Vertical, half its height otherwise. For example,
                // a vertical placeable 40 wide gives 20.
                int alignmentOffset = DpCompare.equal(Float.NaN, Float.NaN) ? orientation == Orientation.Vertical ? measured.width / 2 : measured.height / 2
                        : measureScope.roundToPx(Float.NaN);
                int width = measured.width;
                int height = measured.height;
                VerticalAlignmentLine alignmentLine = androidx.compose.material3.SliderKt.getCornerSizeAlignmentLine();
                Integer offsetValue = alignmentOffset;
                // The alignment value is reported under the slider's alignment line, and placement
                // is left to an IndexedLambda holding the placeable.
                return measureScope.layout(width, height, MapsKt.mapOf(new Pair<>(alignmentLine, offsetValue)), new IndexedLambda(measured, (byte) 19));
            }
            case 23:
                return Sonarr2SeasonDetailViewKt.episodeRowContent((Sonarr2Episode) target, (RowScopeHelper) arg0, (Composer) arg1, (Integer) arg2);
            case 24:
                return Sonarr2SeriesDetailViewKt.seriesDetailSection((Sonarr2Series) target, (ColumnScopeHelper) arg0, (Composer) arg1, (Integer) arg2);
            case 25:
                return Sonarr2SeriesDetailViewKt.TracearrWatchHistorySection((Sonarr2SeriesDetailContract.UIState) target, (ColumnScopeHelper) arg0, (Composer) arg1,
                        (Integer) arg2);
            case 26:
                // Unlike its neighbours, this kind passes three Integers to handleIndices, not
                // composable content.
                return Sonarr2View.handleIndices((Sonarr2View) target, (Integer) arg0, (Integer) arg1, (Integer) arg2);
            case 27:
                return Sonarr2ViewKt.serverTabStateContent((Contract.UIState) target, (ColumnScopeHelper) arg0, (Composer) arg1, (Integer) arg2);
            case 28:
                return TautulliStreamsCardKt.drawStreamItemBox((TautulliStream) target, (ColumnScope) arg0, (Composer) arg1, (Integer) arg2);
            default: {
                androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode lVar = (androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode) target;
                int start = (Integer) arg0;
                int end = (Integer) arg1;
                boolean relativeToOriginal = (Boolean) arg2;
                // Same flow as kind 4, for a decorator node: relativeToOriginal reads the
                // untransformed state through a.c(), otherwise the transformed snapshot from f().
                androidx.compose.foundation.text.input.internal.TransformedTextFieldState mVar = lVar.H;
                TextSnapshot snapshot;
                if (relativeToOriginal) {
                    snapshot = mVar.a.c();
                } else {
                    snapshot = mVar.f();
                }
                long selection = snapshot.selection;
                // K must be set and both ends must lie within 0 to the text length; otherwise
                // result becomes false.
                if (lVar.K && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.text.length()) {
                    int options = Options.DEFAULT;
                    // An unchanged range breaks out with result still true, whereas kind 4 reports
                    // false in that case.
                    if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                        break;
                    }
                    long range = TextRangeKt.TextRange(start, end);
                    // The toolbar state becomes Selection only for a non-collapsed range given in
                    // transformed coordinates.
                    if (!relativeToOriginal && start != end) {
                        lVar.J.A(TextToolbarState.Selection);
                    } else {
                        lVar.J.A(TextToolbarState.None);
                    }
                    androidx.compose.foundation.text.input.internal.TransformedTextFieldState mVar2 = lVar.H;
                    // Ranges in original coordinates go to n and transformed ones to m, each after
                    // the toolbar update.
                    if (relativeToOriginal) {
                        mVar2.n(range);
                        break;
                    }
                    mVar2.m(range);
                    break;
                }
                result = false;
                break;
            }
        }
        return result;
    }

    // General form: target is captured for the three-argument bodies, and kind picks the body that
    // casts it.
    public ComposableSwitchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
