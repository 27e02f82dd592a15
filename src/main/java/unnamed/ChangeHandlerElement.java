/*
 * Modifier element that carries a handler. b creates a qb2 node holding the handler, and e writes
 * the handler into an existing node. equals compares handlers by identity, so two elements built
 * with the same handler instance count as equal.
 */
package unnamed;

final class ChangeHandlerElement extends r54 {
    public final ch2 handler;

    public ChangeHandlerElement(ch2 handler) {
        this.handler = handler;
    }

    @Override
    public final m54 b() {
        qb2 node = new qb2();
        node.F = this.handler;
        return node;
    }

    @Override
    public final void e(m54 node) {
        ((qb2) node).F = this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeHandlerElement)) {
            return false;
        }
        ChangeHandlerElement changeHandlerElement = (ChangeHandlerElement) obj;
        return this.handler == changeHandlerElement.handler;
    }

    @Override
    public final int hashCode() {
        // The hash stays consistent with the identity test in equals, because the same instance
        // always gives the same hash.
        return this.handler.hashCode();
    }
}
