/*
 * Persistent list of more than 32 elements, kept as a trie of 32-slot arrays plus a separate tail
 * array holding the last 1 to 32 elements. Shift is the bit offset of the root level and drops by
 * 5 per level until it reaches the leaves at 0. Reads either walk the trie or go straight to the
 * tail. Every update copies only the arrays on the path it changes and returns a new list, leaving
 * this one as it was. Inserts and removals inside the trie ripple one element across later leaves
 * through a ViewBridge passed down the recursion, and tail overflow or underflow moves whole
 * leaves between the trie and the tail.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class TrieVector extends ImmutableListBuilder {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int shift;

    public TrieVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Lists of 32 or fewer elements fit a single array, so a smaller size is rejected here.
        if (size() <= 32) {
            Preconditions.fail("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        size();
        size();
        int length = tail.length;
    }

    // Inserts into a leaf and shifts the following leaves right; the element pushed out
    // of the last touched leaf is left in overflow.target.
    public static Object[] insertLeaf(Object[] node, int shift, int index, Object element, ViewBridge overflow) {
        int slot = VectorIndex.indexSegment(index, shift);
        Object[] source = node;
        if (shift == 0) {
            // With slot 0 the shift and the new element fill all 32 cells, so a fresh array is
            // enough; otherwise the cells before slot must be kept.
            Object[] leaf = slot == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayUtils.copyInto(node, slot + 1, leaf, slot, 31);
            // The last cell falls off this leaf and travels on to the next leaf, or back to the
            // caller.
            overflow.target = node[31];
            leaf[slot] = element;
            return leaf;
        }
        Object[] copyOf = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        Object child = source[slot];
        child.getClass();
        copyOf[slot] = insertLeaf((Object[]) child, childShift, index, element, overflow);
        int next = slot + 1;
        // Each later non-empty sibling takes the overflow at its front and passes its own last
        // element on, so the shift ripples to the end of this subtree.
        while (next < 32 && copyOf[next] != null) {
            Object sibling = source[next];
            sibling.getClass();
            copyOf[next] = insertLeaf((Object[]) sibling, childShift, 0, overflow.target, overflow);
            next++;
            source = node;
        }
        return copyOf;
    }

    // Removes the last leaf of the trie, storing it in removed.target.
    public static Object[] popLeaf(Object[] node, int shift, int index, ViewBridge removed) {
        Object[] child;
        int slot = VectorIndex.indexSegment(index, shift);
        // At shift 5 the slot holds a leaf, which is detached whole instead of recursed into.
        if (shift == 5) {
            removed.target = node[slot];
            child = null;
        } else {
            Object next = node[slot];
            next.getClass();
            child = popLeaf((Object[]) next, shift - 5, index, removed);
        }
        // Since the last leaf sits in the highest used slot, an empty child at slot 0 means this
        // node is now empty, so null travels up and the parent clears its slot as well.
        if (child == null && slot == 0) {
            return null;
        }
        Object[] copyOf = Arrays.copyOf(node, 32);
        copyOf[slot] = child;
        return copyOf;
    }

    public static Object[] setLeaf(int shift, int index, Object element, Object[] node) {
        int slot = VectorIndex.indexSegment(index, shift);
        // Only the nodes on the index's path are copied; all other subtrees stay shared with the
        // old vector.
        Object[] copyOf = Arrays.copyOf(node, 32);
        if (shift == 0) {
            copyOf[slot] = element;
        } else {
            Object child = copyOf[slot];
            child.getClass();
            copyOf[slot] = setLeaf(shift - 5, index, element, (Object[]) child);
        }
        return copyOf;
    }

    @Override // unnamed.ImmutableListBuilder
    public final ImmutableListBuilder insert(int index, Object element) {
        ColorResources.checkPositionIndex(index, size());
        // Inserting at size is a plain append and needs no shifting.
        if (index == size()) {
            return append(element);
        }
        int tailOffset = tailOffset();
        Object[] rootNode = this.root;
        // An index inside the trie pushes every later trie element right by one; the element
        // forced out of the last leaf becomes the new first tail element.
        if (index < tailOffset) {
            ViewBridge overflow = new ViewBridge(null, (byte) 29);
            Object[] newRoot = insertLeaf(rootNode, this.shift, index, element, overflow);
            return insertIntoTail(0, overflow.target, newRoot);
        }
        return insertIntoTail(index - tailOffset, element, rootNode);
    }

    @Override // unnamed.ImmutableListBuilder
    public final ImmutableListBuilder append(Object element) {
        // Example: size 40 gives tailOffset 32 and tailSize 8, so the element lands in tail cell
        // 8; at size 64 the tail is full and is pushed into the trie.
        int tailSize = size() - tailOffset();
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        if (tailSize < 32) {
            Object[] copyOf = Arrays.copyOf(tailNode, 32);
            copyOf[tailSize] = element;
            return new TrieVector(rootNode, copyOf, size() + 1, this.shift);
        }
        Object[] newTail = new Object[32];
        newTail[0] = element;
        return pushTailNode(rootNode, tailNode, newTail);
    }

    @Override // unnamed.ImmutableListBuilder
    public final VectorBuilder toBuilder() {
        Object[] tailNode = this.tail;
        int level = this.shift;
        Object[] rootNode = this.root;
        return new VectorBuilder(this, rootNode, tailNode, level);
    }

    @Override
    public final Object get(int index) {
        ColorResources.checkElementIndex(index, size());
        Object[] node;
        // Tail lookups skip the descent; trie lookups step down one level per 5 bits of shift and
        // finish on the leaf with the low 5 bits, e.g. index 40 ends at cell 8.
        if (tailOffset() <= index) {
            node = this.tail;
        } else {
            node = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = node[VectorIndex.indexSegment(index, level)];
                child.getClass();
                node = (Object[]) child;
            }
        }
        return node[index & 31];
    }

    @Override // unnamed.ImmutableListBuilder
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.ImmutableListBuilder
    public final ImmutableListBuilder removeAll(ElementPredicate predicate) {
        Object[] tailNode = this.tail;
        int level = this.shift;
        Object[] rootNode = this.root;
        VectorBuilder vectorBuilder = new VectorBuilder(this, rootNode, tailNode, level);
        vectorBuilder.removeAllWhere(predicate);
        return vectorBuilder.build();
    }

    @Override // unnamed.ImmutableListBuilder
    public final ImmutableListBuilder removeAt(int index) {
        ColorResources.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        int level = this.shift;
        Object[] rootNode = this.root;
        if (index >= tailOffset) {
            return withTailRemoved(rootNode, tailOffset, level, index - tailOffset);
        }
        // For a trie index, popTail shifts all later trie elements left and pulls the first tail
        // element into the last leaf; that element is then deleted from tail position 0.
        return withTailRemoved(popTail(rootNode, level, index, new ViewBridge(this.tail[0], (byte) 29)), tailOffset, level, 0);
    }

    @Override // unnamed.ImmutableListBuilder
    public final ImmutableListBuilder replaceAt(int index, Object element) {
        ColorResources.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        int level = this.shift;
        // Tail writes copy just the tail; trie writes rebuild one path through setLeaf.
        if (tailOffset <= index) {
            Object[] copyOf = Arrays.copyOf(tailNode, 32);
            copyOf[index & 31] = element;
            return new TrieVector(rootNode, copyOf, size(), level);
        }
        return new TrieVector(setLeaf(level, index, element, rootNode), tailNode, size(), level);
    }

    @Override // unnamed.ImmutableListBuilder
    public final ListIterator listIterator(int index) {
        ColorResources.checkPositionIndex(index, size());
        int size = size();
        // Number of trie levels including the leaves: shift 0 gives 1, shift 5 gives 2.
        int height = (this.shift / 5) + 1;
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        return new VectorListIterator(rootNode, index, tailNode, size, height);
    }

    public final TrieVector insertIntoTail(int tailIndex, Object element, Object[] rootNode) {
        int tailSize = size() - tailOffset();
        Object[] tailNode = this.tail;
        Object[] copyOf = Arrays.copyOf(tailNode, 32);
        // With room left, later tail elements move right by one inside the copy and the size
        // grows.
        if (tailSize < 32) {
            ArrayUtils.copyInto(tailNode, tailIndex + 1, copyOf, tailIndex, tailSize);
            copyOf[tailIndex] = element;
            return new TrieVector(rootNode, copyOf, size() + 1, this.shift);
        }
        // With a full tail, the new element stays in it, its old last element starts a fresh tail,
        // and the copy goes into the trie; e.g. at tailIndex 5, cells 5 to 30 move to 6 to 31.
        Object lastElement = tailNode[31];
        ArrayUtils.copyInto(tailNode, tailIndex + 1, copyOf, tailIndex, tailSize - 1);
        copyOf[tailIndex] = element;
        Object[] newTail = new Object[32];
        newTail[0] = lastElement;
        return pushTailNode(rootNode, copyOf, newTail);
    }

    // Moves the full tail into the trie, growing the trie by one level when the root is full.
    public final TrieVector pushTailNode(Object[] rootNode, Object[] fullTail, Object[] newTail) {
        // size includes the full tail being pushed, so this counts that leaf too; e.g. at shift 5
        // with 992 trie elements and a full tail (size 1024) leafCount is 32 and fits, while size
        // 1056 gives 33 and forces a new level.
        int leafCount = size() >> 5;
        int level = this.shift;
        if (leafCount <= (1 << level)) {
            return new TrieVector(newPath(level, rootNode, fullTail), newTail, size() + 1, this.shift);
        }
        // The old root becomes child 0 of a new root one level higher, and the pushed leaf is
        // threaded in beside it.
        Object[] newRoot = new Object[32];
        newRoot[0] = rootNode;
        int newLevel = level + 5;
        return new TrieVector(newPath(newLevel, newRoot, fullTail), newTail, size() + 1, this.shift + 5);
    }

    public final Object[] newPath(int level, Object[] node, Object[] leaf) {
        // size() is still the old size here, so size()-1 is the last index of the leaf being
        // pushed, which picks its slot on every level.
        int slot = VectorIndex.indexSegment(size() - 1, level);
        // A null node means this part of the path does not exist yet, so it is created empty.
        Object[] copyOf = node != null ? Arrays.copyOf(node, 32) : new Object[32];
        if (level == 5) {
            copyOf[slot] = leaf;
            return copyOf;
        }
        copyOf[slot] = newPath(level - 5, (Object[]) copyOf[slot], leaf);
        return copyOf;
    }

    // Removes the element at index and shifts the following elements left; carry.target
    // holds the element moved in from the next leaf and, on return, the removed one.
    public final Object[] popTail(Object[] node, int level, int index, ViewBridge carry) {
        int slot = VectorIndex.indexSegment(index, level);
        if (level == 0) {
            // At the leaf, cells after slot move left by one, the carried element fills cell 31,
            // and the removed cell is handed back through carry.
            Object[] leaf = slot == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayUtils.copyInto(node, slot, leaf, slot + 1, 32);
            leaf[31] = carry.target;
            carry.target = node[slot];
            return leaf;
        }
        // last is the highest used child: 31 for a full node, else the slot holding the last trie
        // element.
        int last = node[31] != null ? 31 : VectorIndex.indexSegment(tailOffset() - 1, level);
        Object[] copyOf = Arrays.copyOf(node, 32);
        int childLevel = level - 5;
        // Children right of slot run from last backwards, each giving up its first element to
        // carry before its left neighbour takes it at its end.
        if (slot + 1 <= last) {
            while (true) {
                Object child = copyOf[last];
                child.getClass();
                copyOf[last] = popTail((Object[]) child, childLevel, 0, carry);
                if (last == slot + 1) {
                    break;
                }
                last--;
            }
        }
        Object slotChild = copyOf[slot];
        slotChild.getClass();
        copyOf[slot] = popTail((Object[]) slotChild, childLevel, index, carry);
        return copyOf;
    }

    public final ImmutableListBuilder withTailRemoved(Object[] rootNode, int rootSize, int level, int tailIndex) {
        int tailSize = size() - rootSize;
        if (tailSize == 1) {
            // At shift 0 the root is itself one leaf, so the 32 remaining elements become a
            // SingleArrayVector.
            if (level == 0) {
                if (rootNode.length == 33) {
                    rootNode = Arrays.copyOf(rootNode, 32);
                }
                return new SingleArrayVector(rootNode);
            }
            // The tail would become empty, so the last trie leaf is detached and promoted to be
            // the new tail.
            ViewBridge removed = new ViewBridge(null, (byte) 29);
            Object[] popped = popLeaf(rootNode, level, rootSize - 1, removed);
            popped.getClass();
            Object lastLeaf = removed.target;
            lastLeaf.getClass();
            Object[] newTail = (Object[]) lastLeaf;
            // A root with nothing past child 0 drops a level, and that child becomes the root.
            if (popped[1] == null) {
                Object onlyChild = popped[0];
                onlyChild.getClass();
                return new TrieVector((Object[]) onlyChild, newTail, rootSize, level - 5);
            }
            return new TrieVector(popped, newTail, rootSize, level);
        }
        Object[] tailNode = this.tail;
        Object[] copyOf = Arrays.copyOf(tailNode, 32);
        int lastIndex = tailSize - 1;
        // Example: tailSize 5 and tailIndex 2 move cells 3 and 4 to 2 and 3, then cell 4 is
        // cleared and the size drops by one.
        if (tailIndex < lastIndex) {
            ArrayUtils.copyInto(tailNode, tailIndex, copyOf, tailIndex + 1, tailSize);
        }
        copyOf[lastIndex] = null;
        return new TrieVector(rootNode, copyOf, (rootSize + tailSize) - 1, level);
    }

    // Number of elements stored in the trie, i.e. the index of the first tail element.
    public final int tailOffset() {
        // Rounds size-1 down to a multiple of 32: size 33 or 64 gives 32 and size 65 gives 64, so
        // the tail always keeps at least one element.
        return (size() - 1) & (-32);
    }
}
