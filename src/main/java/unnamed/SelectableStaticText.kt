/*
 * A text node that hands all measuring, intrinsic sizing and drawing to an inner TextLayoutNode,
 * and keeps a selection controller up to date. It can only be built with a non-null controller.
 * Attaching, and any change in observed reads, look up coordinates among the node's ancestors and
 * copy them into the controller's params; detaching writes null into that same slot. Global
 * positioning stores the new coordinates, marks the controller's registry unsorted and calls its
 * position-change callback. Activation registers with the controller and reset unregisters, each
 * at most once per cycle.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectableStaticText(
    text: AnnotatedText,
    style: TextStyling,
    fontFamilyResolver: FontResolver,
    overflow: OverflowMode,
    onTextLayout: ((Any?) -> Any?)?,
    maxLines: Int,
    softWrap: Boolean,
    minLines: Int,
    maxLinesOrNull: Int,
    placeholders: List<*>?,
    onPlaceholderLayout: ((Any?) -> Any?)?,
    selectionController: TextSelectionController?,
) : DelegateNode(), androidx.compose.ui.node.a, DrawAwareNode, PositionedNode, CompositionAwareNode,
    GlobalPositionAwareNode, MeasuringNode, ObservingNode {

    /**
     * Set by onActivated and cleared by onReset, so register and unregister alternate and repeated
     * calls of either do nothing.
     */
    var isSelectionActive: Boolean = false
    var selectionController: TextSelectionController? = selectionController
    val textDelegate: TextLayoutNode

    init {
        // The inner node gets every constructor argument, plus a trailing null; this class keeps
        // none of the text inputs itself.
        val node = TextLayoutNode(
            text, style, fontFamilyResolver, overflow, onTextLayout, maxLines, softWrap,
            minLines, maxLinesOrNull, placeholders, onPlaceholderLayout, selectionController, null
        )
        // The node is registered as a delegate and then stored, so the forwarding methods below
        // all reach that same instance.
        delegate(node)
        textDelegate = node
        // The check runs only after the delegate is built and registered, so a null controller
        // still makes construction throw.
        if (this.selectionController == null) {
            throw ErrorFactory.illegalState("Do not use SelectionCapableStaticTextModifier unless selectionController != null")
        }
    }

    /**
     * Unregisters only if an earlier activation registered; a reset without one, or a second
     * reset, changes nothing.
     */
    override fun onReset() {
        if (isSelectionActive) {
            isSelectionActive = false
            val controller = selectionController
            if (controller != null) {
                controller.unregister()
            }
        }
    }

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurable: MeasurableItem, width: Int): Int {
        return textDelegate.minIntrinsicHeight(scope, measurable, width)
    }

    /**
     * The coordinates are null if the ancestor walk finds none.
     */
    override fun onAttach() {
        val controller = selectionController
        if (controller != null) {
            val coordinates = findLayoutCoordinates()
            controller.params = SelectionParams.copy(controller.params, null, null, coordinates, 3)
        }
    }

    /**
     * Clears the same params slot that onAttach fills, so the controller keeps no coordinates of a
     * detached node.
     */
    override fun onDetach() {
        val controller = selectionController
        if (controller != null) {
            controller.params = SelectionParams.copy(controller.params, null, null, null, 3)
        }
    }

    override fun measure(context: MeasureContext, measurable: MeasurableItem, constraints: Long): MeasureOutcome {
        return textDelegate.measure(context, measurable, constraints)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: MeasurableItem, height: Int): Int {
        return textDelegate.maxIntrinsicWidth(scope, measurable, height)
    }

    override fun minIntrinsicWidth(scope: IntrinsicScope, measurable: MeasurableItem, height: Int): Int {
        return textDelegate.minIntrinsicWidth(scope, measurable, height)
    }

    override fun onGloballyPositioned(coordinates: NodeCoordinates) {
        val controller = selectionController
        if (controller != null) {
            controller.params = SelectionParams.copy(controller.params, coordinates, null, null, 6)
            val registry = controller.registry
            val selectableId = controller.selectableId
            // positions changed: the registry must re-sort and listeners are told
            registry.sorted = false
            val callback = registry.positionChangeCallback
            if (callback != null) {
                callback.invoke(selectableId)
            }
        }
    }

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: MeasurableItem, width: Int): Int {
        return textDelegate.maxIntrinsicHeight(scope, measurable, width)
    }

    /**
     * NodeLambda writes its find into ref during the ancestor walk; if it never does, the result
     * stays null.
     */
    fun findLayoutCoordinates(): LayoutCoords? {
        val ref = Ref.ObjectRef<LayoutCoords?>()
        NodeTraversal.visitAncestors(this, NodeLambda(ref, this, 6))
        return ref.element
    }

    override fun draw(scope: ContentScope) {
        textDelegate.draw(scope)
    }

    override fun onActivated(source: ActivationSource) {
        if (!isSelectionActive) {
            isSelectionActive = true
            val controller = selectionController
            if (controller != null) {
                controller.register()
            }
        }
    }

    /**
     * Does the same coordinate refresh as onAttach.
     */
    override fun onObservedReadsChanged() {
        val controller = selectionController
        if (controller != null) {
            val coordinates = findLayoutCoordinates()
            controller.params = SelectionParams.copy(controller.params, null, null, coordinates, 3)
        }
    }
}
