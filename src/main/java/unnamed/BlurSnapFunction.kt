/*
 * Bundles five unrelated callbacks into one single-argument function object. kind picks the
 * branch, and the three untyped slots plus scale hold the values that branch captured. Kind 0
 * forwards to a list-item content builder and kind 2 forwards to a progress drawing routine. Kind
 * 1 draws a blurred layer, reusing the render effect cached in the holder while every input that
 * built it is unchanged. Kind 3 and the default branch are steps of a snapping animation: they
 * feed scroll deltas to a consumer and track what was consumed in a FloatRef shared across calls.
 */
package unnamed

import android.graphics.RenderEffect
import android.os.Trace
import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAwareKt
import com.solvonix.nzb360.sabnzbd2.ui.SabProgressCardKt
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in invoke. The secondary constructors fix it at 1 for the blur form and
 * 0 for the list form, so kinds 2, 3 and higher are reachable only through this constructor.
 */
class BlurSnapFunction(
    val scale: Float,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Byte
) : OneArgFunction {

    /**
     * Blur form: the holder, layer handle and blur area become firstArg, secondArg and thirdArg,
     * the same order in which branch 1 casts them back.
     */
    constructor(
        draw: HazeBlurHolder,
        blurEffect: GraphicsLayerHandle,
        drawBottomBlurArea: BlurArea,
        scale: Float
    ) : this(scale, draw, blurEffect, drawBottomBlurArea, 1)

    /**
     * List form: items, itemContent and onAction fill the slots in the order branch 0 casts them
     * back, with onAction in the third slot.
     */
    constructor(
        items: List<*>,
        itemContent: ItemContentLambda,
        scale: Float,
        onAction: ZeroArgFunction
    ) : this(scale, items, itemContent, onAction, 0)

    /**
     * Each branch casts the slots to the types its constructor stored, so a kind paired with the
     * wrong slot types fails with ClassCastException; params is cast to the receiver type of that
     * branch.
     */
    override fun invoke(params: Any?): Any? {
        return when (kind.toInt()) {

            0 -> {
                LazyRowGestureAwareKt.itemsContent(
                    this.firstArg as List<*>,
                    this.secondArg as ItemContentLambda,
                    this.scale,
                    this.thirdArg as ZeroArgFunction,
                    (params as ListContentScope)
                )
            }

            1 -> {
                val holder = firstArg as HazeBlurHolder
                val layerHandle = secondArg as GraphicsLayerHandle
                val blurArea = thirdArg as BlurArea
                val drawTarget = params as DrawTarget

                val blurNode = holder.blurNode
                blurNode.b()
                holder.refresh()

                val cacheParams = holder.effectCache

                // A NaN radius counts as 0, so the value can still be compared with the cached
                // parameters and stored in them.
                val blurRadius = blurNode.j.radius
                val fallbackRadius: Float = if (blurRadius.isNaN()) 0.0f else blurRadius

                val style = blurNode.j
                val fillColor = style.fill
                val tintColors = style.tints ?: emptyList<Any?>()

                val fe = blurArea as NodeBlurArea
                val hazeNode = fe.hazeNode
                val areaSize = fe.drawScope.context.size()
                val offset = hazeNode.t0

                // The mask mode is 3 when the style has no mask and 0 otherwise, and it is part of
                // the cache key checked below.
                val mask = if (Equality.areEqual(blurNode.j.mask, null)) 3 else 0

                // Density comes from the owner of the node and is compared with the cached
                // density, so a density change forces a new effect.
                val density = NodeUtils.requireOwner(hazeNode).densityInfo.density

                var effect: RenderEffect? = null
                run {
                    val cache = cacheParams

                    if (cache != null) {
                        val size = blurNode.g

                        val c: BlurParams? = cache.cachedParams

                        if (c != null) {
                            effect = cache.cachedEffect

                            // The cached effect is reused only when every key equals the current
                            // one. Alpha and flags are compared with the fixed 1.0 and 0 that
                            // every newly built BlurParams uses.
                            val matches = effect != null &&
                                    size == cache.cachedVersion &&
                                    density == cache.cachedDensity &&
                                    DpValues.areEqual(fallbackRadius, c.radius) &&
                                    fillColor == c.fill &&
                                    scale == c.scale &&
                                    SizeValues.areEqual(areaSize, c.size) &&
                                    OffsetValues.areEqual(offset, c.offset) &&
                                    1.0f == c.alpha &&
                                    LongValues.areEqual(0L, c.packedFlags) &&
                                    mask == c.maskMode

                            if (matches) {
                                val cachedTints = c.tints
                                // Tints are compared by identity first and then by equality, so a
                                // new list with the same contents still keeps the cached effect.
                                if (tintColors !== cachedTints && tintColors != cachedTints) effect = null
                            } else {
                                effect = null
                            }
                        } else {
                            effect = null
                        }

                        // A cached effect built from the same parameters is reused.
                        if (effect != null) return@run
                    }

                    // On a cache miss, or when there is no cache, the effect is rebuilt inside a
                    // trace section that the finally block closes even when creation throws.
                    Trace.beginSection("HazeEffectNode-getOrCreateRenderEffect")
                    try {
                        val c = BlurParams(
                            fallbackRadius,
                            fillColor,
                            scale,
                            areaSize,
                            offset,
                            tintColors,
                            1.0f,
                            0L,
                            mask
                        )

                        effect = RenderEffects.create(blurNode, blurArea, c)

                        // The version, density, parameters and effect are written together, so the
                        // next call compares against one consistent set; with no cache nothing is
                        // stored and the effect is rebuilt on every call.
                        cacheParams?.let {
                            it.cachedVersion = blurNode.g
                            it.cachedDensity = density
                            it.cachedParams = c
                            it.cachedEffect = effect
                        }
                    } finally {
                        Trace.endSection()
                    }
                }

                // From here on the holder's effectCache must be non-null, because the applied
                // effect and the applied layer are tracked in it.
                val cache = cacheParams!!

                val viewEffect = layerHandle

                // A new wrapper is made only when the effect object changes, so a reused effect
                // keeps the same wrapper and the identity check below stays false.
                if (effect !== cache.appliedEffect) {
                    cache.appliedEffectWrapper = RenderEffectWrapper(effect)
                    cache.appliedEffect = effect
                }

                val layerEffect = cache.appliedEffectWrapper

                // The layer is updated only when the handle or the wrapper differs from the one
                // last applied, and even then the effect is set only if the render node does not
                // already hold an equal one.
                if (viewEffect !== cache.appliedLayer || layerEffect !== cache.appliedLayerEffect) {
                    val renderNode = viewEffect.layer
                    if (!Equality.areEqual(renderNode.currentEffect(), layerEffect)) {
                        renderNode.applyEffect(layerEffect)
                    }
                    cache.appliedLayer = viewEffect
                    cache.appliedLayerEffect = layerEffect
                }

                layerHandle.applyStyle(blurNode.j.layerStyle)
                LayerDrawing.draw(drawTarget, viewEffect)

                UnitResult.VALUE
            }

            2 -> {
                SabProgressCardKt.drawProgress(
                    this.scale,
                    this.firstArg as ProgressValue,
                    this.secondArg as ProgressValue,
                    this.thirdArg as ProgressValue,
                    (params as DrawTarget)
                )
            }

            3 -> {
                val lastConsumed = firstArg as Ref.FloatRef
                val decayAnimationSpec = secondArg as ScrollConsumer
                val snapLayoutInfoProvider = thirdArg as SnapCallback
                val pagerSnapDistance = params as AnimationRun

                // Once the magnitude of the animated value reaches the magnitude of scale, the
                // step is cut off at a target computed from the value and scale.
                val currentOffset = ((pagerSnapDistance.valueState as ObservableValue).value as Number).toFloat()
                val slideOffset = Math.abs(currentOffset)
                val absDistance = Math.abs(scale)

                // At or beyond the bound, the consumer receives only the part of the target not
                // yet consumed, and then the animation is cancelled. For example, lastConsumed 40
                // and a target of 100 pass 60 and leave lastConsumed at 100.
                if (slideOffset >= absDistance) {
                    val targetOffset = androidx.compose.foundation.gestures.snapping.b.d(
                        ((pagerSnapDistance.valueState as ObservableValue).value as Number).toFloat(),
                        scale
                    )
                    androidx.compose.foundation.gestures.snapping.b.b(
                        pagerSnapDistance,
                        decayAnimationSpec,
                        snapLayoutInfoProvider,
                        targetOffset - lastConsumed.element
                    )
                    pagerSnapDistance.cancelAnimation()
                    lastConsumed.element = targetOffset
                } else {
                    // Within the bound the delta is the animated value minus lastConsumed. For
                    // example, lastConsumed 10 and value 25 send 15, and lastConsumed becomes 25.
                    val state = pagerSnapDistance.valueState as ObservableValue
                    androidx.compose.foundation.gestures.snapping.b.b(
                        pagerSnapDistance,
                        decayAnimationSpec,
                        snapLayoutInfoProvider,
                        (state.value as Number).toFloat() - lastConsumed.element
                    )
                    lastConsumed.element = (state.value as Number).toFloat()
                }

                UnitResult.VALUE
            }

            else -> {
                val lastConsumed = firstArg as Ref.FloatRef
                val scrollConsumer = secondArg as ScrollConsumer
                val onConsumed = thirdArg as OneArgFunction
                val animationRun = params as AnimationRun

                // On each frame the target is derived from the animated value and scale, and only
                // its difference from lastConsumed is offered to the consumer.
                val target = androidx.compose.foundation.gestures.snapping.b.d(
                    ((animationRun.valueState as ObservableValue).value as Number).toFloat(),
                    this.scale
                )
                val delta = target - lastConsumed.element
                var consumed = 0.0f
                // A CancellationException from the consumer cancels the animation and leaves
                // consumed at 0. That 0 is still reported, and it trips the check below whenever
                // delta exceeds 0.5 in size.
                try {
                    consumed = scrollConsumer.consume(delta)
                } catch (unused: CancellationException) {
                    animationRun.cancelAnimation()
                }
                onConsumed.invoke(consumed)
                // Stop when the scroll was not fully consumed or the animated value moved on.
                if (Math.abs(delta - consumed) > 0.5f ||
                    target != ((animationRun.valueState as ObservableValue).value as Number).toFloat()
                ) {
                    animationRun.cancelAnimation()
                }
                // lastConsumed advances by the amount consumed, not by delta. For example, delta
                // 20 with 19.2 consumed leaves 0.8 unconsumed, which cancels the animation (0.8 >
                // 0.5) and adds 19.2.
                lastConsumed.element += consumed

                UnitResult.VALUE
            }
        }
    }
}
