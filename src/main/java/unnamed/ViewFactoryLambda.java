package unnamed;

import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Forwards the owner callback to the handler selected by kind.
// Kind 29 (the default branch) is the top app bar's navigation (menu) icon action, which opens the start pane; the other bodies R8 merged into this class are kept in ViewFactoryLambdaMerged.java.
public final class ViewFactoryLambda implements Function0 {
   /**
    * Fixed at construction. Values 0-7 reach the series detail handlers, 8-27 the series list, and
    * 28 the episode card.
    */
   public final byte kind;
   public final Function1 owner;

   public ViewFactoryLambda(Function1 owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Every call goes to exactly one handler, and that handler's result is returned unchanged.
    */
   @Override
   public final Object invoke() {
      switch (this.kind) {
         default:
            return TopAppBarKt.on_open_start_pane(this.owner);
      }
   }
}
