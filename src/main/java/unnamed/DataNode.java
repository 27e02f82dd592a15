/*
 * A tree entry for one depth of a GroupTable; its identity is resolved through the accessor. The
 * node is its own groups iterable, so getGroups and iterator both walk the table from this depth
 * with a GroupIterator, while getData wraps the same source and depth in a GroupDataIterable.
 * Source info and node are always null, and the key is always 0.
 */
package unnamed;

import java.util.Iterator;

public final class DataNode implements TreeEntry, Iterable, IteratorMarker {
    public final GroupTable source;
    public final int depth;
    public final IdentityResolver accessor;
    public final Integer zeroKey;
    public final DataNode self;

    public DataNode(GroupTable source, int depth, GroupContext scope, IdentityResolver accessor) {
        this.source = source;
        this.depth = depth;
        this.accessor = accessor;
        this.zeroKey = 0;
        this.self = this;
    }
	
	@Override
    public final String getSourceInfo() {
        return null;
    }

    @Override
    public final Object getIdentity() {
        return this.accessor.resolve(this.source);
    }

    @Override
    public final Iterable getGroups() {
        // Returning the node itself means iterating the groups goes through iterator() below.
        return this.self;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DataNode) {
            DataNode node = (DataNode) other;
            // The source is compared by reference, so two nodes are equal only if they share the
            // same table instance at the same depth.
            if (node.depth == this.depth && node.source == this.source && node.accessor.equals(this.accessor)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Iterable getData() {
        int depth = this.depth;
        GroupTable source = this.source;
        return new GroupDataIterable(source, depth, null);
    }

    @Override
    public final Object getKey() {
        return this.zeroKey;
    }

    @Override
    public final Object getNode() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as accessor + 31 * (source + 31 * depth), matching the three fields
        // that equals compares.
        int depthHash = this.depth * 31;
        int sourceHash = (this.source.hashCode() + depthHash) * 31;

        return this.accessor.hashCode() + sourceHash;
    }

    @Override
    public final Iterator iterator() {
        IdentityResolver accessor = this.accessor;
        GroupTable source = this.source;
        int depth = this.depth;
        return new GroupIterator(source, depth, null, accessor);
    }
}
