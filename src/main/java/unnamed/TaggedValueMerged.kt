// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is TaggedValue.java.
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.LayoutDirection
import com.tapadoo.alerter.Alert
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import java.util.logging.Level
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
/**
 * One class stands behind many single-method interfaces, each override giving a fixed behavior.
 * Only toString reads kind, so instances with different kinds differ only in how they print.
 */
open class TaggedValue(@JvmField val kind: Byte) : WindowBoundsSource, HorizontalArranger, FloatBounds, EventLogger,
    ValueDispatcher, VerticalArranger, BitmapTranscoder, ComponentProvider, ListenerLifecycle, JsonValueAdapter,
    EmptinessCheck, FloatValueParser, TextBoundaryFinder, DragGestureDetector, SpacedArrangement {

    /**
     * Together with currentValue and upperBound, this reports a fixed range from 0 to 1 with the
     * value held at 0.
     */
    final override fun lowerBound(): Float {
        return 0f
    }

    final override fun currentValue(): Float {
        return 0f
    }

    final override fun upperBound(): Float {
        return 1f
    }

    /**
     * density is unused, and vertical placement always passes false as the last placeEvenly flag.
     */
    final override fun arrangeVertically(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementPlacement.placeEvenly(totalSize, sizes, outPositions, false)
    }

    final override fun arrangeHorizontally(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        direction: LayoutDirection,
        outPositions: IntArray
    ) {
        // Both directions share placeEvenly and differ only in its last flag, which is true just
        // for Rtl.
        when (direction) {
            LayoutDirection.Ltr -> ArrangementPlacement.placeEvenly(totalSize, sizes, outPositions, false)
            LayoutDirection.Rtl -> ArrangementPlacement.placeEvenly(totalSize, sizes, outPositions, true)
        }
    }

    /**
     * Looks up the Executor registered under ExecutorQualifier and wraps it as a coroutine
     * dispatcher. A missing entry makes the non-null cast throw instead of yielding null.
     */
    final override fun create(container: ComponentLookup): Any {
        return ExecutorDispatchers.asDispatcher(
            container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        )
    }

    final override fun computeWindowBounds(activity: Activity): Rect {
            val r = activity.resources.configuration
            try {
                // The bounds live in the hidden Configuration.windowConfiguration, so they are read reflectively.
                val windowConfig = Configuration::class.java.getDeclaredField("windowConfiguration")
                // The field is not public, so access checks are turned off before reading it.
                windowConfig.isAccessible = true
                val windowConfiguration = windowConfig.get(r)
                // A null windowConfiguration makes !! throw NullPointerException; that is not one
                // of the four caught kinds, so it propagates.
                val getBounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds")
                val result = getBounds.invoke(windowConfiguration)
                // The bounds are copied into a new Rect, so the caller does not get the
                // configuration's own object.
                return Rect(result as Rect)
            } catch (exception: Exception) {
                // Only the four reflection failures fall back; anything else, such as a
                // ClassCastException from the cast above, is rethrown unchanged.
                if (exception !is NoSuchFieldException
                    && exception !is NoSuchMethodException
                    && exception !is IllegalAccessException
                    && exception !is InvocationTargetException
                ) {
                    throw exception
                }
                return BoundsFallbacks.activityBounds.computeWindowBounds(activity)
            }
    }

    /**
     * Any call to dispatchValue or currentState throws IllegalStateException, and canDispatch
     * answers false for every value.
     */
    final override fun dispatchValue(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    final override fun canDispatch(value: Float): Boolean {
        return false
    }

    final override fun currentState(): State<Any?> {
        throw IllegalStateException("not implemented")
    }

    /**
     * Both ends are found from the same offset in the layout's input text: the boundary before it
     * and the boundary after it, packed into one Long range.
     */
    final override fun rangeAt(layoutInfo: TextLayoutInfo, offset: Int): Long {
        val text = layoutInfo.layout.input.text.value
        return TextRanges.pack(
            TextBoundaries.boundaryBefore(offset, text),
            TextBoundaries.boundaryAfter(offset, text),
        )
    }

    final override fun detectGestures(
        scope: PointerScope,
        onDragStart: Function1<Any?, Unit>,
        onDragEnd: Function0<Unit>,
        onDragCancel: Function0<Unit>,
        onDrag: Function2<Any?, Any?, Unit>,
        continuation: SuspendContinuation
    ): Any {
        val result = androidx.compose.foundation.gestures.e.q(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation)
        // Any result other than COROUTINE_SUSPENDED is reported as Unit.
        return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    /**
     * Messages at Level.OFF are dropped. All others go to the Android log under the EventBus tag,
     * at the priority toAndroidLogPriority picks.
     */
    final override fun log(level: Level, msg: String) {
        if (level !== Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", msg)
        }
    }

    final override fun logWithThrowable(level: Level, msg: String, throwable: Throwable?) {
        if (level !== Level.OFF) {
            // The stack trace is appended after a newline, so one log entry holds both.
            Log.println(toAndroidLogPriority(level), "EventBus", "$msg\n" + Log.getStackTraceString(throwable))
        }
    }

    /**
     * Removal does nothing, while adding calls onStart at once, so a listener is started on
     * registration and never told to stop here.
     */
    final override fun removeListener(listener: LifecycleCallback) {}

    final override fun addListener(listener: LifecycleCallback) {
        listener.onStart()
    }

    /**
     * Reads one float and scales it: 2.5 with scale 2 gives 5.0.
     */
    final override fun parse(reader: com.airbnb.lottie.parser.moshi.a, scale: Float): Any {
        return JsonValues.floatValue(reader) * scale
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory and returns the bytes as a new
     * resource. recycle on the input runs only after compress has read the bitmap.
     */
    final override fun transcode(resource: ResourceHandle, options: TranscodeOptions): ResourceHandle {
        val bitmap = resource.get() as Bitmap
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        resource.recycle()
        val byteArray = byteArrayOutputStream.toByteArray()
        return ByteArrayResource(byteArray)
    }

    /**
     * Numbers are read and written as doubles. toJson takes any Number, so an Int 3 goes through
     * writeDouble as 3.0, while a non-Number value fails the cast.
     */
    final override fun fromJson(reader: JsonInput, context: JsonContext): Any {
        return reader.nextDouble()
    }

    final override fun toJson(writer: JsonOutput, context: JsonContext, value: Any) {
        writer.writeDouble((value as Number).toDouble())
    }

    final override fun isEmpty(): Boolean = true

    /**
     * True only for instances of TaggedValueVariant or its subclasses.
     */
    open fun isVariant(): Boolean = this is TaggedValueVariant

    /**
     * The default edge is a straight line to (length, 0); center and interpolation are ignored
     * here and left to overriding subclasses.
     */
    open fun buildEdgePath(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        path.lineTo(length, 0f)
    }

    /**
     * Draws a themed surface with an accessibility label from a string resource, holding
     * SurfaceContent built from the resolved size and padding. It registers a restart block that
     * calls it again with the values resolved here.
     */
    fun labeledSurface(
        modifier: Modifier,
        contentSize: Float,
        contentPadding: Float,
        shape: ShapeSpec,
        color: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var size = contentSize
        var padding = contentPadding
        var containerColor = color
        val composerInstance = composer as Composer
        composerInstance.startRestartGroup(-1364277227)
        // Bit 1 of defaults means no modifier was passed; EmptyModifier then replaces it once
        // defaults are resolved.
        val modifierDefault = defaults and 1
        val dirty: Int
        var actualModifier: Modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
            actualModifier = modifier
        } else {
            actualModifier = modifier
            dirty = changed or (if (composerInstance.changed(modifier)) 4 else 2)
        }
        val dirtyAll = dirty or 0x2490
        val actualShape: ShapeSpec
        // The body is skipped only when the dirty mask matches the fixed pattern and the composer
        // is skipping. Otherwise defaults are resolved and the surface is emitted.
        if ((dirtyAll and 0x2493) != 9362 || !composerInstance.skipping) {
            composerInstance.startDefaults()
            // When the caller marks its defaults as already resolved and they are still valid, the
            // passed shape, size, padding and color are kept.
            if ((changed and 1) != 0 && !composerInstance.isDefaultsInvalid()) {
                composerInstance.skipToGroupEnd()
                actualShape = shape
            } else {
                // This branch replaces size, padding, shape and color with the theme's default
                // shape, ThemeColors key 18, 32f and 4f, whatever was passed in.
                actualModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else actualModifier
                actualShape = (composerInstance.consume(ThemeLocals.current) as ThemeValues).shapes.defaultShape
                containerColor = ThemeColors.colorFor(composerInstance, 18)
                size = 32.0f
                padding = 4.0f
            }
            composerInstance.endDefaults()
            val label = StringResources.stringResource(composerInstance, 2131951770)
            @Suppress("UNUSED_VARIABLE")
            val role = SemanticRoles.defaultRole
            val paddedModifier = Paddings.padding(actualModifier, 0.0f, 22.0f, 1)
            val labelChanged = composerInstance.changed(label)
            var semanticsBlock = composerInstance.rememberedValue()
            // The semantics block is rebuilt only when the label changes, so recompositions with
            // the same label reuse it.
            if (labelChanged || semanticsBlock === Composer.Empty) {
                semanticsBlock = DescriptionSemantics(label, 2.toByte())
                composerInstance.updateRememberedValue(semanticsBlock)
            }
            Surfaces.surface(
                SemanticsModifiers.semantics(paddedModifier, false, semanticsBlock as Function1<Any?, Unit>),
                actualShape, containerColor, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.composableLambda(-1039573072, SurfaceContent(size, padding, 1.toByte()), composerInstance),
                composerInstance, 12582912, 120
            )
        } else {
            composerInstance.skipToGroupEnd()
            actualShape = shape
        }
        val scope = composerInstance.endRestartGroup()
        if (scope != null) {
            // The restart block carries the resolved modifier, size, padding, shape and color
            // along with the original changed and defaults flags.
            scope.block = LabeledSurfaceRestart(this, actualModifier, size, padding, actualShape, containerColor, changed, defaults)
        }
    }

    fun drawableCanvas(drawable: Drawable, composer: Composer, changed: Int) {
        val composerInstance = composer as Composer
        composerInstance.startRestartGroup(257732500)
        // changedInstance compares by identity, so a different Drawable object counts as changed
        // even if it draws the same.
        val dirty = (if (composerInstance.changedInstance(drawable)) 4 else 2) or changed
        if ((dirty and 3) != 2 || !composerInstance.skipping) {
            val n = SizeModifiers.sized(EmptyModifier.INSTANCE, Dimensions.drawableSize)
            val drawableChanged = composerInstance.changedInstance(drawable)
            var drawBlock = composerInstance.rememberedValue()
            if (drawableChanged || drawBlock === Composer.Empty) {
                drawBlock = DrawableDrawer(drawable, 4.toByte())
                composerInstance.updateRememberedValue(drawBlock)
            }
            // The spacer takes the fixed Dimensions.drawableSize and paints the drawable behind
            // its empty content.
            Spacers.spacer(DrawModifiers.drawBehind(n, drawBlock as Function1<Any?, Unit>), composerInstance, 0)
        } else {
            composerInstance.skipToGroupEnd()
        }
        val scope = composerInstance.endRestartGroup()
        if (scope != null) {
            scope.block = DrawableCanvasRestart(this, drawable, changed)
        }
    }

    /**
     * Only kinds 0x12 and 0x1B have names; every other kind falls back to the default object
     * string.
     */
    final override fun toString(): String {
        return when (kind) {
            0x12.toByte() -> "SingleLineCodepointTransformation"
            0x1B.toByte() -> "Arrangement#SpaceEvenly"
            else -> super.toString()
        }
    }

    // ── Companion ───────────────────────────────────────────────────

    companion object {
        /**
         * The first coordinate runs from -1 at the start edge to 1 at the end, and the second from
         * -1 at the top to 1 at the bottom, as the nine points pair them.
         */
        @JvmField val BOTTOM_START = BiasPoint(-1f, 1f)
        @JvmField val BOTTOM_CENTER = BiasPoint(0f, 1f)
        @JvmField val BOTTOM_END = BiasPoint(1f, 1f)
        @JvmField val CENTER_START = BiasPoint(-1f, 0f)
        @JvmField val CENTER = BiasPoint(0f, 0f)
        @JvmField val CENTER_END = BiasPoint(1f, 0f)
        @JvmField val TOP_START = BiasPoint(-1f, -1f)
        @JvmField val TOP_CENTER = BiasPoint(0f, -1f)
        @JvmField val TOP_END = BiasPoint(1f, -1f)

        @JvmField val HORIZONTAL_START = HorizontalBias(-1f)
        @JvmField val HORIZONTAL_CENTER = HorizontalBias(0f)
        @JvmField val HORIZONTAL_END = HorizontalBias(1f)

        @JvmField val VERTICAL_TOP = VerticalBias(-1f)
        @JvmField val VERTICAL_CENTER = VerticalBias(0f)
        @JvmField val VERTICAL_BOTTOM = VerticalBias(1f)
        /**
         * Each TYPE number matches its kind byte; for example, TYPE_10 holds 0x0A. TYPE_18 alone
         * is built with 0x12, so it is the only one that prints a name.
         */
        @JvmField val TYPE_2 = TaggedValue(0x02)
        @JvmField val TYPE_3 = TaggedValue(0x03)
        @JvmField val TYPE_4 = TaggedValue(0x04)
        @JvmField val TYPE_5 = TaggedValue(0x05)
        @JvmField val TYPE_6 = TaggedValue(0x06)
        @JvmField val TYPE_7 = TaggedValue(0x07)
        @JvmField val TYPE_8 = TaggedValue(0x08)
        @JvmField val TYPE_9 = TaggedValue(0x09)
        @JvmField val TYPE_10 = TaggedValue(0x0A)
        @JvmField val TYPE_11 = TaggedValue(0x0B)
        @JvmField val TYPE_12 = TaggedValue(0x0C)
        @JvmField val TYPE_13 = TaggedValue(0x0D)
        @JvmField val TYPE_14 = TaggedValue(0x0E)
        @JvmField val TYPE_15 = TaggedValue(0x0F)
        @JvmField val TYPE_16 = TaggedValue(0x10)
        @JvmField val TYPE_17 = TaggedValue(0x11)
        @JvmField val TYPE_18 = TaggedValue(0x12)
        @JvmField val TYPE_19 = TaggedValue(0x13)
        @JvmField val SPACE_EVENLY_MODE = TaggedMode(0x06.toByte())
        @JvmField val ARRANGEMENT_MODE = TaggedMode(0x07.toByte())
        @JvmField val TYPE_21 = TaggedValue(0x15)
        @JvmField val DEFAULT_INSTANCE = SharedDefaults()

        /**
         * Maps java.util.logging levels by int value. Below 500, such as FINEST at 300, gives
         * VERBOSE; 500 to 799, such as FINE or CONFIG, gives DEBUG. INFO at 800 gives INFO,
         * WARNING at 900 gives WARN, and SEVERE at 1000 or more gives ERROR.
         */
        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            val value = level.intValue()
            return when {
                value < 800 -> if (value >= 500) Log.DEBUG else Log.VERBOSE
                value < 900 -> Log.INFO
                value < 1000 -> Log.WARN
                else -> Log.ERROR
            }
        }

        @JvmStatic
        fun dismissAlertsInGroup(group: ViewGroup) {
            // Only direct children are checked, and only Alert views still attached to a window
            // are faded out.
            for (i in 0 until group.childCount) {
                val view = if (group.getChildAt(i) is Alert) group.getChildAt(i) as Alert else null
                if (view != null && view.windowToken != null) {
                    // Fades the attached alert out and runs the end action once the fade finishes.
                    val viewPropertyAnimator = ViewAnimations.animate(view)
                    viewPropertyAnimator.alpha(0.0f)
                    val endAction = ViewAction(view, 2.toByte())
                    // The view is read back through the animator's weak reference; if it has been
                    // collected, no end action is set.
                    val animatedView = viewPropertyAnimator.viewRef.get() as View?
                    animatedView?.animate()?.withEndAction(endAction)
                }
            }
        }

        /**
         * Clears alerts already in the activity's decor view, then builds a new Alert from the
         * decor view's context. With no window, nothing is cleared and the holder's alert stays
         * null.
         */
        @JvmStatic
        fun createAlertHolder(activity: Activity): AlertHolder {
            val itemHolder = AlertHolder(0x01.toByte(), false)
            (activity.window?.decorView as? ViewGroup)?.let { dismissAlertsInGroup(it) }
            itemHolder.alert = activity.window?.let { window ->
                AlertHolder.rootViewRef = WeakReference(window.decorView as ViewGroup)
                Alert(window.decorView.context)
            }
            return itemHolder
        }
    }
}
