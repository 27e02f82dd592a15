/*
 * Adapts three untyped arguments to one of two composable functions over a held manual-import UI
 * state: mode 0 calls submitButton and any other mode calls automaticImportLabel. Both casts take
 * the first argument as BaseCallback and the second as mz0, and unbox the third as an int, so
 * arguments of the wrong type fail with ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewKt;

public final class ManualImportComposableLambda2 implements ih2 {
   public final byte mode;
   public final Sonarr2ManualImportContract.UIState state;

   public ManualImportComposableLambda2(Sonarr2ManualImportContract.UIState state, byte mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
    switch (this.mode) {
      case 0:
         Sonarr2ManualImportContract.UIState state = this.state;
         BaseCallback c = (BaseCallback)p0;
         mz0 comp = (mz0)p1;
         int flags = ((Integer)p2).intValue();
         return Sonarr2ManualImportComposablesKt.submitButton(state, c, comp, flags);
      default:
         state = this.state;
         c = (BaseCallback)p0;
         comp = (mz0)p1;
         flags = ((Integer)p2).intValue();
         return Sonarr2ManualImportViewKt.automaticImportLabel(state, c, comp, flags);
     }
   }
}
