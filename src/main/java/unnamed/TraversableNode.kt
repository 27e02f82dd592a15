/*
 * Routes events through a tree of DelegatingEventNode instances: child is the descendant currently
 * chosen, and other is a fallback gs1 target. w0 reselects child and calls z then w0 on a newly
 * chosen node and o0 on the one it replaces. P0 prefers child, while z and v0 prefer other. b1
 * drops both references.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

// Forwards events to the matching descendant node, or to its own target when there is none.
class DelegatingEventNode(onEvent: o?, mask: Int) : m54(), f27, gs1, q83 {
    @JvmField
    var child: DelegatingEventNode? = null

    @JvmField
    var other: gs1? = null

    /**
     * Bit value 2 of mask disables the callback; mask 3 yields null and mask 1 keeps onEvent.
     */
    @JvmField
    val callback: ch2? = if ((mask and 2) != 0) null else onEvent

    /**
     * Written only by b.
     */
    @JvmField
    var value: Long = 0L

    override fun H(event: as1) {
        val visitor = p(event, 24.toByte())
        // Any result other than ContinueTraversal on this node skips the descendant walk.
        if (visitor.invoke(this) != TraverseDescendantsAction.ContinueTraversal) {
            return
        }
        xu3.C(this, visitor)
    }

    /**
     * Falls back to other only when there is no child, and returns false when both are null.
     */
    override fun P0(event: as1): Boolean {
        val node = child
        if (node == null) {
            val target = other
            if (target != null) {
                return target.P0(event)
            }
            return false
        }
        return node.P0(event)
    }

    override fun b(l: Long) {
        value = l
    }

    override fun b1() {
        other = null
        child = null
    }

    override fun o0(event: as1) {
        other?.o0(event)
        child?.o0(event)
        // other is kept, but the child is dropped after being notified.
        child = null
    }

    override fun u(): Any? {
        return em5.D
    }

    /**
     * Unlike P0, other takes precedence here, and child is reached only when other is null.
     */
    override fun v0(event: as1) {
        val target = other
        if (target == null) {
            child?.v0(event)
            return
        }
        target.v0(event)
    }

    override fun w0(event: as1) {
        val current = child
        val next: DelegatingEventNode?
        if (current != null && ij2.j(current, wn2.t(event))) {
            next = current
        } else {
            val found: f27?
            if (!c.E) {
                found = null
            } else {
                val ref = Ref.ObjectRef<Any?>()
                xu3.C(this, bb0(ref, this, event, 1.toByte()))
                found = ref.element as f27?
            }
            next = found as DelegatingEventNode?
        }
        if (next != null) {
            // A child appears where there was none: it receives z then w0, and other receives o0.
            if (current == null) {
                next.z(event)
                next.w0(event)
                other?.o0(event)
                child = next
                return
            }
        } else if (current != null) {
            val target = other
            if (target != null) {
                target.z(event)
                target.w0(event)
            }
            current.o0(event)
            child = next
            return
        }
        // A different child is entered and the old one exited; the same child gets only w0; with
        // neither, w0 goes to other.
        if (!o13.l(next, current)) {
            if (next != null) {
                next.z(event)
                next.w0(event)
            }
            current?.o0(event)
        } else if (next != null) {
            next.w0(event)
        } else {
            other?.w0(event)
        }
        child = next
    }

    override fun z(event: as1) {
        val target = other
        if (target == null) {
            child?.z(event)
            return
        }
        target.z(event)
    }
}
