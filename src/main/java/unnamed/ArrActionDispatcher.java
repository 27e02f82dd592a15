/*
 * Two-argument callback that takes a Composer and an Integer and picks what to render by the kind
 * byte. Kind 0 renders the language profile dialog content and kind 1 the mark-failed sheet
 * content, each returning that call's result. Any other kind renders a divider and returns Unit.
 * The model function and the boolean are passed to whichever branch runs.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheetKt;

public final class ArrActionDispatcher implements Function2 {
   public final byte kind;
   public final ZeroArgFunction model;
   public final boolean showSheet;

   // the first argument is ignored; this constructor always selects the default branch
   public ArrActionDispatcher(int flags, ZeroArgFunction zeroArgFunction, boolean z) {
      this.kind = 2;
      this.showSheet = z;
      this.model = zeroArgFunction;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      byte b = this.kind;
      ZeroArgFunction zeroArgFunction = this.model;
      boolean z = this.showSheet;
      Composer composer = (Composer) obj;
      Integer num = (Integer) obj2;
      switch (b) {
         case 0:
            return ArrBazarrComponentsKt.LanguageProfileDialogContent(zeroArgFunction, z, composer, num);
         case 1:
            return ArrHistorySheetKt.MarkFailedSheetContent(zeroArgFunction, z, composer, num);
            default:
               // This branch ignores the incoming Integer and passes changed flags built from 1
               // instead.
               DividerComposable.render(zeroArgFunction, z, composer, RecomposeFlags.updateChangedFlags(1));
               return Unit.INSTANCE;
      }
   }

   /**
    * Pass kind 0 or 1 to reach the two named contents, since the other constructor always takes
    * the default branch.
    */
   public ArrActionDispatcher(byte kind, ZeroArgFunction model, boolean showSheet) {
      this.kind = kind;
      this.model = model;
      this.showSheet = showSheet;
   }
}
