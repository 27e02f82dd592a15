/*
 * Draws a border of a given width and brush around the node's content, following its outline
 * shape. Each draw renders the content first, turns the width into a whole-pixel stroke, and hands
 * that stroke to a draw block. The block is chosen by the outline kind and the brush type. The
 * block and the paths it fills are kept in outlineCache, so they survive between frames and are
 * rebuilt only when the brush or the outline changes. Detaching releases the observer from the
 * owner and drops the cached callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BorderModifierNode(
    var width: Float,
    var brush: SubtitleSearchItem?,
    var shape: OutlineShape?
): ModifierNode(), DrawModifierNode, OptionalPointerModifierNode {
    /**
     * Holds the last brush, last outline, current draw block and up to two reusable paths; it is
     * read and written only inside draw.
     */
    val outlineCache = OutlineCache()
    var observer: NodeObserver? = null
    // Created on the first draw and cleared in onDetach
    var drawCallback: DispatchingCallable? = null

    override fun applySemantics(receiver: SemanticsReceiver) {
        // Publishes the current shape, which may be null, to semantics.
        Semantics.setShape(receiver, shape)
    }

    override fun shouldAutoInvalidate(): Boolean = false

    override fun isTransparent(): Boolean = false

    override fun onDetach() {
        // The observer is released through this node's owner before the reference is cleared, so a
        // later attach starts without one.
        observer?.let { NodeOwners.ownerOf(this).release(it) }
        observer = null
        drawCallback = null
    }

    override fun ContentScope.draw() {
        val node = this@BorderModifierNode
        val scope = this as Action
        // Content is drawn before the border, so the border paints on top of it.
        scope.drawContent()
        // shape must be set before the first draw; otherwise the non-null assertion throws.
        val layout = node.shape!!.createOutline(scope.canvasScope.size(), scope.layoutDirection, scope)

        val width = node.width
        val brush = node.brush
        // The callback is created once and reused by later draws until onDetach clears it.
        val callback = node.drawCallback ?: DispatchingCallable(node, 13.toByte()).also { node.drawCallback = it }

        // A zero width still draws a one pixel border, an unspecified width draws nothing
        val targetStrokeWidth = if (Dimensions.equal(width, 0.0F)) {
            1.0F
        } else if (Dimensions.equal(width, Float.NaN)) {
            0.0F
        } else {
            // Other widths are converted to pixels and rounded up, so a toPx result of 5.25 gives
            // a stroke of 6.
            Math.ceil(scope.toPx(width).toDouble()).toFloat()
        }

        if (targetStrokeWidth > 0.0F) {
            val cache = node.outlineCache
            var drawBlock = cache.drawBlock as Function2<Any?, Any?, Any?>?
            // The draw block is rebuilt only when the brush or the outline changed
            if (
                !ObjectUtils.areEqual(brush, cache.lastBrush) ||
                !ObjectUtils.areEqual(layout, cache.lastOutline) ||
                drawBlock == null
            ) {
                cache.lastBrush = brush
                cache.lastOutline = layout
                // The stroke width is not part of the cache key, so a width change alone reuses
                // the cached block and only passes it the new width.
                drawBlock = when (layout) {
                    is PathOutline -> {
                        val path = layout.path
                        val strokeBounds = path.bounds()
                        var outline = cache.firstPath as GraphicsPath?
                        if (outline == null) {
                            outline = Paths.create()
                            cache.firstPath = outline
                        }
                        // The cached path is reset before use, so nothing from an earlier outline
                        // remains in it.
                        outline.reset()
                        PathOps.addRect(outline, strokeBounds)
                        outline.combine(outline, path, 0)
                        val w = Math.ceil((strokeBounds.right - strokeBounds.left).toDouble()).toFloat().toInt()
                        val h = Math.ceil((strokeBounds.bottom - strokeBounds.top).toDouble()).toFloat().toInt()
                        // Packs the rounded-up width into the high 32 bits and the height into the
                        // low 32 bits; a 10 by 4 bound gives (10 shl 32) or 4.
                        val cacheSize = (h.toLong() and 0xffffffffL) or (w.toLong() shl 32)
                        // Only shader fills that are not linear, radial or sweep gradients take
                        // the shader path; every other brush, including null, falls through to the
                        // else branch.
                        if (brush is ShaderFill && brush !is LinearGradientFill && brush !is RadialGradientFill && brush !is SweepGradientFill) {
                            PathShaderBorderDraw(cache, strokeBounds, layout, brush, callback, cacheSize, outline)
                        } else {
                            val overlayColor: ColorTint?
                            val drawWithTransForm: Int
                            // A solid fill gets a tint of its colour at full alpha and a transform
                            // flag of 1; any other brush gets no tint and a flag of 0.
                            if (brush is SolidFill) {
                                val color = ColorUtils.withAlpha(1.0F, brush.color)
                                overlayColor = ColorTint(5, color)
                                drawWithTransForm = 1
                            } else {
                                overlayColor = null
                                drawWithTransForm = 0
                            }
                            PathBorderDraw(
                                cache,
                                strokeBounds,
                                layout,
                                brush,
                                Ref.FloatRef().also { it.element = Float.NaN },
                                Ref.ObjectRef<Any?>(),
                                cacheSize,
                                drawWithTransForm,
                                outline,
                                overlayColor
                            )
                        }
                    }
                    is RoundedOutline -> {
                        val rrect = layout.roundedBounds
                        val strokeBounds = layout.bounds()
                        // Simple rounded rects need no paths; other rounded rects reuse two cached
                        // paths.
                        if (RoundRects.isSimple(rrect)) {
                            SimpleRoundedBorderDraw(cache, strokeBounds, rrect, brush)
                        } else {
                            var outerPath = cache.firstPath as GraphicsPath?
                            if (outerPath == null) {
                                outerPath = Paths.create()
                                cache.firstPath = outerPath
                            }
                            var innerPath = cache.secondPath as GraphicsPath?
                            if (innerPath == null) {
                                innerPath = Paths.create()
                                cache.secondPath = innerPath
                            }
                            RoundedBorderDraw(
                                cache,
                                strokeBounds,
                                Ref.FloatRef().also { it.element = Float.NaN },
                                Ref.ObjectRef<Any?>(),
                                outerPath,
                                innerPath,
                                rrect,
                                brush
                            )
                        }
                    }
                    is RectOutline -> {
                        RectBorderDraw(cache, layout.rect, brush)
                    }
                    else -> {
                        // Any other outline type stops the draw here, so no border is painted.
                        Failures.throwNoBranch()
                        return
                    }
                }
                cache.drawBlock = drawBlock
            }
            drawBlock!!.invoke(scope, targetStrokeWidth)
        }
    }

}
