/*
 * Modifier element that carries a NestedScrollListener into a node of class b. create builds a new
 * node from the connection. update reuses an existing node: it gives the node the new connection
 * and replaces its a object with a freshly built one. Two elements are equal when their
 * connections are equal, and the hash depends only on the connection.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.a;
import androidx.compose.ui.input.nestedscroll.b;

final class NestedScrollElement extends ModifierNodeElement {
    /**
     * Must not be null, since hashCode calls hashCode on it directly.
     */
    public final NestedScrollListener connection;

    public NestedScrollElement(NestedScrollListener nestedScrollConnection) {
        this.connection = nestedScrollConnection;
    }

    @Override
    public final BringIntoViewRequesterNode create() {
        return new b(this.connection, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NestedScrollElement) && Intrinsics.l(((NestedScrollElement) obj).connection, this.connection);
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode() * 31;
    }

    @Override
    public final void update(BringIntoViewRequesterNode bringIntoViewRequesterNode) {
        b next = (b) bringIntoViewRequesterNode;
        next.F = this.connection;
        a nestedScrollDispatcher = next.G;
        // The old object is cleared only while it still points back at this node; otherwise it is
        // left unchanged.
        if (nestedScrollDispatcher.a == next) {
            nestedScrollDispatcher.a = null;
            nestedScrollDispatcher.d = null;
            nestedScrollDispatcher.c = NoScopeProvider.INSTANCE;
        }
        a newDispatcher = new a();
        next.G = newDispatcher;
        // The new object is linked back to the node only when E is set.
        if (next.E) {
            newDispatcher.a = next;
            newDispatcher.b_2 = null;
            next.H = null;
            newDispatcher.c = new BackgroundTaskInvoker(next, (byte) 28);
            newDispatcher.d = next.W0();
        }
    }
}
