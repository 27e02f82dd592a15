/*
 * Emits the body of a chart as one Compose canvas. The lambda builds a weighted, full-size
 * modifier and layers two pointer-input handlers on it, both keyed on items, minValue, maxValue
 * and animatedValues. It then draws through a remembered draw block. The pointer handler and the
 * draw block are each cached in a remembered slot and rebuilt only when one of their own inputs
 * reports a change. The two slots are read in the same order on every run. When the caller flags
 * no change and the composer is skipping, the whole body is skipped.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.jvm.internal.Ref

class ChartBodyContent(
    @JvmField val items: List<Any>,
    @JvmField val minValue: Double,
    @JvmField val maxValue: Double,
    @JvmField val animatedValues: SnapshotStateList<Any>,
    @JvmField val animationSpec: ChartAnimationSpec,
    @JvmField val barData: ChartBarData,
    @JvmField val colors: androidx.compose.animation.core.a,
    @JvmField val labels: SnapshotStateList<Any>,
    @JvmField val gestureItems: SnapshotStateList<Any>,
    @JvmField val weight: Double,
    @JvmField val animateBars: Boolean,
    @JvmField val labelStyle: ChartLabelStyle,
    @JvmField val gridConfig: ChartGridConfig,
    @JvmField val sizeAnimation: androidx.compose.animation.core.a,
    @JvmField val labelConfig: ChartLabelConfig,
    @JvmField val pointConfig: ChartPointConfig,
    @JvmField val indicatorConfig: ChartIndicatorConfig,
    @JvmField val popupConfig: ChartPopupConfig,
    @JvmField val tooltipConfig: ChartTooltipConfig,
    @JvmField val layoutConfig: SnapshotStateList<Any>,
    @JvmField val state: ChartState,
    @JvmField val layoutRef: Ref.ObjectRef<Any>
) : Lambda2 {
    override fun invoke(p0: Any, p1: Any): Any {
        val composer = p0 as Composer
        val changedFlags = p1 as Int
        // Low two bits equal to 2 mean the caller saw no change; that makes shouldRun false and
        // lets the composer choose to skip.
        val shouldRun = (changedFlags and 3) != 2
        val forceFlag = changedFlags and 1
        val composerInstance = composer as ComposerInstance
        if (composerInstance.shouldExecute(forceFlag, shouldRun)) {
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // The weight is the constant 1.0f, so the positivity check passes and the clamp keeps
            // 1.0f: the modifier gets weight 1 and fills the full size.
            val weighted = SizeModifiers.fillMax(
                LayoutWeight(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), 1.0f
            )
            val keys = arrayOf<Any?>(items, minValue, maxValue, animatedValues)
            // Non-short-circuit or makes every changed call run and record its value on each pass.
            // With ||, a true early term would leave the later inputs unrecorded, and their next
            // comparison would be against stale values.
            val handlerInputsChanged = composerInstance.changedInstance(animationSpec) or
                composerInstance.changedInstance(items) or
                composerInstance.changed(animatedValues) or
                composerInstance.changedInstance(barData) or
                composerInstance.changedInstance(colors) or
                composerInstance.changed(labels) or
                composerInstance.changed(gestureItems) or
                composerInstance.changedDouble(weight) or
                composerInstance.changedDouble(minValue) or
                composerInstance.changedDouble(maxValue) or
                composerInstance.changedBoolean(animateBars)
            // This first rememberedValue read takes the pointer-handler slot and must stay ahead
            // of the draw-block read, because slots are matched by position.
            var pointerHandler = composerInstance.rememberedValue()
            // EMPTY means no handler is stored yet, as on the first composition.
            if (handlerInputsChanged || pointerHandler === ComposerDefaults.EMPTY) {
                pointerHandler = ChartPointerHandler(
                    animationSpec, items, animatedValues, barData, colors, labels, gestureItems,
                    weight, minValue, maxValue, animateBars
                )
                composerInstance.updateRememberedValue(pointerHandler)
            }
            // The handler from the f call wraps the remembered one under the same four keys.
            // Unlike it, this handler is built anew on every run, and it is the only one given
            // layoutRef.
            val chartModifier = PointerInputModifiers.pointerInput(
                PointerInputModifiers.pointerInput(weighted, keys, pointerHandler as PointerInputEventHandler),
                arrayOf<Any?>(items, minValue, maxValue, animatedValues),
                ir.ehsannarmani.compose_charts.f(
                    animationSpec, items, animatedValues, layoutRef, barData, labels, weight,
                    minValue, maxValue, animateBars, gestureItems, colors
                )
            )
            // weight, animationSpec and layoutRef are not tracked here, since the draw block built
            // below takes none of them.
            val drawInputsChanged = composerInstance.changed(labelStyle) or
                composerInstance.changedDouble(maxValue) or
                composerInstance.changedDouble(minValue) or
                composerInstance.changedInstance(gridConfig) or
                composerInstance.changedInstance(sizeAnimation) or
                composerInstance.changed(animatedValues) or
                composerInstance.changedInstance(items) or
                composerInstance.changedBoolean(animateBars) or
                composerInstance.changedInstance(labelConfig) or
                composerInstance.changed(pointConfig) or
                composerInstance.changed(indicatorConfig) or
                composerInstance.changedInstance(popupConfig) or
                composerInstance.changedInstance(tooltipConfig) or
                composerInstance.changed(layoutConfig) or
                composerInstance.changedInstance(barData) or
                composerInstance.changed(labels) or
                composerInstance.changed(state) or
                composerInstance.changedInstance(colors) or
                composerInstance.changed(gestureItems)
            var drawBlock = composerInstance.rememberedValue()
            if (drawInputsChanged || drawBlock === ComposerDefaults.EMPTY) {
                val chartDrawer = ir.ehsannarmani.compose_charts.d(
                    animatedValues, items, labelConfig, pointConfig, indicatorConfig, gridConfig, labels,
                    labelStyle, maxValue, minValue, sizeAnimation, animateBars, popupConfig, tooltipConfig,
                    barData, layoutConfig, state, colors, gestureItems
                )
                composerInstance.updateRememberedValue(chartDrawer)
                drawBlock = chartDrawer
            }
            // The cast expects the second remembered slot to hold the draw block, not the pointer
            // handler.
            Canvases.canvas(chartModifier, drawBlock as Lambda1, composerInstance, 0)
        } else {
            composerInstance.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }
}
