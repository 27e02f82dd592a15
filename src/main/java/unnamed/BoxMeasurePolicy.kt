/*
 * Measures a box-like layout's children and picks its size. With no children the box takes the
 * minimum size from the constraints. With one child it measures that child, or forces it to the
 * minimum size when it asks to match the parent. With several children it measures the others
 * first, takes the largest width and height, then measures the matching children at that size.
 * Positioning is handed to SingleChildPlacement or MultiChildPlacement. Equality and hashing use
 * only alignment and propagateMinConstraints.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BoxMeasurePolicy(
    @JvmField val alignment: AlignmentSpec,
    @JvmField val propagateMinConstraints: Boolean,
) : MeasuringPolicy {
    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal policies get equal hash codes.
        return 31 * alignment.hashCode() + propagateMinConstraints.hashCode()
    }

    override fun equals(another: Any?): Boolean =
        this === another || (another is BoxMeasurePolicy && alignment == another.alignment && propagateMinConstraints == another.propagateMinConstraints)

    override fun toString(): String =
        "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"

    override fun measure_3p2s80s(
        scope: MeasureContext,
        measurables: List<MeasurableChild>,
        constraints: Long,
    ): LayoutResult {
        // With no children the minimum width and height from the constraints become the box size.
        if (measurables.isEmpty()) return MeasureContext.layout(
            scope,
            ConstraintsBits.minWidth(constraints),
            ConstraintsBits.minHeight(constraints),
            IndexedLambda(17.toByte())
        )
        var constraint1: Long
        // Without propagation the minimum width and height bits are cleared.
        constraint1 =
            if (propagateMinConstraints) constraints else constraints and 0x1fffffffcL.inv()
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val parentData = measurable.parentData()
            val width: Int
            val height: Int
            val data1: BoxChildDataNode? = if (parentData is BoxChildDataNode) parentData else null
            val placeable: PlacedChild
            // Children with no BoxChildDataNode, or with matchParentSize false, are measured
            // normally, and the box grows to fit them: a minWidth of 100 and a child width of 40
            // gives 100, while a child width of 150 gives 150.
            if (data1 == null || !data1.matchParentSize) {
                placeable = measurable.measure(constraint1)
                width = Math.max(
                    ConstraintsBits.minWidth(constraints),
                    placeable.width
                )
                height = Math.max(
                    ConstraintsBits.minHeight(constraints),
                    placeable.height
                )
            } else {
                // A single child that matches the parent has nothing to match, so the box and the
                // child both take the minimum size, measured with fixed constraints.
                width = ConstraintsBits.minWidth(constraints)
                height = ConstraintsBits.minHeight(constraints)
                val fixedWidth = ConstraintsBits.minWidth(constraints)
                val fixedHeight = ConstraintsBits.minHeight(constraints)
                if (!(fixedWidth >= 0 && fixedHeight >= 0)) {
                    LayoutChecks.fail("width($fixedWidth) and height($fixedHeight) must be >= 0")
                }
                placeable = measurable.measure(
                    ConstraintsFactory.fixed(
                        fixedWidth,
                        fixedWidth,
                        fixedHeight,
                        fixedHeight
                    )
                )
            }
            return MeasureContext.layout(
                scope,
                width,
                height,
                SingleChildPlacement(placeable, measurable, scope, width, height, this)
            )
        }
        // boxWidth and boxHeight start at the minimums and grow to the largest normally measured
        // child. They are passed as IntRef objects into MultiChildPlacement.
        var hasFill = false
        val placeables = arrayOfNulls<PlacedChild>(measurables.size)
        val boxWidth = Ref.IntRef()
        boxWidth.element = ConstraintsBits.minWidth(constraints)
        val boxHeight = Ref.IntRef()
        boxHeight.element = ConstraintsBits.minHeight(constraints)
        for (index in measurables.indices) {
            val measurable2 = measurables[index]
            val parentData2 = measurable2.parentData()
            val data2: BoxChildDataNode? = if (parentData2 is BoxChildDataNode) parentData2 else null
            if (data2 == null || !data2.matchParentSize) {
                val placeable2 = measurable2.measure(constraint1)
                // Slots for matching children stay null here and are filled only in the second
                // pass.
                placeables[index] = placeable2
                boxWidth.element = Math.max(boxWidth.element, placeable2.width)
                boxHeight.element = Math.max(boxHeight.element, placeable2.height)
            } else {
                hasFill = true
            }
        }
        if (hasFill) {
            // Children that match the parent size are measured against the size found so far.
            val maxWidth = boxWidth.element
            // An unbounded measured size gives a minimum of 0 rather than Int.MAX_VALUE. A largest
            // width of 200 gives 200..200, while Int.MAX_VALUE gives 0..Int.MAX_VALUE.
            val minWidth = if (maxWidth != Int.MAX_VALUE) maxWidth else 0
            val maxHeight = boxHeight.element
            val fillConstraints = ConstraintsFactory.create(
                minWidth,
                maxWidth,
                if (maxHeight != Int.MAX_VALUE) maxHeight else 0,
                maxHeight
            )
            for (index in measurables.indices) {
                val measurable3 = measurables[index]
                val parentData3 = measurable3.parentData()
                val data3: BoxChildDataNode? = if (parentData3 is BoxChildDataNode) parentData3 else null
                // Matching children are measured only after the size is known, so they never
                // change the box's width or height.
                if (data3 != null && data3.matchParentSize) placeables[index] = measurable3.measure(fillConstraints)
            }
        }
        // The reported size comes only from the first pass. Every slot in placeables has been
        // filled by this point.
        return MeasureContext.layout(
            scope,
            boxWidth.element,
            boxHeight.element,
            MultiChildPlacement(placeables, measurables, scope, boxWidth, boxHeight, this)
        )
    }
}
