/*
 * Binding operation whose single argument is an update scope. When the composition has a pending
 * set, it wraps the set in a holder, stores the holder in the slot table under the scope (creating
 * the table if absent) and queues an event for the holder with -1. With no pending set it does
 * nothing.
 */
package unnamed;

import java.util.Set;

public final class SetBindingOp extends BindingOp {
   /**
    * Shared instance with code 0, one op and one argument.
    */
   public static final SetBindingOp DEFAULT = new SetBindingOp(0, 1, 1);

   public SetBindingOp(int code, int opCount, int argCount) {
      super(code, opCount, argCount);
   }

   @Override
   public final void bindSet(BindingReader reader, BindingPoint scope, BindingWriter subject, BindingState composition, BindingSink target) {
      ScopeUpdateScope updateScope = (ScopeUpdateScope) reader.argument(0);
      Set pending = composition.pending;
      if (pending != null) {
         SetHolder holder = new SetHolder(pending);
         SlotTable slots = composition.slots;
         if (slots == null) {
            long[] emptyKeys = LongArrays.EMPTY;
            slots = new SlotTable();
            composition.slots = slots;
         }

         slots.put(updateScope, holder);
         composition.queue.enqueue(new SetBindingEvent(holder, -1));
      }

   }
}
