package unnamed;

import com.solvonix.nzb360.settings.AddServiceSheetKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * One class stands in for many composable lambdas; kind chooses the function invoke calls and how
 * the captured slots are passed. Kind 0 is the add-service sheet's content (first the services,
 * second the context, third onDismiss, fifth the Prowlarr dialog state, fourth onNewProfile). The
 * other bodies R8 merged into this class are kept in ComposeLambdaWrapper2Merged.java; no caller
 * builds them.
 */
public final class ComposeLambdaWrapper2 implements Function3 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public ComposeLambdaWrapper2(Object first, Object second, Object third, Object fifth, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changedFlags) {
      int changed = (Integer) changedFlags;
      switch (this.kind) {
         case 0:
            return AddServiceSheetKt.sheetContent(as(this.first), as(this.second), as(this.third), as(this.fifth), as(this.fourth),
                  as(scope), (Composer) composer, changed);
         default:
            throw new IllegalArgumentException("ComposeLambdaWrapper2: kind " + this.kind + " has no body");
      }
   }

   /** The slot as the parameter type of the callee (an unchecked cast, as the lambda's own). */
   @SuppressWarnings("unchecked")
   private static <T> T as(Object value) {
      return (T) value;
   }
}
