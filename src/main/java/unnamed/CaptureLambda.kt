/*
 * Packs three unrelated one-argument bodies into one ch2 implementation. Each public constructor
 * fixes the variant tag and spreads its captures over four untyped slots and one Float, and invoke
 * casts the slots back according to that tag. Slot order does not follow parameter order (variants
 * 1 and 2 put their Float in scale and their last lambda in quaternary), so a constructor and its
 * invoke branch must be changed together.
 */
package unnamed

import com.solvonix.nzb360.commoncomposeviews.PullToRefreshLazyColumnKt
import kotlin.jvm.internal.Ref

// Several merged lambda bodies share this class; variant selects which one runs.
class CaptureLambda private constructor(
    @JvmField val variant: Byte,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val scale: Float,
    @JvmField val quaternary: Any?
) : ch2 {

    /**
     * Variant 0 stores strokeWidth in scale and fillPath in quaternary.
     */
    constructor(origin: fe5, outline: sn4, brush: ah0, strokeWidth: Float, fillPath: fs4) :
        this(0, origin, outline, brush, strokeWidth, fillPath)

    /**
     * Variant 1 stores offset in scale and itemContent in quaternary, swapping their parameter
     * positions.
     */
    constructor(items: List<*>, onEvent: ch2, content: fh2, itemContent: ih2, offset: Float) :
        this(1, items, onEvent, content, offset, itemContent)

    /**
     * Variant 2 moves durationScale from second parameter to scale and block to quaternary.
     */
    constructor(ref: Ref.ObjectRef<*>, durationScale: Float, animation: dj, state: vj, block: ch2) :
        this(2, ref, animation, state, durationScale, block)

    /**
     * The primary constructor is private, so only tags 0, 1 and 2 can exist, and any tag other
     * than 0 or 1 takes the else branch.
     */
    override fun invoke(o: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val origin = primary as fe5
                val outline = secondary as sn4
                val brush = tertiary as ah0
                val strokeWidth = scale
                val fillPath = quaternary as fs4
                val p = o as cu1
                // The finally block translates by -left and -top, undoing this shift; for example,
                // origin (10, 5) shifts by (-10, -5), then by (10, 5).
                val left = -origin.a
                val top = -origin.b
                (p.s0().s as oe4).E(left, top)
                try {
                    // The stroke is drawn at twice the captured width, so a strokeWidth of 3
                    // passes 6.
                    cu1.f0(p, outline.j, brush, 0f, rh6(strokeWidth * 2f, 0f, 0, 0, null, 30), 52)
                    // Grow the fill by one pixel in each direction relative to the current size
                    val scaleX = (Float.fromBits((p.i() shr 32).toInt()) + 1f) /
                        Float.fromBits((p.i() shr 32).toInt())
                    // p.i() packs two floats into one Long, high 32 bits first; a component of 100
                    // gives a factor of 101/100 = 1.01, and a component of 0 gives Infinity.
                    val scaleY = (Float.fromBits((p.i() and 0xFFFFFFFFL).toInt()) + 1f) /
                        Float.fromBits((p.i() and 0xFFFFFFFFL).toInt())
                    val offset = p.B0()
                    val bucket = p.s0()
                    // The saved value is restored in finally, and B().i() is paired with B().p()
                    // there, so the scaled fill cannot leak into later drawing even if it throws.
                    val previousClip = bucket.G()
                    bucket.B().i()
                    try {
                        (bucket.s as oe4).z(scaleX, scaleY, offset)
                        cu1.f0(p, fillPath, brush, 0f, null, 28)
                    } finally {
                        bucket.B().p()
                        bucket.V(previousClip)
                    }
                } finally {
                    (p.s0().s as oe4).E(-left, -top)
                }
                // Variants 0 and 2 both return d67.a whatever was drawn.
                return d67.a
            }
            // The incoming argument is cast to nd3 and passed last.
            1 -> return PullToRefreshLazyColumnKt.lazyColumnItems(
                primary as List<*>,
                secondary as ch2,
                tertiary as fh2,
                quaternary as ih2,
                scale,
                o as nd3
            )
            else -> {
                val ref = primary as Ref.ObjectRef<*>
                val animation = secondary as dj
                val state = tertiary as vj
                val block = quaternary as ch2
                // A non-Long argument throws ClassCastException here.
                val frameTimeNanos = o as Long
                // Throws NullPointerException if the ref's element is still null when a frame
                // arrives.
                val element = ref.element!!
                androidx.compose.animation.core.e.g(element as pj, frameTimeNanos, scale, animation, state, block)
                return d67.a
            }
        }
    }
}
