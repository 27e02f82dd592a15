/*
 * Immutable link in a hash chain that stores a key, its precomputed hash and the following node.
 * The Node getters return these final fields, so a node's chain position and hash never change
 * after construction.
 */
package unnamed;

public abstract class HashNode implements Node {
    public final Object key;

    public final Node next;

    public final int hash;

    @Override // unnamed.Node
    public final Object getKey() {
        return this.key;
    }

    @Override // unnamed.Node
    public final Node getNext() {
        return this.next;
    }

    @Override // unnamed.Node
    public final int getHash() {
        return this.hash;
    }

    public HashNode(Object key, int hash, Node next) {
        this.key = key;
        this.hash = hash;
        this.next = next;
    }
}
