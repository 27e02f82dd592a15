/*
 * Places the pieces of a text field inside a layout of the given width and totalHeight. The
 * container goes at the origin. Supporting text sits below the field area, and the icons are
 * centred vertically in that area. The prefix, input, placeholder and suffix are placed in a row
 * between the icons. The label's x and y are each blended between a resting position and a raised
 * one by labelProgress, with the horizontal room worked out from the padding, the icon widths and
 * the label inset.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

class PlacementLambda(
    val policy: FieldMeasurePolicy,
    val totalHeight: Int,
    val width: Int,
    val leading: PlacedItem?,
    val trailing: PlacedItem?,
    val prefix: PlacedItem?,
    val suffix: PlacedItem?,
    val textField: PlacedItem?,
    val labelRef: Ref.ObjectRef<*>,
    val placeholder: PlacedItem?,
    val container: PlacedItem?,
    val supporting: PlacedItem?,
    val measureScope: MeasureScope,
    val labelProgress: Float
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        val scope = o1 as AlignedPainter
        val label = labelRef.element as PlacedItem?
        val policy = policy
        val placeholderVisibility = policy.placeholderVisibility
        val affixVisibility = policy.affixVisibility
        val density = scope.density
        val layoutDirection: LayoutDirection = measureScope.layoutDirection
        val labelInset = policy.labelInset
        val insetPx = scope.density * labelInset
        val alignment = policy.alignment
        val padding = policy.padding
        scope.drawAtWithAlpha(container, 0, 0, 0.0F)
        val supporting = supporting
        val supportingHeight = supporting?.height ?: 0
        // The field area excludes the supporting text; a totalHeight of 80 with supporting text of
        // 16 leaves 64.
        val fieldHeight = totalHeight - supportingHeight
        val topPadding = MathUtils.round(padding.top * density)
        val leading = leading
        if (leading != null) {
            // Centres the leading icon in the field area; a 24 px icon in a field of 64 sits at y
            // 20.
            AlignedPainter.drawMirroredAt(leading, 0, Math.round((fieldHeight - leading.height) / 2.0F * 1.0F), scope)
        }
        val width = width
        val trailing = trailing
        if (label != null) {
            // The resting label is centred in the field when the policy is centred, and otherwise
            // sits at the top padding.
            val labelY = if (policy.centered) Math.round((fieldHeight - label.height) / 2.0F * 1.0F) else topPadding
            // The raised position lifts the label by half its height above the top edge; a 20 px
            // label goes to -10.
            val raisedY = -(label.height / 2)
            val progress = labelProgress
            // Blends the resting y and the raised y by labelProgress.
            val y = Interpolation.lerpInt(labelY, progress, raisedY)
            val startPadding = PaddingMath.start(padding, layoutDirection) * density
            val endPadding = PaddingMath.end(padding, layoutDirection) * density
            var startOffset = startPadding
            if (leading != null) {
                val available = startPadding - insetPx
                // Padding beyond the inset is added to the icon width, clamped at zero. A 48 px
                // icon with 16 px padding and a 12 px inset gives 52; with 8 px padding it gives
                // 48.
                startOffset = leading.width + (if (available < 0.0F) 0.0F else available)
            }
            val endOffset: Float
            if (trailing == null) {
                endOffset = endPadding
            } else {
                val available = endPadding - insetPx
                endOffset = trailing.width + (if (available < 0.0F) 0.0F else available)
            }
            val outerOffset: Float
            val innerOffset: Float
            // Offsets are measured from the left edge, so right-to-left layouts take the end-side
            // values.
            if (layoutDirection == LayoutDirection.Ltr) {
                outerOffset = startPadding
                innerOffset = startOffset
            } else {
                innerOffset = endOffset
                outerOffset = endPadding
            }
            // The label x moves between the position beside the icons and the one inside the padding
            val innerAlignment = androidx.compose.material3.internal.o.g(alignment)
            val innerSpace = MathUtils.round(startOffset + endOffset)
            // Aligns the label in the width left over after both icon-side offsets, then shifts it
            // right by the inner offset.
            val innerX = (innerAlignment as BiasAlign).align(label.width, width - innerSpace, layoutDirection) + innerOffset
            val outerAlignment = androidx.compose.material3.internal.o.h(alignment)
            val outerSpace = MathUtils.round(startPadding + endPadding)
            // The final x is blended between the icon-relative position and the padding-only
            // position by the same progress as y, then rounded.
            scope.drawAtWithAlpha(
                label,
                MathUtils.round(Interpolation.lerpFloat(innerX, (outerAlignment as BiasAlign).align(label.width, width - outerSpace, layoutDirection) + outerOffset, progress)),
                y,
                0.0F
            )
        }
        val prefix = prefix
        if (prefix != null) {
            // The prefix starts just after the leading icon, or at 0 when there is none.
            val prefixX = if (leading != null) leading.width else 0
            // The prefix and suffix are drawn through a layer block built from affixVisibility,
            // and the placeholder through one built from placeholderVisibility.
            AlignedPainter.drawMirroredAtWithBlock(scope, prefix, prefixX, FieldMeasurePolicy.verticalOffset(0, policy, fieldHeight, topPadding, label, prefix), LayerBlock(affixVisibility, 0.toByte()), 4)
        }
        val leadingWidth = if (leading != null) leading.width else 0
        // The input and the placeholder share this x, after the leading icon and the prefix.
        val textFieldX = (if (prefix != null) prefix.width else 0) + leadingWidth
        val textField = textField
        AlignedPainter.drawMirroredAt(textField, textFieldX, FieldMeasurePolicy.verticalOffset(0, policy, fieldHeight, topPadding, label, textField), scope)
        val placeholder = placeholder
        if (placeholder != null) {
            AlignedPainter.drawMirroredAtWithBlock(scope, placeholder, textFieldX, FieldMeasurePolicy.verticalOffset(0, policy, fieldHeight, topPadding, label, placeholder), LayerBlock(placeholderVisibility, 1.toByte()), 4)
        }
        val suffix = suffix
        if (suffix != null) {
            // The suffix ends just before the trailing icon: a width of 300, a trailing icon of 48
            // and a suffix of 30 give x 222.
            val suffixX = width - (if (trailing != null) trailing.width else 0) - suffix.width
            AlignedPainter.drawMirroredAtWithBlock(scope, suffix, suffixX, FieldMeasurePolicy.verticalOffset(0, policy, fieldHeight, topPadding, label, suffix), LayerBlock(affixVisibility, 2.toByte()), 4)
        }
        if (trailing != null) {
            // The trailing icon is flush with the right edge and vertically centred like the
            // leading one.
            AlignedPainter.drawMirroredAt(trailing, width - trailing.width, Math.round((fieldHeight - trailing.height) / 2.0F * 1.0F), scope)
        }
        if (supporting != null) {
            // Supporting text starts where the field area ends.
            AlignedPainter.drawMirroredAt(supporting, 0, fieldHeight, scope)
        }
        return Unit
    }
}
