/*
 * Keeps a window from start to end together with an IntervalTree of packed ranges, and moves
 * either edge of the window while rewriting the ranges that touch it. extendEnd and extendStart
 * follow one scheme. They walk the tree in order to collect the nodes near the moved edge and
 * rewrite each packed value. Ranges that become empty are released, and any range whose new start
 * breaks the tree's order is pulled out for recycling. Only then does the edge move, because every
 * rewrite compares against the old edge. Equality and hashing use the edges and the tree.
 */
package unnamed;

public final class IntervalSet {
    public static final PostQueue companion = new PostQueue(new PropertyMerger((byte) 23), new ResultMapper((byte) 24), (byte) 17);
    public int start;
    public int end;
    public final boolean allowOverlap;
    /**
     * Nodes are int handles, with 0 meaning no node; the extend methods write a node's packed
     * range into data at its handle plus 2.
     */
    public final IntervalTree tree;

    public IntervalSet(IntervalSet intervalSet, boolean allowOverlap) {
        // With no source the window runs from 0 to 1000 over an empty tree; otherwise both edges
        // come from the source and its tree is copied.
        this(copyTree(intervalSet), intervalSet != null ? intervalSet.start : 0, intervalSet != null ? intervalSet.end : 1000, allowOverlap);
    }

    private static IntervalTree copyTree(IntervalSet intervalSet) {
        if (intervalSet != null) {
            IntervalTree intervalTree = intervalSet.tree;
            if (intervalTree != null) {
                // trim is called on the source's own tree before the copy is made.
                intervalTree.trim();
                return new IntervalTree(intervalTree);
            }
        }
        return new IntervalTree(null);
    }

