// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is LambdaDispatcher2.kt.
package unnamed

import android.content.Context
import android.view.View

import androidx.compose.animation.MutationPhase
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solvonix.nzb360.dashboard2.Screens.Settings.Dashboard2SettingsKt
import com.solvonix.nzb360.dashboard2.composables.AddNewCardBottomSheetKt
import com.solvonix.nzb360.dashboard2.composables.CardItem
import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.radarr2.Radarr2ViewKt
import com.solvonix.nzb360.settings.AddServiceSheetKt
import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.LegacySettingRowKt
import com.solvonix.nzb360.torrents2.Torrents2Contract
import com.solvonix.nzb360.torrents2.Torrents2ViewModel
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt
import com.solvonix.nzb360.universal_logging.UniversalLoggingViewKt
import com.skydoves.flexible.core.FlexibleSheetValue

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import me.saket.inboxrecyclerview.InboxRecyclerView
import me.saket.inboxrecyclerview.page.ExpandablePageLayout

import java.util.LinkedHashMap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.ScrollState
/**
 * Each instance is one Function1 whose invoke body is picked by opcode and reads its four captured
 * values from the slots arg0 to arg3. The private primary constructor takes the slots in slot
 * order. The secondary constructors take them in another order and either fix the opcode or take
 * it last. A caller must match a constructor's parameter order, not the slot order, or the casts
 * in invoke fail with ClassCastException.
 */
class LambdaDispatcher2Merged private constructor(@JvmField val opcode: Byte, @JvmField val arg0: Any?, @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?) : Function1<Any?, Any?> {

    /**
     * Fixes opcode 10, the transition frame driver. Its parameters come in the order arg0, arg3,
     * arg1, arg2, so the FloatRef passed third lands in arg1.
     */
    constructor(arg0: MutableValueState?, arg3: androidx.compose.animation.core.c?, arg1: Ref.FloatRef?, arg2: CoroutineScope2?) : this(10.toByte(), arg0, arg1, arg2, arg3)

