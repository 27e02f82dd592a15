/*
 * Packs many single-argument callbacks into one class. The kind byte selects a branch in invoke,
 * and target is the captured object that the branch casts and combines with the argument. Most
 * branches forward to a static screen helper or update the target's state. A few carry inline
 * logic: recomposer shutdown, scroll consumption, graphics layer updates, snapshot watch tracking
 * and state-read recording. The target's runtime type must match the cast in its branch, otherwise
 * invoke throws ClassCastException.
 */
package unnamed;

import android.view.Window;

import androidx.compose.runtime.Recomposer$State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.readarr.ReadarrAddBookView;
import com.solvonix.nzb360.readarr.ReadarrAddItemBottomSheetFragment;
import com.solvonix.nzb360.readarr.ReadarrView;
import com.solvonix.nzb360.readarr.apis.RootFolder;
import com.solvonix.nzb360.sabnzbd2.SabPickedNzb;
import com.solvonix.nzb360.sabnzbd2.SabTab;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel;
import com.solvonix.nzb360.sabnzbd2.ui.SabCardUi;
import com.solvonix.nzb360.sabnzbd2.ui.SabProgressCardKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabTabsKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowContract;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowViewModel;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.NextAiringTile;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2NextAiringCardKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportView;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewModel;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class LambdaDispatch implements Function1 {
    /**
     * Values 0 to 28 have explicit cases; any other value, negative ones included, reaches the
     * default branch.
     */
    public final byte kind;
    public final Object target;

    public LambdaDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ReadarrAddBookView.onSearchResultClicked((ReadarrAddBookView) target, it);
            case 1:
                return ReadarrAddItemBottomSheetFragment.applyRootFolderSelection((ReadarrAddItemBottomSheetFragment) target, (RootFolder) it);
            case 2:
                return ReadarrView.onSearchTextEvent((ReadarrView) target, (String) it);
            case 3:
                ((ValueConsumer) target).accept(it);
                return Unit.INSTANCE;
            case 4:
                {
                    androidx.compose.runtime.j recomposer = (androidx.compose.runtime.j) target;
                    Throwable cause = (Throwable) it;
                    // The received throwable becomes the cause, so the reason for shutdown travels
                    // with the cancellation.
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(cause);
                    // All of the following happens under the recomposer's lock c. If an effect job
                    // is still present, the state moves to ShuttingDown, the job is cancelled, r
                    // is cleared and a kind-23 completion handler is attached. If there is no job,
                    // e keeps the cancellation and the state jumps straight to ShutDown.
                    synchronized (recomposer.c) {
                        CoroutineJob effectJob = recomposer.d_2;
                        if (effectJob != null) {
                            recomposer.u.setValue(Recomposer$State.ShuttingDown);
                            effectJob.cancel(cancellation);
                            recomposer.r = null;
                            effectJob.invokeOnCompletion(new DispatchingFunction(recomposer, cause, (byte) 23));
                        } else {
                            recomposer.e = cancellation;
                            recomposer.u.setValue(Recomposer$State.ShutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                ((InputHandler) target).handle((InputValue) it);
                return Unit.INSTANCE;
            case 6:
                {
                    PendingHolder holder = (PendingHolder) target;
                    PendingValue value = (PendingValue) it;
                    // The getClass call throws NullPointerException on a null argument before the
                    // value is stored.
                    value.getClass();
                    holder.pending = value;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    PopupProperties popup = (PopupProperties) target;
                    TypedEvent value = (TypedEvent) it;
                    value.getClass();
                    if (value.type == 0) {
                        boolean enabled = popup.enabled;
                    }
                    // False is returned whatever the event type.
                    return Boolean.FALSE;
                }
            case 8:
                return SabProgressCardKt.invokeDescriptionSemantics((SabCardUi) target, (ItemListener) it);
            case 9:
                return SabSheetsKt.addNzbPickedRow((SnapshotStateList) target, (SabPickedNzb) it);
            case 10:
                return SabTabsKt.softInputModeEffect((Window) target, (EffectScope) it);
            case 11:
                return SabTabsKt.clearSearchHandle((SearchFieldState) target, (ActionEvent) it);
            case 12:
                return Sabnzbd2ViewModel.setTab((SabTab) target, (Sabnzbd2Contract.UIState) it);
            case 13:
                return Sabnzbd2ViewModel.restoreSavedState((Sabnzbd2ViewModel) target, (Sabnzbd2Contract.UIState) it);
            case 14:
                {
                    boolean result = true;
                    ValueRegistry registry = ((RegistryOwner) target).registry;
                    // When no registry is attached, every value counts as accepted.
                    return registry != null ? registry.isRegistered(it) : result;
                }
            case 15:
                {
                    androidx.compose.foundation.j scroll = (androidx.compose.foundation.j) target;
                    float delta = (Float) it;
                    // i() is the current integer position and g carries the fractional remainder
                    // from earlier calls. Example with position 10, delta 2.7, carry 0.4 and max
                    // 100: proposed 13.1 stays in range, consumed 3.1 rounds to 3, the new
                    // position is 13, the carry becomes 0.1, and the call returns delta 2.7. With
                    // position 98, delta 5, carry 0 and max 100: 103 clamps to 100, consumed is 2
                    // and that is returned.
                    float proposed = scroll.i() + delta + scroll.g;
                    float clamped = MathUtils.clamp(proposed, 0.0F, scroll.h());
                    boolean unchanged = proposed == clamped;
                    float consumed = clamped - scroll.i();
                    int rounded = Math.round(consumed);
                    int next = scroll.i() + rounded;
                    ((MutableIntValue) scroll.a).setValue(next);
                    scroll.g = consumed - rounded;
                    // Full delta is reported when nothing was clamped; only the clamped amount is
                    // reported when a bound stopped the move.
                    return !unchanged ? consumed : delta;
                }
            case 16:
                {
                    PositionPredicate predicate = (PositionPredicate) target;
                    PointerChange event = (PointerChange) it;
                    // Down changes are consumed only when the predicate accepts the pointer
                    // position.
                    if (predicate.test(event.position)) {
                        event.consumeDownChanges();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    SemanticsValueHolder holder = (SemanticsValueHolder) target;
                    SemanticsSetters.assign((ItemListener) it, holder.value);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ValueSupplier supplier = (ValueSupplier) target;
                    ((List) it).add((Float) supplier.invoke());
                    // Returns true whatever the list's add returned.
                    return true;
                }
            case 19:
                {
                    NoArgFunction function = (NoArgFunction) target;
                    // The argument is only null-checked, then ignored.
                    it.getClass();
                    return function.invoke();
                }
            case 20:
                {
                    ShadowSpec shadow = (ShadowSpec) target;
                    GraphicsScope layer = (GraphicsScope) it;
                    float elevation = shadow.elevation;
                    LayerScope scope = (LayerScope) layer;
                    // The elevation is scaled by the scope's density factor before it is applied.
                    scope.setShadowElevation(scope.density.getDensity() * elevation);
                    scope.setShape(shadow.shape);
                    scope.setClip(shadow.clip);
                    scope.setAmbientShadowColor(shadow.ambientColor);
                    scope.setSpotShadowColor(shadow.spotColor);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    androidx.compose.animation.c animation = (androidx.compose.animation.c) target;
                    PackedSize size = (PackedSize) it;
                    long offset = animation.i;
                    // The size argument is ignored; the result comes only from the offset stored
                    // in the animation.
                    return new IntOffset(offset);
                }
            case 22:
                {
                    LayerSpec source = (LayerSpec) target;
                    GraphicsScope layer = (GraphicsScope) it;
                    float scaleX = source.scaleX;
                    LayerScope scope = (LayerScope) layer;
                    scope.setScaleX(scaleX);
                    scope.setScaleY(source.scaleY);
                    scope.setAlpha(source.alpha);
                    scope.setTranslationX(source.translationX);
                    scope.setTranslationY(source.translationY);
                    scope.setShadowElevation(source.shadowElevation);
                    float rotationX = source.rotationX;
                    // Rotation X/Y, camera distance, compositing strategy, blend mode, color
                    // filter and layer style are written directly, each setting its own dirty bit
                    // only when the value differs, so unchanged values leave dirtyFlags as they
                    // were. The other properties go through setters.
                    if (scope.rotationX != rotationX) {
                        scope.dirtyFlags |= 256;
                        scope.rotationX = rotationX;
                    }
                    float rotationY = source.rotationY;
                    if (scope.rotationY != rotationY) {
                        scope.dirtyFlags |= 512;
                        scope.rotationY = rotationY;
                    }
                    scope.setRotationZ(source.rotationZ);
                    float cameraDistance = source.cameraDistance;
                    if (scope.cameraDistance != cameraDistance) {
                        scope.dirtyFlags |= 2048;
                        scope.cameraDistance = cameraDistance;
                    }
                    scope.setTransformOrigin(source.transformOrigin);
                    scope.setShape(source.shape);
                    scope.setClip(source.clip);
                    scope.setRenderEffect(source.renderEffect);
                    scope.setAmbientShadowColor(source.ambientShadowColor);
                    scope.setSpotShadowColor(source.spotShadowColor);
                    int compositingStrategy = source.compositingStrategy;
                    if (scope.compositingStrategy != compositingStrategy) {
                        scope.dirtyFlags |= 32768;
                        scope.compositingStrategy = compositingStrategy;
                    }
                    int blendMode = source.blendMode;
                    if (scope.blendMode != blendMode) {
                        scope.dirtyFlags |= 524288;
                        scope.blendMode = blendMode;
                    }
                    LayerColorFilter colorFilter = source.colorFilter;
                    // Uses null-safe equality, so a null filter on both sides counts as unchanged.
                    if (!Intrinsics.areEqual(scope.colorFilter, colorFilter)) {
                        scope.dirtyFlags |= 262144;
                        scope.colorFilter = colorFilter;
                    }
                    LayerStyle layerStyle = source.layerStyle;
                    if (!Intrinsics.areEqual(scope.layerStyle, layerStyle)) {
                        scope.dirtyFlags |= 1048576;
                        scope.layerStyle = layerStyle;
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    SnapshotFlowManager manager = (SnapshotFlowManager) target;
                    SnapshotSubscription current = manager.subscription;
                    current.getClass();
                    if (!Intrinsics.areEqual(manager.subscription, current)) {
                        Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    WatchSet watchSet = manager.workingWatchSet;
                    Object sole = manager.workingSoleWatchedObject;
                    // Watched objects are tracked without allocating a set until a second one
                    // arrives. Example: reading A stores it as the sole object; reading B moves A
                    // and B into a new set and clears the sole slot; reading C adds it to the set.
                    // At most one of the two fields is non-null at any time.
                    if (watchSet == null) {
                        if (sole == null) {
                            manager.workingSoleWatchedObject = it;
                        } else {
                            WatchSet empty = WatchSets.EMPTY;
                            WatchSet newSet = new WatchSet();
                            newSet.add(sole);
                            newSet.add(it);
                            manager.workingWatchSet = newSet;
                            manager.workingSoleWatchedObject = null;
                        }
                    } else {
                        if (sole != null) {
                            Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        watchSet.add(it);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    androidx.compose.material3.g0 state = (androidx.compose.material3.g0) target;
                    PackedSize size = (PackedSize) it;
                    // Width sits in the high 32 bits and height in the low 32. For example, packed
                    // 0x00000064000000C8 gives width 100 and height 200.
                    int width = (int) (size.packedValue >> 32);
                    ((MutableIntValue) state.k).setValue(width);
                    int height = (int) (size.packedValue & 0xffffffffL);
                    ((MutableIntValue) state.l).setValue(height);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    StateObserver observer = (StateObserver) target;
                    // Under the observer lock, the reads map for the current scope is created on
                    // first use and registered in scopeReads before the read is recorded with the
                    // current token.
                    synchronized (observer.lock) {
                        ScopeMap map = observer.currentMap;
                        map.getClass();
                        Object scope = map.currentScope;
                        scope.getClass();
                        int token = map.currentToken;
                        ObjectIntMap reads = map.currentReads;
                        if (reads == null) {
                            reads = new ObjectIntMap();
                            map.currentReads = reads;
                            map.scopeReads().set(scope, reads);
                        }
                        map.recordRead(it, token, scope, reads);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                return Sonarr2AddShowViewModel.withSelectedSeries((Sonarr2Series) target, (Sonarr2AddShowContract.UIState) it);
            case 27:
                return Sonarr2ManualImportView.dispatchEvent((Sonarr2ManualImportView) target, (Sonarr2ManualImportContract.Event) it);
            case 28:
                return Sonarr2ManualImportViewModel.withPathChanged((Sonarr2ManualImportContract.Event) target, (Sonarr2ManualImportContract.UIState) it);
            default:
                return Sonarr2NextAiringCardKt.describeCount((NextAiringTile.Count) target, (ItemListener) it);
        }
    }

    /**
     * Fixes kind at 24, so invoke takes the branch that writes a packed size into this state's k
     * and l.
     */
    public LambdaDispatch(DensityScope density, androidx.compose.material3.g0 scope, MutableState state) {
        this.kind = (byte) 24;
        this.target = scope;
    }
}