    public final void extendEnd(int difference) {
        // A zero difference returns before any tree work is done.
        if (difference == 0) {
            return;
        }
        int end = this.end;
        // A negative difference moves the edge left, so newEnd ends up below end.
        int newEnd = end + difference;
        IntervalTree intervalTree = this.tree;
        NodeBuffer newNodeList = intervalTree.newNodeList();
        int root = intervalTree.root;
        // in-order walk collecting the nodes that overlap [end, newEnd]
        if (root != 0 && intervalTree.getMin(root) >= end && intervalTree.getMax(intervalTree.root) <= newEnd) {
            int node = intervalTree.root;
            // State 0 descends left, 1 visits the node and 2 climbs. Climbing from a left child
            // resumes the visit at the parent, and climbing past the root sets node to 0, which
            // ends the loop.
            int state = 0;
            while (node != 0) {
                if (state == 0) {
                    if (intervalTree.getLeft(node) != 0 && intervalTree.getMin(intervalTree.getLeft(node)) >= end) {
                        node = intervalTree.getLeft(node);
                    } else {
                        state = 1;
                    }
                } else if (state != 1) {
                    if (state == 2) {
                        if (intervalTree.getParent(node) != 0) {
                            state = node == intervalTree.getLeft(intervalTree.getParent(node)) ? 1 : 2;
                        }
                        node = intervalTree.getParent(node);
                    }
                } else {
                    if (intervalTree.getStart(node) <= newEnd && intervalTree.getEnd(node) >= end) {
                        newNodeList.add(node);
                    }
                    if (intervalTree.getRight(node) != 0 && intervalTree.getMin(intervalTree.getRight(node)) >= end && intervalTree.getMax(intervalTree.getRight(node)) <= newEnd) {
                        node = intervalTree.getRight(node);
                        state = 0;
                    } else {
                        state = 2;
                    }
                }
            }
        }
        int count = newNodeList.size;
        int requeued = 0;
        // The highest start kept in place so far; a rewritten start below it would break the
        // tree's order.
        int lastStart = end;
        for (int index = 0; index < count; index++) {
            int entry = newNodeList.get(index);
            long value = intervalTree.getValue(entry);
            // The low 31 bits of value hold the range end. Example: with end 10 and difference 5,
            // newEnd is 15. A start of 10 becomes 15 and a start of 20 stays 20. A start of 12
            // becomes this.start if its start flag is set, and 15 otherwise.
            int packedStart = RangePacking.packedStart(value) != this.end ? (this.end > RangePacking.packedStart(value) || RangePacking.packedStart(value) > newEnd) ? RangePacking.packedStart(value) : RangePacking.packedStartFlag(value) ? this.start : newEnd : newEnd;
            // The end follows the same rule, except that an inside end goes to newEnd when its end
            // flag is set and to this.start otherwise.
            int packedEnd = (value & 2147483647L) != this.end ? (this.end > (value & 2147483647L) || (value & 2147483647L) > newEnd) ? (int) (value & 2147483647L) : RangePacking.packedEndFlag(value) ? newEnd : this.start : newEnd;
            // A range that collapses, or that spans exactly this.start to newEnd, is packed empty
            // at its start with both flags cleared. With this.start 0 and newEnd 15, a range
            // rewritten to 0 to 15 becomes 0 to 0 and is released below.
            long pack = (packedStart >= packedEnd || (packedStart == this.start && packedEnd == newEnd)) ? RangePacking.pack(packedStart, packedStart, false, false) : RangePacking.pack(packedStart, packedEnd, RangePacking.packedStartFlag(value), RangePacking.packedEndFlag(value));
            int oldStart = intervalTree.getStart(entry);
            intervalTree.data.set(entry + 2, pack);
            intervalTree.detach(entry);
            int newPackedStart = RangePacking.packedStart(pack);
            int newPackedEnd = (int) (pack & 2147483647L);
            // An empty range is unlinked from the tree and released.
            if (newPackedStart >= newPackedEnd) {
                intervalTree.unlink(entry);
                intervalTree.release(entry);
            } else if (newPackedStart < lastStart || newPackedStart > newEnd || (newPackedStart != oldStart && oldStart < end)) {
                intervalTree.unlink(entry);
                newNodeList.set(requeued, newNodeList.get(index));
                requeued++;
            } else {
                // A range kept in place raises lastStart, so every later range must start no
                // earlier.
                lastStart = newPackedStart;
            }
        }
        // Each requeued node is reset to a bare state, with no links and min equal to its own
        // value, before recycle takes it.
        for (int index = 0; index < requeued; index++) {
            int entry = newNodeList.get(index);
            intervalTree.setLeft(entry, 0);
            intervalTree.setMin(entry, intervalTree.getValue(entry));
            intervalTree.setRight(entry, 0);
            intervalTree.setParent(entry, 0);
            intervalTree.recycle(entry);
        }
        // end changes last because every rewrite above compares against the old edge.
        newNodeList.size = 0;
        intervalTree.reset();
        this.end += difference;
    }

