package unnamed;

import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;
import kotlin.jvm.functions.Function1;

/**
 * One class backs many single-argument lambdas. The kind byte picks the body, and the input is
 * cast to whatever that body expects. A kind paired with the wrong input type fails with
 * ClassCastException.
 * Kind 6 is the only body a caller builds (the Unraid notification item's default dismiss handler); the other bodies R8
 * merged into this class are kept in DispatchFunctionMerged.java.
 */
public final class DispatchFunction implements Function1 {
   // Selects which lambda body invoke runs
   public final byte kind;

   public DispatchFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Object result;
      switch(kind) {
      case 6:
         result = NotificationItemKt.defaultDismiss((String)input);
         break;
      default:
         throw new IllegalArgumentException("DispatchFunction: kind " + kind + " has no body");
      }

      return result;
   }
}