    /**
     * p1 and the captured slots are cast to the types each branch expects, so a mismatch throws
     * ClassCastException at the cast. Opcodes 0 to 19 have their own branches; any other byte
     * falls to the log list branch at the end. Every branch returns a value: UnitMarker.INSTANCE,
     * a result object, a Boolean or whatever the forwarded function returns.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            // Forwarding branches pass the captured slots in the order arg2, arg0, arg3, arg1 and
            // then p1. A swap in a constructor therefore moves a value to a different parameter of
            // the target function.
            0.toByte() -> return AddNewCardBottomSheetKt.onCardItemSelected(arg2 as CoroutineScope2, arg0 as Function1<Any?, Unit>, arg3 as androidx.compose.material3.a0, arg1 as ScrollState, p1 as CardItem)
            1.toByte() -> return AddServiceSheetKt.serviceListContent(arg2 as List<*>, arg0 as Context, arg3 as NullaryFunction, arg1 as MutableValueState, p1 as ServiceListScope)
            // Opcode 2 is a per-frame callback. It passes the frame's value through animatable.b,
            // and when the result differs it writes that result back and stops the frame.
            2.toByte() -> {
                val animatable = arg2 as androidx.compose.animation.core.a
                val targetState = arg3 as AnimationStateHolder
                val onFinish = arg0 as Function1<Any?, Unit>?
                val isRunning = arg1 as Ref.BooleanRef
                val frame = p1 as AnimationFrameScope
                
                // This call runs before the value is read, so the value compared below is the one
                // the frame holds after it.
                androidx.compose.animation.core.e.i(frame, animatable.d_2)
                val valueChooser = frame.valueState as MutableState<Any?>
                val coerceIn = animatable.b(valueChooser.getValue())
                
                // Values are compared with equals, not identity. If b returns an equal value, only
                // onFinish runs and the frame goes on.
                if (coerceIn != valueChooser.getValue()) {
                    (animatable.d_2.s as MutableState<Any?>).setValue(coerceIn)
                    (targetState.valueState as MutableState<Any?>).setValue(coerceIn)
                    onFinish?.invoke(animatable)
                    frame.cancelAnimation()
                    // This is the only place in the branch that sets the shared BooleanRef. A
                    // caller holding the same Ref can tell afterwards that this frame was stopped.
                    isRunning.element = true
                } else {
                    onFinish?.invoke(animatable)
                }
                return UnitMarker.INSTANCE
            }
            // Opcode 3 has its own constructor, which fixes the opcode.
            3.toByte() -> return ConfigCardBottomSheetKt.configSheetEffect(arg0 as View, arg1 as MutableValueState, arg2 as CoroutineScope2, arg3 as androidx.compose.material3.a0, p1 as DisposableScope)
            // Opcode 4 runs when the effect starts. Only while the resolver reports pending does
            // it start a tracked request and publish it in three places. It returns EffectResult
            // tagged 1 in both cases.
            4.toByte() -> {
                val resolver = arg2 as PendingRequest
                val viewModel = arg0 as RequestQueue
                val audioID = arg3 as RequestTarget
                val runtime = arg1 as RequestOptions
                val element = p1 as DisposableScope
                
                if (resolver.isPending()) {
                    // The local p1 shadows the lambda parameter from here on. The parameter was
                    // already cast to DisposableScope above, so that cast still checks its type.
                    val p0 = resolver.handlers
                    val p1 = resolver.onResult
                    val p2 = resolver.onError
                    // The ObjectRef starts empty and is given to the TaggedCallback (kind 26)
                    // before the request exists. It is filled only after track returns, so the
                    // callback reads null until then.
                    val result = Ref.ObjectRef<ActiveRequest?>()
                    val guard = TaggedCallback(p0, p1, result, 26.toByte())
                    val manager = viewModel.tracker
                    // The request is registered with the tracker first. Only then is the
                    // ActiveRequest built around the same manager and stored in
                    // viewModel.activeRef, the shared ref and resolver.activeRequest.
                    manager.track(audioID, runtime, guard, p2)
                    val audioFile = ActiveRequest(viewModel, manager)
                    viewModel.activeRef.set(audioFile)
                    result.element = audioFile
                    resolver.activeRequest = audioFile
                }
                return EffectResult(1.toByte())
            }
            // Opcode 5 takes the new target as p1.
            5.toByte() -> return Dashboard2SearchBarKt.onSearchTargetChanged(arg2 as CoroutineScope2, arg3 as MutableValueState, arg0 as Function1<Any?, Unit>, arg1 as MutableValueState, p1 as RequestTarget)
            // Opcode 6 matches the constructor that fixes opcode 6. p1 is the edited tab text.
            6.toByte() -> return Dashboard2SettingsKt.onTabTextChanged(arg0 as Function1<Any?, Unit>, arg2 as DashboardTab, arg3 as MutableValueState, arg1 as MutableValueState, p1 as String)
            // Opcode 7 is one frame of a fling-like animation. The change in the frame's value
            // since the last frame is offered to the ScrollDeltaConsumer, and the animation stops
            // when too much of it is left unconsumed.
            7.toByte() -> {
                val lastVelocity = arg2 as Ref.FloatRef
                val flingBehavior = arg0 as ScrollDeltaConsumer
                val velocityLeft = arg3 as Ref.FloatRef
                val onRelease = arg1 as androidx.compose.foundation.gestures.j
                val frame = p1 as AnimationFrameScope
                
                // lastVelocity holds the frame value seen last time, so this is the increment for
                // this frame only. For example, a previous value of 100 and a frame value of 130
                // give 30.
                val currentVelocity = ((frame.valueState as MutableState<Any?>).getValue() as Number).toFloat() - lastVelocity.element
                val consumed = flingBehavior.consume(currentVelocity)
                // The frame value is saved after consume so that the next frame's increment is
                // measured from this frame. The frame's current velocity is copied out for the
                // caller.
                lastVelocity.element = ((frame.valueState as MutableState<Any?>).getValue() as Number).toFloat()
                velocityLeft.element = (frame.velocity() as Number).toFloat()
                // Continuing the example, if consume returns 20 the remainder is 10, which is over
                // 0.5, and the frame is cancelled. If it returns 29.7, the remainder is 0.3 and
                // the animation goes on.
                if (abs(currentVelocity - consumed) > 0.5f) frame.cancelAnimation()
                
                return UnitMarker.INSTANCE
            }
            // Opcode 8 passes the expand state (a nullable Boolean) on to the ExpandListener
            // together with the list and the page. It then detaches the PageLayoutListener, so
            // that listener acts once.
            8.toByte() -> {
                val layout = arg2 as ExpandListener
                val onExpandStart = arg0 as InboxRecyclerView
                val onExpandFinished = arg3 as ExpandablePageLayout
                val onGlobalLayoutListener = arg1 as PageLayoutListener
                
                layout.onExpandChanged(onExpandStart, onExpandFinished, p1 as Boolean?)
                
                val recyclerView = onGlobalLayoutListener.page
                // One listener object is registered both as the global-layout and as the pre-draw
                // listener, so it has to be removed from both, and from the page's F.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
                recyclerView.viewTreeObserver.removeOnPreDrawListener(onGlobalLayoutListener)
                recyclerView.F.remove(onGlobalLayoutListener)
                return UnitMarker.INSTANCE
            }
            // Opcode 9 is a graphics-layer block that sets alpha, uniform scale and transform
            // origin in turn. Each starts from its captured animated value or a default, may be
            // replaced by a state value depending on the MutationPhase, and is stored on utils
            // before and after that replacement.
            9.toByte() -> {
                val utils = arg2 as androidx.compose.animation.c
                val state = utils.w
                val G = utils.t
                val stiffnessAnimation = utils.s
                val stiffnessAnimation2 = arg0 as AnimatedValue?
                val stiffnessAnimation3 = arg3 as AnimatedValue?
                val stiffnessAnimation4 = arg1 as AnimatedValue?
                val animationAdapter = p1 as LayerScope
                
                // With no alpha animation captured, alpha starts at 1.0f. utils.j keeps this
                // starting value and utils.f keeps the value actually applied.
                var g: Float = if (stiffnessAnimation2 != null) (stiffnessAnimation2.getValue() as Number).toFloat() else 1.0f
                val k0 = utils.c
                val r0 = k0.alphaState as FloatValueDelegate
                val s0 = k0.scaleState as FloatValueDelegate
                utils.j = g
                // g0 is taken once. utils.a() is called again on each test, so the phase is read
                // several times in this block.
                val g0 = if (utils.c() && k0.hasAlpha()) true else false
                // In MutatingCatchingUp, with the animatable's e() true, the result is the state
                // value minus utils.o plus the animatable's d(). For example, 0.8 − 0.3 + 0.2 =
                // 0.7. In Mutating, or in catching up without e(), the state value is used as it
                // is.
                if (g0 && utils.a() == MutationPhase.MutatingCatchingUp && (stiffnessAnimation.getValue() as androidx.compose.animation.core.a).e()) {
                    val n = ((stiffnessAnimation.getValue() as androidx.compose.animation.core.a).d() as Number).toFloat()
                    g = (r0 as MutableFloatState).floatValue - utils.o + n
                } else if (g0 && (utils.a() == MutationPhase.MutatingCatchingUp || utils.a() == MutationPhase.Mutating)) {
                    g = (r0 as MutableFloatState).floatValue
                }
                if (utils.c()) {
                    utils.f = g
                }
                val w0 = animationAdapter as LayerScopeImpl
                w0.setAlpha(g)
                
                // Scale follows the same steps as alpha. utils.k takes the starting value, utils.g
                // the applied one, and the base is utils.p.
                g = if (stiffnessAnimation3 != null) (stiffnessAnimation3.getValue() as Number).toFloat() else 1.0f
                utils.k = g
                val h0 = if (utils.c() && k0.hasScale()) true else false
                if (h0 && utils.a() == MutationPhase.MutatingCatchingUp && (G.getValue() as androidx.compose.animation.core.a).e()) {
                    val n = ((G.getValue() as androidx.compose.animation.core.a).d() as Number).toFloat()
                    g = (s0 as MutableFloatState).floatValue - utils.p + n
                } else if (h0 && (utils.a() == MutationPhase.MutatingCatchingUp || utils.a() == MutationPhase.Mutating)) {
                    g = (s0 as MutableFloatState).floatValue
                }
                if (utils.c()) {
                    utils.g = g
                    if (h0) {
                        val y = (s0 as MutableFloatState).floatValue
                        // The OffsetHistory is created on the first scale sample and kept in
                        // utils.x for later frames.
                        var acceleration = utils.x
                        if (acceleration == null) {
                            acceleration = OffsetHistory()
                            utils.x = acceleration
                        }
                        // The scale is stored in the high 32 bits of the packed sample value.
                        acceleration.samples.add(PackedMath.toPacked(SizeMath.toIntSize(utils.d)), g.toRawBits().toLong() shl 32)
                    }
                }
                // The same value goes to scaleX and scaleY, so the scale here is always uniform.
                w0.setScaleX(g)
                w0.setScaleY(g)
                
                // Without an origin animation, the origin is the pair (0.5, 0.5). The packed long
                // is then handled like the floats above, with utils.n taking the starting value
                // and utils.h the applied one.
                var rotation = if (stiffnessAnimation4 != null) {
                    (stiffnessAnimation4.getValue() as PackedOrigin).packedValue
                } else {
                    PackedFloats.pack(0.5f, 0.5f)
                }
                utils.n = rotation
                // The origin uses the state's originActiveState flag where alpha and scale used
                // hasAlpha and hasScale.
                val t0 = if (utils.c() && (k0.originActiveState as MutableState<Any?>).getValue() as Boolean) true else false
                if (t0 && utils.a() == MutationPhase.MutatingCatchingUp && (state.getValue() as androidx.compose.animation.core.a).e()) {
                    rotation = ((state.getValue() as androidx.compose.animation.core.a).d() as PackedOrigin).packedValue
                } else if (t0 && (utils.a() == MutationPhase.MutatingCatchingUp || utils.a() == MutationPhase.Mutating)) {
                    rotation = ((k0.originState as MutableState<Any?>).getValue() as PackedOrigin).packedValue
                }
                if (utils.c()) {
                    utils.h = rotation
                }
                w0.setTransformOrigin(rotation)
                return UnitMarker.INSTANCE
            }
            // Opcode 10 plays a group of transition entries for one frame time p1. It restarts the
            // group's clock when needed, then either jumps every entry to its target or samples
            // each unfinished entry's animation.
            10.toByte() -> {
                val anim = arg0 as MutableValueState
                val children = arg3 as androidx.compose.animation.core.c
                val time = arg1 as Ref.FloatRef
                val entity = arg2 as CoroutineScope2
                // p1 is the frame time. A State value, when present, replaces it as the
                // time being played.
                val virtualEntities = p1 as Long
                
                // When the State is present, it supplies the play position, while the group's
                // start is still taken from the frame time p1.
                val animated = anim.getValue() as State<Any?>?
                val animationTime = if (animated != null) (animated.getValue() as Number).toLong() else virtualEntities
                val currentTime = children.d
                
                // A start of Long.MIN_VALUE means the group has not started. A change in the value
                // read from the coroutine context also restarts it, and every entry is flagged to
                // take a new start time.
                if (currentTime == Long.MIN_VALUE || time.element != androidx.compose.animation.core.e.h(entity.getCoroutineContext()).toFloat()) {
                    children.d = virtualEntities
                    val these = children.b
                    val entities = these.content
                    val size = these.size
                    for (i in 0 until size) {
                        val ey = entities[i] as TransitionEntry
                        ey.needsStartTime = true
                    }
                    time.element = androidx.compose.animation.core.e.h(entity.getCoroutineContext()).toFloat()
                }
                val playTime = time.element
                // When the cached value is 0, each entry jumps straight to its target value and is
                // flagged to restart. In that case children.e is left as it was.
                if (playTime == 0.0f) {
                    val these = children.b
                    val entities = these.content
                    val size = these.size
                    for (i in 0 until size) {
                        val ey = entities[i] as TransitionEntry
                        val targetValue = ey.animation.targetValue
                        (ey.valueState as MutableState<Any?>).setValue(targetValue)
                        ey.needsStartTime = true
                    }
                } else {
                    // The elapsed time is divided by the cached float and truncated to a Long. For
                    // example, (3_000_000 − 1_000_000) / 2.0 = 1_000_000.
                    val normalizedPlayTime = ((animationTime - children.d) / playTime).toLong()
                    val these = children.b
                    val entities = these.content
                    val size = these.size
                    var allFinished = true
                    for (i in 0 until size) {
                        val ey = entities[i] as TransitionEntry
                        var isFinished = ey.isFinished
                        if (!isFinished) {
                            (ey.owner.runningState as MutableState<Any?>).setValue(false)
                            // An entry takes its start from the first frame it is sampled in after
                            // a restart, so each entry's play time counts from then.
                            if (ey.needsStartTime) {
                                ey.needsStartTime = false
                                ey.startTime = normalizedPlayTime
                            }
                            // This inner playTime shadows the outer float and is the entry's own
                            // elapsed time.
                            val playTime = normalizedPlayTime - ey.startTime
                            val value = ey.animation.valueAt(playTime)
                            (ey.valueState as MutableState<Any?>).setValue(value)
                            isFinished = ey.animation.isFinishedAt(playTime)
                            ey.isFinished = isFinished
                        }
                        // allFinished stays true only if every entry is finished. children.e
                        // receives its inverse, so it ends false only when every entry is done.
                        if (!isFinished) allFinished = false
                    }
                    val running = !allFinished
                    (children.e as MutableState<Any?>).setValue(running)
                }
                return UnitMarker.INSTANCE
            }
            // Opcode 11 wires the observed source, listener and options into a new active
            // Registration and stores it on the handle. p1 is not read. The returned
            // BoundEffectResult is tagged 12 and holds the same handle.
            11.toByte() -> {
                val floatSpec = arg2 as ObserverHandle
                val relativeTo = arg0 as ObservedSource
                val fontScale = arg3 as ChangeListener
                val animation = arg1 as ObserveOptions
                
                val array = Registration()
                array.source = relativeTo
                array.listener = fontScale
                array.options = animation
                array.active = true
                floatSpec.registration = array
                
                return BoundEffectResult(floatSpec, 12.toByte())
            }
            // Opcode 12 takes the new setting value as p1.
            12.toByte() -> return LegacySettingRowKt.onSettingValueChanged(arg2 as ActionFunction, arg0 as LegacySetting, arg3 as Context, arg1 as String, p1 as String)
            // Opcode 13 is one frame of a scroll animation. layoutBounds holds the total already
            // applied, so each frame passes on only the difference between the frame's offset and
            // that total.
            13.toByte() -> {
                val key = arg2 as androidx.compose.foundation.gestures.o
                val layoutBounds = arg0 as Ref.LongRef
                val flexibleSize = arg3 as ScrollTarget
                val onExpandFinished = arg1 as LambdaDispatcher2
                val settler = p1 as AnimationFrameScope
                
                val value = (settler.valueState as MutableState<Any?>).getValue()
                val largeSize = key.f.toOffset(value)
                val result = layoutBounds.element
                val offsets = key.f
                // For example, a frame offset of 50 with 30 already applied gives 20 to apply. A
                // zero difference skips the scroll and goes straight to the stop check.
                val currentSize = offsets.subtract(largeSize, result)
                if (!offsets.isZero(currentSize)) {
                    val overflowSize = offsets.toAxisValue(currentSize)
                    val remainder = (flexibleSize as ScrollTargetImpl).logic
                    // Stop when the scroll could not consume the whole pending delta.
                    if (!offsets.isZero(offsets.subtract(currentSize, offsets.fromAxisValue(remainder.d(remainder.k, overflowSize, 1))))) {
                        settler.cancelAnimation()
                        return UnitMarker.INSTANCE
                    }
                    // The total grows only after the scroll took the full difference, so a
                    // cancelled frame leaves it unchanged.
                    layoutBounds.element = offsets.add(layoutBounds.element, currentSize)
                }
                val size = layoutBounds.element
                // The captured LambdaDispatcher2 gets the running total and can end the animation
                // by returning true.
                if (onExpandFinished.invoke(SizeBox(size)) as Boolean) {
                    settler.cancelAnimation()
                }
                return UnitMarker.INSTANCE
            }
            // Opcode 14 returns true if o.g(scope) returned a TimedDelta and false otherwise. When
            // there is one, it feeds that delta's two components into the velocity trackers and
            // folds the delta into the running total.
            14.toByte() -> {
                val result = arg2 as androidx.compose.foundation.gestures.o
                val data = arg0 as Ref.ObjectRef<TimedDelta>
                val currentSize = arg3 as Ref.LongRef
                val result2 = arg1 as Ref.BooleanRef
                val delta = p1 as SizeBox
                
                val scope = result.i
                val density = result.f
                val array = androidx.compose.foundation.gestures.o.g(scope)
                if (array != null) {
                    val sizeValue = result.e
                    val size = array.timeMillis
                    val bits = array.delta
                    (sizeValue.first as AxisVelocityTracker).addPoint(Float.fromBits((bits shr 32).toInt()), size)
                    (sizeValue.second as AxisVelocityTracker).addPoint(Float.fromBits((bits and 0xffffffffL).toInt()), size)
                    val nextResult = data.element.merge(array)
                    data.element = nextResult
                    currentSize.element = density.fromAxisValue(nextResult.delta)
                    // The BooleanRef is set true when the merged total, turned into an axis value,
                    // differs from p1's packed size.
                    result2.element = !density.isZero(density.subtract(currentSize.element, delta.packed))
                    return true
                }
                return false
            }
            // Opcode 15 takes the new index as p1.
            15.toByte() -> return Radarr2ViewKt.onIndexChanged(arg2 as MutableValueState, arg0 as Function1<Any?, Unit>, arg3 as FloatValueDelegate, arg1 as FloatValueDelegate, p1 as Int)
            // Opcode 16 recomputes the sheet anchors for a measured size. When they change, it
            // stores them, settles the current anchor on the first fill, and moves the sheet if
            // the position of its value changed.
            16.toByte() -> {
                val derived = arg2 as com.skydoves.flexible.core.d
                val anchors = arg0 as Set<FlexibleSheetValue>
                val state = arg3 as SheetAnchorCallbacks?
                val onAnchorsChanged = arg1 as BinaryFunction
                val size = p1 as MeasuredSize
                
                val oldAnchors = derived.d()
                // The LinkedHashMap keeps the order of the anchors set. A value whose callback
                // returns null gets no anchor.
                val cache = LinkedHashMap<FlexibleSheetValue, Float>()
                anchors.forEach { sheet ->
                    val minHeight = onAnchorsChanged.invoke(sheet, size) as Float?
                    if (minHeight != null) cache[sheet] = minHeight
                }
                
                if (oldAnchors != cache) {
                    val currentValue = derived.i.getValue()
                    // This is read from derived.d() before the new map is written into derived.o,
                    // so it tells whether the previous anchors were empty.
                    val isUninitialized = derived.d().isEmpty()
                    (derived.o as MutableState<Any?>).setValue(cache)
                    
                    val updateAnchored = if (isUninitialized) {
                        val currentAnchor = (derived.h as MutableState<Any?>).getValue()
                        val found = derived.d()[currentAnchor] != null
                        if (found) {
                            val mutex = derived.e.b
                            if (mutex.g()) {
                                // g and b run only when mutex.g() returns true, and b(null) runs
                                // in finally even if g throws.
                                try {
                                    derived.g(currentAnchor)
                                } finally {
                                    mutex.b(null)
                                }
                            }
                        }
                        found
                    } else true
                    
                    // After a previous fill this is always true. On the first fill it is true only
                    // when the current anchor was missing from the anchors.
                    val ordered = !updateAnchored || !isUninitialized
                    if (ordered && state != null) {
                        val sheetDragHandler = state.flexibleState
                        val mapListener = state.animateCallback
                        val snapToAnchorTarget = state.snapCallback
                        
                        val current = currentValue as FlexibleSheetValue
                        // oldP is null when the current value had no old anchor. The comparison
                        // below then always counts as a change.
                        val oldP = oldAnchors[current] as Float?
                        // A removed expanded anchor falls back to the intermediate, slight, full or hidden one, in that order.
                        val targetSheet = when (current) {
                            FlexibleSheetValue.Hidden -> {
                                FlexibleSheetValue.Hidden
                            }
                            FlexibleSheetValue.FullyExpanded, FlexibleSheetValue.IntermediatelyExpanded, FlexibleSheetValue.SlightlyExpanded -> {
                                if (cache.containsKey(current)) current
                                else {
                                    val hasIntermediate = cache.containsKey(FlexibleSheetValue.IntermediatelyExpanded)
                                    val hasSlightly = cache.containsKey(FlexibleSheetValue.SlightlyExpanded)
                                    val hasFull = cache.containsKey(FlexibleSheetValue.FullyExpanded)
                                    if (hasIntermediate) FlexibleSheetValue.IntermediatelyExpanded
                                    else if (hasSlightly) FlexibleSheetValue.SlightlyExpanded
                                    else if (hasFull) FlexibleSheetValue.FullyExpanded
                                    else FlexibleSheetValue.Hidden
                                }
                            }
                        }
                        
                        // getValue requires targetSheet to be a key of the new map. The sheet
                        // moves only when the target's new position differs from the current
                        // value's old one.
                        if ((cache.getValue(targetSheet) as Number).toFloat() != oldP) {
                            val draggableState = sheetDragHandler.g
                            val pD = draggableState.k
                            // An animation runs when draggableState.n holds a value, or on a first
                            // fill that lands on Hidden. Otherwise the sheet snaps.
                            if ((draggableState.n as MutableState<Any?>).getValue() != null) {
                                mapListener.invoke(targetSheet, (pD as MutableFloatState).floatValue)
                            } else if (oldAnchors.isEmpty() && targetSheet == FlexibleSheetValue.Hidden) {
                                mapListener.invoke(targetSheet, (pD as MutableFloatState).floatValue)
                            } else {
                                snapToAnchorTarget.invoke(targetSheet)
                            }
                        }
                    }
                }
                return UnitMarker.INSTANCE
            }
            // Opcode 17 always runs onAction and then state.A(mode). The MenuSession is closed
            // unless an onDismiss check is given and returns false.
            17.toByte() -> {
                val onAction = arg2 as NullaryFunction
                val onDismiss = arg0 as ConditionFunction?
                val state = arg3 as androidx.compose.foundation.text.input.internal.selection.c
                val mode = arg1 as TextToolbarState
                val keyboardController = p1 as MenuSession

                onAction.invoke()
                if (if (onDismiss != null) onDismiss.invoke() as Boolean else true) keyboardController.close()
                state.A(mode)

                return UnitMarker.INSTANCE
            }
            // Opcode 18 takes the selected items as p1.
            18.toByte() -> return TorSheetsKt.onItemsSelected(arg2 as CoroutineScope2, arg0 as ActionFunction?, arg3 as Context, arg1 as SnapshotStateList<String?>, p1 as List<String>)
            // Opcode 19 takes the current UIState as p1 and returns what updateTagsState returns.
            19.toByte() -> return Torrents2ViewModel.updateTagsState(arg2 as Torrents2ViewModel, arg0 as Torrents2Contract.Event.EditTags, arg3 as Set<String>, arg1 as Set<String>, p1 as Torrents2Contract.UIState)
            else -> return UniversalLoggingViewKt.logListContent(arg2 as List<UniversalLoggingItem>, arg0 as Map<String, Boolean>, arg3 as UniversalLoggingItem, arg1 as MutableValueState, p1 as LogListScope)
        }
    }

    /**
     * Fixes opcode 6. Its parameters come in the order arg0, arg2, arg3, arg1.
     */
    constructor(arg0: Function1<Any?, Unit>?, arg2: DashboardTab?, arg3: MutableValueState?, arg1: MutableValueState?) : this(6.toByte(), arg0, arg1, arg2, arg3)

    /**
     * Fixes opcode 3, with parameters in slot order.
     */
    constructor(arg0: View?, arg1: MutableValueState?, arg2: CoroutineScope2?, arg3: androidx.compose.material3.a0?) : this(3.toByte(), arg0, arg1, arg2, arg3)

    /**
     * The caller supplies the opcode. Parameters come in the order arg2, arg3, arg0, arg1, and
     * arg3 is typed as a State.
     */
    constructor(arg2: Any?, arg3: State<Any?>?, arg0: Function1<Any?, Unit>?, arg1: Any?, opcode: Byte) : this(opcode, arg0, arg1, arg2, arg3)

    /**
     * The general form, with untyped slots in the order arg2, arg0, arg3, arg1 and the opcode
     * last. Any opcode outside 0 to 19 reaches the log list branch.
     */
    constructor(arg2: Any?, arg0: Any?, arg3: Any?, arg1: Any?, opcode: Byte) : this(opcode, arg0, arg1, arg2, arg3)
}
