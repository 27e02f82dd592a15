/*
 * Recomputes a popup's position from its anchor bounds, window size and content size, and stores
 * the packed Long result in a LongRef shared with whoever holds that ref.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Ref

class PopupPositionAction(
	@JvmField val layoutDirtyRef: Ref.LongRef,
	@JvmField val popupLayout: PopupLayout,
	@JvmField val offsetRef: AnchorBounds,
	@JvmField val windowSizeLong: Long,
	@JvmField val popupContentSize: Long
) : Lambda0 {
	override fun invoke(): Any {
		val popupLayout = this.popupLayout
		val updatedPosition = popupLayout.K.calculatePosition_llwVHH4(
			offsetRef, windowSizeLong, popupLayout.L, popupContentSize
		)
		this.layoutDirtyRef.element = updatedPosition
		return UnitResult.INSTANCE
	}
}
