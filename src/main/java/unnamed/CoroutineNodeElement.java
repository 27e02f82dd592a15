/*
 * Describes a node that holds a three-argument function. create builds a fresh CoroutineNode
 * holding it, and update puts it into an existing node. Equality compares the function by
 * reference, so only a different function instance counts as a change.
 */
package unnamed;

final class CoroutineNodeElement extends ModifierNodeElement {
   public final Function3 node;

   public CoroutineNodeElement(Function3 node) {
      this.node = node;
   }

   @Override
   public final BringIntoViewRequesterNode create() {
      CoroutineNode coroutineNode = new CoroutineNode();
      coroutineNode.fn = this.node;
      return coroutineNode;
   }

   /**
    * Casts the target, so it must be a CoroutineNode such as one built by create.
    */
   @Override
   public final void update(BringIntoViewRequesterNode target) {
      ((CoroutineNode)target).fn = this.node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoroutineNodeElement)) {
         return false;
      } else {
         Function3 otherNode = ((CoroutineNodeElement)other).node;
         return this.node == otherNode;
      }
   }

   @Override
   public final int hashCode() {
      return this.node.hashCode();
   }
}
