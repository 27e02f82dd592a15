/*
 * Bridges an AndroidComposeView into the node system by turning key events into focus moves,
 * measuring its one child, and passing bring-into-view requests to the Android view as on-screen
 * rectangle requests. Key handling runs from onKeyEvent into moveFocusForKey, which first asks the
 * compose focus owner to move focus. When that fails for direction values 1 or 2, it asks the
 * platform FocusFinder for another view in the window before moving focus out of compose. The
 * callbacks held in the two fields go into every layout result.
 */
package unnamed

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ComposeViewRoot(
    val androidView: AndroidComposeView,
) : BringIntoViewRequesterNode(), KeyInputNode, OptionalPointerModifier, LayoutAwareNode, androidx.compose.ui.node.a, KeyedNode {

    val focusRectCallback = FocusRectCallback(this, 2)
    val placementCallback = PlacementCallback(this, 0)

    init {
        PlacementCallback(this, 1)
    }

    override fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        return moveFocusForKey(keyEvent)
    }

    /**
     * Pre-key events are never consumed here; all key handling happens in onKeyEvent.
     */
    override fun onPreKeyEvent(keyEvent: KeyEvent) = false

    override fun measure(
        measureScope: LayoutMeasureScope,
        measurable: LayoutMeasurable,
        measurementConstraints: Long,
    ): LayoutResult {
        // The child is measured with the incoming constraints unchanged, and the layout takes
        // exactly the child's width and height.
        val placeable = measurable.measure(measurementConstraints)
        return measureScope.layout(placeable.width, placeable.height, placementCallback, focusRectCallback, emptyMap(),
            placeable.let { PlacementBlock(it, 1) })
    }

    private fun moveFocusForKey(keyEvent: KeyEvent): Boolean {
        val key = keyEvent.keyCode()
        // Packed key codes mapped to focus directions
        val direction: FocusDirectionRequest? = when {
            key.matches(1116691496960L) -> FocusDirectionRequest(2)
            key.matches(1120986464256L) -> FocusDirectionRequest(1)
            // This key picks direction 2 when Shift is held and 1 otherwise, so one key moves both
            // ways.
            key.matches(261993005056) -> if (keyEvent.isShiftPressed) FocusDirectionRequest(2) else FocusDirectionRequest(1)
            key.matches(94489280512L) -> FocusDirectionRequest(4)
            key.matches(90194313216L) -> FocusDirectionRequest(3)
            key.matches(81604378624L) || key.matches(395136991232) -> FocusDirectionRequest(5)
            key.matches(85899345920L) || key.matches(399431958528) -> FocusDirectionRequest(6)
            key.matches(98784247808L) || key.matches(283467841536) || key.matches(687194767360) -> FocusDirectionRequest(7)
            key.matches(17179869184L) || key.matches(476741369856) -> FocusDirectionRequest(8)
            else -> null
        }

        if (direction != null) {
            val value = direction.value
            // Only events whose action() is 2 move focus; any other action with a mapped key
            // reaches the final return false.
            if (keyEvent.action() == 2) {
                (androidView.focusOwner as ViewFocusOwner).clearFocus()
                val focusRect = androidView.embeddedViewFocusRect
                val moveResult = (androidView.focusOwner as ViewFocusOwner).moveFocus(value, focusRect, FocusCallback(direction, 4))

                // A null result from the focus owner still counts as handled, so the key is
                // consumed and no sound plays.
                if (moveResult == null) {
                    return true
                }
                // After a successful move the navigation sound plays, and its flag is true for
                // repeated events, such as a held key with repeatCount 3.
                if (moveResult) {
                    androidView.`getPlayNavigationSoundEffect$androidx_compose_ui_ui`()
                        .invoke(direction, keyEvent.repeatCount > 0)
                    return true
                }
                // Other directions the owner could not move stop here unconsumed; only values 1
                // and 2 go on to the platform search.
                if (value.toInt() != 1 && value.toInt() != 2) {
                    return false
                }
                val focusDirection = directionToFocusSearch(value)
                // When directionToFocusSearch returns null, 2 is used as the FocusFinder
                // direction.
                val hint = focusDirection ?: 2
                val rootView = androidView.rootView as ViewGroup
                val origin = androidView.view
                val nextFocus = FocusFinder.getInstance().findNextFocus(rootView, origin, hint)
                // Leave the compose hierarchy when no other view can take focus
                if (nextFocus == null || nextFocus == androidView) {
                    // Whether moveFocusOut succeeds decides whether the key is consumed; when
                    // another view was found, control falls through to return false.
                    return (androidView.focusOwner as ViewFocusOwner).moveFocusOut(value)
                }
            }
        }
        return false
    }

    /**
     * The traversal key is a fixed string, so every instance of this node shares one key.
     */
    override fun traverseKey(): Any = "androidx.compose.ui.layout.WindowInsetsRulers"

    override fun bringIntoView(coordinator: LayoutCoordinator, boundsProvider: BoundsProvider, continuation: ContinuationImpl): Any? {
        // The coordinator's offset for position 0 is added to the provider's rectangle by
        // translate.
        val offset = coordinator.localOffset(0L)
        val rect = (boundsProvider.invoke() as FloatRect?)?.translate(offset)
        // With a null rectangle nothing is requested. The edges are truncated by toInt, so 10.7
        // becomes 10. The call never suspends.
        if (rect != null) {
            androidView.requestRectangleOnScreen(
                Rect(
                    rect.left.toInt(),
                    rect.top.toInt(),
                    rect.right.toInt(),
                    rect.bottom.toInt()
                ), false
            )
        }
        return Unit
    }

    override fun attachListener(listener: ListenerHandle) {
    }

    var pendingFocus: RectState? = null
}
