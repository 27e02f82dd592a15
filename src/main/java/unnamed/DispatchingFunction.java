/*
 * Bundles two captured values into one unary callback; invoke picks a branch by the kind byte,
 * casts the captured values and the argument to that branch's types, and then either forwards them
 * to one screen helper or does the work inline, such as placing a child at an offset, drawing
 * circles or shutting a recomposer down. Kinds outside 0 to 28 fall to the last branch, which
 * builds a view model. Nothing checks types at construction, so a captured pair that doesn't match
 * its kind fails only when invoke runs, with a ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.Recomposer$State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorViewKt;
import com.solvonix.nzb360.helpers.RememberIsPausedKt;
import com.solvonix.nzb360.onboarding.OnboardingScreenKt;
import com.solvonix.nzb360.onboarding.OnboardingViewModel;
import com.solvonix.nzb360.overseerr.addrequest.AddRequestContract;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestViewKt;
import com.solvonix.nzb360.popularmusic.PopularMusicChartViewKt;
import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.LibraryTab;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewModel;
import com.solvonix.nzb360.radarr2.detail.ReleaseSortOption;
import com.solvonix.nzb360.readarr.ReadarrAddItemBottomSheetFragment;
import com.solvonix.nzb360.readarr.ReadarrSeriesDetailView;
import com.solvonix.nzb360.readarr.apis.Book;
import com.solvonix.nzb360.readarr.apis.RootFolder;
import com.solvonix.nzb360.sabnzbd2.SabCardMode;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientType;
import com.solvonix.nzb360.sabnzbd2.ui.SabProgressCardKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabTabsKt;
import com.solvonix.nzb360.unraid.cards.NetworkCardKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// Shared callback whose behaviour is selected by kind.
public final class DispatchingFunction implements UnaryFunction {
    /**
     * Must agree with what first and second hold, since each branch casts them blindly.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction(Object p1, Object p2, byte kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final Object invoke(Object p1) {
        // Branches returning the unit value work only through side effects; the others return
        // whatever their helper produces.
        switch (this.kind) {
            case 0: {
                // Like most kinds, this one only casts the two captured values and the argument
                // and hands them to a single helper, returning that helper's result unchanged.
                return NavDrawerLayoutEditorViewKt.createPersistOnDispose((SnapshotStateList) this.first, (Context) this.second, (EffectScope) p1);
            }
            case 1: {
                return NetworkCardKt.saveInterfaceSelection((SharedPreferences) this.first, (MutableStateValue) this.second, (String) p1);
            }
            case 2: {
                // Cancellation of the captured job is requested before the continuation resumes
                // with the received value.
                Cancellable deferred = (CancellableJob) this.first;
                Resumable continuation = (Resumable) this.second;
                ResumeValue value = (ResumeValue) p1;
                deferred.cancel(null);
                ((ResumableImpl) continuation).resume(value);
                return unit.INSTANCE;
            }
            case 3: {
                OffsetNode renderEffect = (OffsetNode) this.first;
                PlaceableItem placeable = (PlaceableItem) this.second;
                PlacementContext scope = (PlacementContext) p1;
                // Both offsets are rounded to whole pixels by the scope; the mirrored flag picks
                // the mirrored placement call, otherwise the plain call is used with a zero last
                // argument.
                boolean mirrored = renderEffect.mirrored;
                float offsetX = renderEffect.offsetX;
                if (mirrored) {
                    PlacementContext.drawMirroredAt(placeable, scope.roundToPx(offsetX), scope.roundToPx(renderEffect.offsetY), scope);
                } else {
                    scope.drawAtWithAlpha(placeable, scope.roundToPx(offsetX), scope.roundToPx(renderEffect.offsetY), 0.0f);
                }
                return unit.INSTANCE;
            }
            case 4: {
                OffsetProviderNode node = (OffsetProviderNode) this.first;
                PlaceableItem placeable = (PlaceableItem) this.second;
                PlacementContext scope = (PlacementContext) p1;
                // The provider's offset comes packed into one long, with x in the high 32 bits and
                // y in the low 32 bits; for example 0x0000000500000003 gives x=5 and y=3, and low
                // bits 0xFFFFFFFF become y=-1 through the int cast.
                long packedOffset = ((IntOffsetValue) node.offsetProvider.invoke(scope)).packed;
                boolean mirrored = node.mirrored;
                long x = packedOffset >> 32;
                if (mirrored) {
                    PlacementContext.drawMirroredAtWithBlock(scope, placeable, (int) x, (int) (packedOffset & 0xffffffffL), null, 12);
                } else {
                    PlacementContext.drawAtWithBlock(scope, placeable, (int) x, (int) (packedOffset & 0xffffffffL), null, 12);
                }
                return unit.INSTANCE;
            }
            case 5: {
                final MutableStateValue onboarding = (MutableStateValue) this.first;
                final OnboardingViewModel viewModel = (OnboardingViewModel) this.second;
                final ActivityResult result = (ActivityResult) p1;
                return OnboardingScreenKt.onActivityResult(onboarding, viewModel, result);
            }
            case 6: {
                return OverseerrAddRequestViewKt.resultItems((AddRequestContract.UIState) this.first, (UnaryFunction) this.second, (LazyListBuilder) p1);
            }
            case 7: {
                PositionedNode node = (PositionedNode) this.first;
                PlaceableItem placeable = (PlaceableItem) this.second;
                PlacementContext scope = (PlacementContext) p1;
                // Same placement as kind 3, except the enabled flag chooses the mirrored call and
                // left and top give the offset.
                boolean enabled = node.enabled;
                float left = node.left;
                if (enabled) {
                    PlacementContext.drawMirroredAt(placeable, scope.roundToPx(left), scope.roundToPx(node.top), scope);
                } else {
                    scope.drawAtWithAlpha(placeable, scope.roundToPx(left), scope.roundToPx(node.top), 0.0f);
                }
                return unit.INSTANCE;
            }
            case 8: {
                UnaryFunction callback = (UnaryFunction) this.first;
                ValueHolder holder = (ValueHolder) this.second;
                // The event itself is unused; the callback receives the holder's current state
                // value as it stands when the event arrives.
                InputEvent event = (InputEvent) p1;
                callback.invoke(holder.currentState().value);
                return unit.INSTANCE;
            }
            case 9: {
                StateValue state = (MutableStateValue) this.first;
                ArrayList items = (ArrayList) this.second;
                PlacementContext scope = (PlacementContext) p1;
                IndexedAction action = new IndexedAction(items, (byte) 17);
                // autoMirror is set only for the duration of the item placement action and cleared
                // right after, so placements outside this branch run with it off.
                scope.autoMirror = true;
                action.invoke(scope);
                scope.autoMirror = false;
                // The value read here is discarded; only the read itself happens.
                state.getValue();
                return unit.INSTANCE;
            }
            case 10: {
                return PopularMusicChartViewKt.chartItems((List) this.first, (Context) this.second, (LazyListBuilder) p1);
            }
            case 11: {
                CallbackRegistry registry = (CallbackRegistry) this.first;
                androidx.activity.compose.a callback = (androidx.activity.compose.a) this.second;
                EffectScope effectScope = (EffectScope) p1;
                // Registers the callback at once and returns a disposable built from the same
                // registry and callback as the effect's result.
                registry.register(callback);
                RegistrationDisposable disposable = new RegistrationDisposable(registry, callback, (byte) 3);
                return disposable;
            }
            case 12: {
                ObserverHolder holder = (ObserverHolder) this.first;
                ObserverCallback observer = (ObserverCallback) this.second;
                ObservedTarget target = (ObservedTarget) p1;
                // On a null target this throws a NullPointerException before anything is observed.
                target.getClass();
                holder.registry.observe(target, observer);
                return unit.INSTANCE;
            }
            case 13: {
                CollectionScope item = (CollectionScope) this.first;
                androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) this.second;
                final Integer n = (Integer) p1;
                return Radarr2CollectionsViewKt.collectionPageContent(item, pagerState, n);
            }
            case 14: {
                Radarr2CollectionUi collection = (Radarr2CollectionUi) this.first;
                Context context = (Context) this.second;
                LazyListBuilder item2 = (LazyListBuilder) p1;
                return Radarr2CollectionsViewKt.collectionItems(collection, context, item2);
            }
            case 15: {
                Radarr2MovieDetailContract.UiState uiState = (Radarr2MovieDetailContract.UiState) this.first;
                UnaryFunction onSelect = (UnaryFunction) this.second;
                LazyListBuilder item3 = (LazyListBuilder) p1;
                return Radarr2MovieDetailComposablesKt.recommendedMoviesSectionItemSlot(uiState, onSelect, item3);
            }
            case 16: {
                Radarr2Movie movie = (Radarr2Movie) this.first;
                String availability = (String) this.second;
                Radarr2MovieDetailContract.UiState uiState2 = (Radarr2MovieDetailContract.UiState) p1;
                // Kinds 16, 17, 27 and 28 take the current UI state as the argument and return
                // whatever their helper computes from it and the captured values.
                return Radarr2MovieDetailViewModel.reduceMinimumAvailabilitySet(movie, availability, uiState2);
            }
            case 17: {
                return Radarr2MovieDetailViewModel.reduceReleasesSorted((ReleaseSortOption) this.first, (Radarr2MovieDetailViewModel) this.second, (Radarr2MovieDetailContract.UiState) p1);
            }
            case 18: {
                final Contract.UIState uiState3 = (Contract.UIState) this.first;
                final UnaryFunction dispatch = (UnaryFunction) this.second;
                final LibraryTab tab = (LibraryTab) p1;
                return Radarr2ViewKt.onLibraryTabSelected(uiState3, dispatch, tab);
            }
            case 19: {
                StateValue colorState = (StateValue) this.first;
                AnimatableState insetState = (AnimatableState) this.second;
                DrawingScope drawScope = (DrawingScope) p1;
                // The stroke width is 2 converted to pixels; the float passed for each circle is
                // its size in pixels minus half the stroke width, so if 10 converts to 25 px and 2
                // to 5 px, the first circle gets 22.5.
                float strokeWidth = drawScope.toPx(2.0f);
                long strokeColor = ((ColorValue) colorState.getValue()).packed;
                float dpToPx = drawScope.toPx(10.0f);
                float topY = dpToPx - (strokeWidth / 2.0f);
                DrawingScope.drawCircle(drawScope, strokeColor, topY, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                // The filled second circle is drawn only for an inset above zero, so a zero or
                // negative inset leaves just the stroked circle; it uses the same color state as
                // the first.
                if (DpValue.compare(((DpValue) insetState.getValue()).value, 0.0f) > 0) {
                    long currentBackInset = ((ColorValue) colorState.getValue()).packed;
                    float dpToPx2 = drawScope.toPx(((DpValue) insetState.getValue()).value);
                    float backInsetY = dpToPx2 - (strokeWidth / 2.0f);
                    DrawingScope.drawCircle(drawScope, currentBackInset, backInsetY, 0L, FillStyle.INSTANCE, 108);
                    return unit.INSTANCE;
                }
                return unit.INSTANCE;
            }
            case 20: {
                return ReadarrAddItemBottomSheetFragment.applyRootFolderAsDefault((ReadarrAddItemBottomSheetFragment) this.first, (String) this.second, (RootFolder) p1);
            }
            case 21: {
                return ReadarrSeriesDetailView.openBookDetail((RecyclerView) this.first, (ReadarrSeriesDetailView) this.second, (Book) p1);
            }
            case 22: {
                ResultSink sink = (ResultSink) this.first;
                ResultListener listener = (ResultListener) this.second;
                // The sink receives every result; the listener is optional and skipped when null.
                sink.accept(p1);
                if (listener != null) {
                    listener.onResult(p1);
                    return unit.INSTANCE;
                }
                return unit.INSTANCE;
            }
            case 23: {
                final Throwable cause = (Throwable) this.second;
                final Throwable finalFailure = (Throwable) p1;
                Recomposer recomposer = (Recomposer) this.first;
                // Holding the recomposer's lock makes recording the cause and switching to
                // ShutDown a single step for any code that takes the same lock.
                synchronized (recomposer.c) {
                    // The final failure is attached to the cause as suppressed only when both
                    // exist and the failure is not a cancellation, so a plain cancellation adds
                    // nothing.
                    if (cause != null && finalFailure != null && !(finalFailure instanceof CancellationException)) {
                        ExceptionUtils.addSuppressed(cause, finalFailure);
                    }
                    // The cause is stored even when null, and the state becomes ShutDown in every
                    // case.
                    recomposer.e = cause;
                    recomposer.u.k(Recomposer$State.ShutDown);
                }
                return unit.INSTANCE;
            }
            case 24: {
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.first;
                MutableStateValue pausedState = (MutableStateValue) this.second;
                EffectScope effectScope = (EffectScope) p1;
                return RememberIsPausedKt.createPauseObserver(lifecycleHolder, pausedState, effectScope);
            }
            case 25: {
                SabCardMode sabCardMode = (SabCardMode) this.first;
                SpinAnimation spinAnimation = (SpinAnimation) this.second;
                LayerScope layerScope = (LayerScope) p1;
                return SabProgressCardKt.invokeCardIconSpin(sabCardMode, spinAnimation, layerScope);
            }
            case 26: {
                return SabTabsKt.onTabClicked((TabCallback) this.first, this.second, (TabClickEvent) p1);
            }
            case 27: {
                Integer firstValue = (Integer) this.first;
                Integer secondValue = (Integer) this.second;
                Sabnzbd2Contract.UIState uiState4 = (Sabnzbd2Contract.UIState) p1;
                return Sabnzbd2ViewModel.applySpeedLimit(firstValue, secondValue, uiState4);
            }
            case 28: {
                Sabnzbd2ViewModel sabnzbd2ViewModel = (Sabnzbd2ViewModel) this.first;
                Sabnzbd2Contract.Event event = (Sabnzbd2Contract.Event) this.second;
                Sabnzbd2Contract.UIState uiState5 = (Sabnzbd2Contract.UIState) p1;
                return Sabnzbd2ViewModel.renameSlots(sabnzbd2ViewModel, event, uiState5);
            }
            default: {
                // Reached for kind 29 and any unmatched value, including negative byte values.
                Application app = (Application) this.first;
                UsenetClientType usenetClientType = (UsenetClientType) this.second;
                ViewModelCreationExtras viewModelCreationExtras = (ViewModelCreationExtras) p1;
                Sabnzbd2ViewModel.Companion companion = Sabnzbd2ViewModel.Companion;
                return companion.create2(app, usenetClientType, viewModelCreationExtras);
            }
        }
    }
}
