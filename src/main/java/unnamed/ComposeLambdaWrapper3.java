package unnamed;

import com.solvonix.nzb360.settings.AddServiceSheetKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * A composable lambda whose body the kind picks. Kind 2 is the confirm button of the add-service
 * sheet's Prowlarr dialog (primary the context, secondary onDismiss, tertiary the dialog state).
 * The other bodies R8 merged into this class are kept in ComposeLambdaWrapper3Merged.java; no
 * caller builds them.
 */
public final class ComposeLambdaWrapper3 implements Function2 {
   public final byte kind;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;

   public ComposeLambdaWrapper3(Object primary, Object secondary, Object tertiary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 2:
            return AddServiceSheetKt.prowlarrConfirmButton(as(this.primary), as(this.secondary), as(this.tertiary),
                  (Composer) composer, (Integer) changed);
         default:
            throw new IllegalArgumentException("ComposeLambdaWrapper3: kind " + this.kind + " has no body");
      }
   }

   /** The slot as the parameter type of the callee (an unchecked cast, as the lambda's own). */
   @SuppressWarnings("unchecked")
   private static <T> T as(Object value) {
      return (T) value;
   }
}
