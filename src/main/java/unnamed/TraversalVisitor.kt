/*
 * Supplies five node-visitor callbacks, chosen by kind, that record their results in one shared
 * ObjectRef, which the caller reads after the traversal.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class TraversalVisitor(val ref: Ref.ObjectRef<Any?>, val kind: Byte) : OneArgFunction {

    override fun invoke(p: Any?): Any? {
        var result = true
        when (kind.toInt()) {
            0 -> {
                val it = p as VisitedNode
                val resultRef = ref

                // The ref is overwritten on each visit and true is returned, so it ends up holding
                // the last node visited.
                resultRef.element = it
                return true
            }

            1 -> {
                val node = p as StatefulNode
                val v = ref

                // The first node in the "waiting" state is stored and false is returned; every
                // other node returns true.
                if (Equality.areEqual(node.stateName(), "waiting")) {
                    v.element = node
                    result = false
                }
            }

            2 -> {
                val node = p as CandidateNode
                val v = ref

                // Only the first candidate is kept, later ones are ignored, and true is always
                // returned.
                if (v.element == null) {
                    if (node.isCandidate) {
                        v.element = node
                    }
                }
                return true
            }

            3 -> {
                val node = p as TraversalNode
                val v0 = ref

                // The first node whose wrapped node is attached is stored, and false is returned.
                if ((node as WrappingNode).node.isAttached) {
                    v0.element = node
                    result = false
                }
            }

            else -> {
                val t = p as TraversalNode
                val variable = ref
                val invalidationData = (t as DataNode).data

                // Data is appended to one list that is created on the first call. Returning
                // SkipSubtreeAndContinueTraversal means the descendants of a collected node are
                // not visited.
                val existingList = variable.element as MutableList<Any?>?
                val list =
                    if (existingList != null) {
                        existingList.add(invalidationData)
                        existingList
                    } else {
                        CollectionUtils.newList(arrayOf(invalidationData))
                    }

                variable.element = list

                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
        return result
    }
}