    /**
     * Mirror of extendEnd for the left edge. start moves down by difference, so a positive value
     * widens the window, and ranges touching the old start are rewritten with newStart in place of
     * newEnd.
     */
    public final void extendStart(int difference) {
        if (difference == 0) {
            return;
        }
        int start = this.start;
        int newStart = start - difference;
        IntervalTree intervalTree = this.tree;
        NodeBuffer newNodeList = intervalTree.newNodeList();
        int root = intervalTree.root;
        // in-order walk collecting the nodes that overlap [newStart, start]
        if (root != 0 && intervalTree.getMin(root) >= newStart && intervalTree.getMax(intervalTree.root) <= start) {
            int node = intervalTree.root;
            int state = 0;
            while (node != 0) {
                if (state == 0) {
                    if (intervalTree.getLeft(node) != 0 && intervalTree.getMin(intervalTree.getLeft(node)) >= newStart) {
                        node = intervalTree.getLeft(node);
                    } else {
                        state = 1;
                    }
                } else if (state != 1) {
                    if (state == 2) {
                        if (intervalTree.getParent(node) != 0) {
                            state = node == intervalTree.getLeft(intervalTree.getParent(node)) ? 1 : 2;
                        }
                        node = intervalTree.getParent(node);
                    }
                } else {
                    if (intervalTree.getStart(node) <= start && intervalTree.getEnd(node) >= newStart) {
                        newNodeList.add(node);
                    }
                    if (intervalTree.getRight(node) != 0 && intervalTree.getMin(intervalTree.getRight(node)) >= newStart && intervalTree.getMax(intervalTree.getRight(node)) <= start) {
                        node = intervalTree.getRight(node);
                        state = 0;
                    } else {
                        state = 2;
                    }
                }
            }
        }
        int count = newNodeList.size;
        int requeued = 0;
        int lastStart = newStart;
        for (int index = 0; index < count; index++) {
            int entry = newNodeList.get(index);
            long value = intervalTree.getValue(entry);
            // Example: with start 10 and difference 4, newStart is 6. A start of 10 becomes 6, and
            // starts of 3 or 12 stay as they are. A start of 8 becomes 6 if its start flag is set,
            // and this.end otherwise.
            int packedStart = RangePacking.packedStart(value) != this.start ? (newStart > RangePacking.packedStart(value) || RangePacking.packedStart(value) >= this.start) ? RangePacking.packedStart(value) : RangePacking.packedStartFlag(value) ? newStart : this.end : newStart;
            // An inside end goes to this.end when its end flag is set and to newStart otherwise.
            int packedEnd = (value & 2147483647L) != this.start ? (newStart > (value & 2147483647L) || (value & 2147483647L) >= this.start) ? (int) (value & 2147483647L) : RangePacking.packedEndFlag(value) ? this.end : newStart : newStart;
            // A range that collapses, or that spans exactly newStart to this.end, is packed empty
            // at its start.
            long pack = (packedStart >= packedEnd || (packedStart == newStart && packedEnd == this.end)) ? RangePacking.pack(packedStart, packedStart, false, false) : RangePacking.pack(packedStart, packedEnd, RangePacking.packedStartFlag(value), RangePacking.packedEndFlag(value));
            int oldStart = intervalTree.getStart(entry);
            intervalTree.data.set(entry + 2, pack);
            intervalTree.detach(entry);
            int newPackedStart = RangePacking.packedStart(pack);
            int newPackedEnd = (int) (pack & 2147483647L);
            if (newPackedStart >= newPackedEnd) {
                intervalTree.unlink(entry);
                intervalTree.release(entry);
            } else if (newPackedStart < lastStart || newPackedStart > start || (newPackedStart != oldStart && oldStart < newStart)) {
                intervalTree.unlink(entry);
                newNodeList.set(requeued, newNodeList.get(index));
                requeued++;
            } else {
                lastStart = newPackedStart;
            }
        }
        for (int index = 0; index < requeued; index++) {
            int entry = newNodeList.get(index);
            intervalTree.setLeft(entry, 0);
            intervalTree.setMin(entry, intervalTree.getValue(entry));
            intervalTree.setRight(entry, 0);
            intervalTree.setParent(entry, 0);
            intervalTree.recycle(entry);
        }
        newNodeList.size = 0;
        intervalTree.reset();
        // start moves only after all the rewrites, which read its old value.
        this.start -= difference;
    }

    /**
     * There is no clamp, so the result is negative when end lies below start.
     */
    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntervalSet)) {
            return false;
        }
        IntervalSet intervalSet = (IntervalSet) other;
        // allowOverlap is not compared, so two sets that differ only in it are equal.
        return this.start == intervalSet.start && this.end == intervalSet.end && Equality.areEqual(this.tree, intervalSet.tree);
    }

    @Override
    public final int hashCode() {
        // Combines the tree, start and end with 31, matching the fields equals compares. For
        // example, tree hash 0, start 2 and end 5 give (0*31+2)*31+5 = 67.
        return (this.tree.hashCode() * 31 + this.start) * 31 + this.end;
    }

    public IntervalSet(IntervalSet intervalSet, int defaultMask) {
        // Bit 0 of defaultMask discards the source, giving the default 0 to 1000 window over an
        // empty tree; allowOverlap is always true on this path.
        this((defaultMask & 1) != 0 ? null : intervalSet, true);
    }

    /**
     * Stores the given tree itself without copying it.
     */
    public IntervalSet(IntervalTree intervalTree, int start, int end, boolean allowOverlap) {
        this.tree = intervalTree;
        this.start = start;
        this.end = end;
        this.allowOverlap = allowOverlap;
    }
}
