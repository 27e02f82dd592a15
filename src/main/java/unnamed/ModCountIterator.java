/*
 * Iterates the owner's entries, stopping with a concurrent-modification error once the owner's
 * table count differs from the one last recorded. remove() may be called once per next() and
 * deletes the last returned element through the owner.
 */
package unnamed;

/**
 * Iterator that checks the owner's modification count on each step and
 * forwards {@link #remove} to the owner's backing collection.
 */
public final class ModCountIterator extends IteratorBase {

    public Object lastReturned;
    public int expectedModCount;
    public final OwnerMap owner;
    /**
     * Set by next() and cleared by remove(), which allows exactly one removal per returned
     * element.
     */
    public boolean canRemove;

    public ModCountIterator(OwnerMap owner) {
        super(owner.backingSet, owner.table);
        this.owner = owner;
        this.expectedModCount = owner.table.modCount;
    }

    /**
     * The check runs before advancing, so a change made between calls is caught on the following
     * next().
     */
    @Override
    public Object next() {
        if (this.owner.table.modCount == this.expectedModCount) {
            Object nextObject = super.next();
            this.lastReturned = nextObject;
            this.canRemove = true;
            return nextObject;
        }
        CoroutineErrors.throwConcurrentModification();
        return null;
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            Object obj = this.lastReturned;
            OwnerMap owner = this.owner;
            BiometricChecker.backingMap(owner).remove(obj);
            this.lastReturned = null;
            this.canRemove = false;
            // Re-reads the count after its own removal, so that removal does not trip the next
            // call to next().
            this.expectedModCount = owner.table.modCount;
            // Keeps the inherited size in step with the element just removed.
            this.size--;
            return;
        }
        MissingViewLogger.reportIllegalRemove();
    }
}
