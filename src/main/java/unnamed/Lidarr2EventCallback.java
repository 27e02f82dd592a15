/*
 * One-argument callback bound to a Lidarr2 view model and event. It unboxes the argument as an int
 * and passes all three to applyEventValue when kind is 0, or to applyEventValueAlternate for any
 * other kind, returning that call's result.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.Contract;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewModel;

public final class Lidarr2EventCallback implements Function1 {
   public final byte kind;
   public final Lidarr2ViewModel viewModel;
   public final Contract.Event event;

   public Lidarr2EventCallback(Lidarr2ViewModel viewModel, Contract.Event event, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.event = event;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Contract.Event event = this.event;
      Lidarr2ViewModel viewModel = this.viewModel;
      // A non-Integer argument throws ClassCastException, and null throws NullPointerException
      // while unboxing.
      int id = (Integer) value;
      switch (kind) {
         case 0:
            return Lidarr2ViewModel.applyEventValue(viewModel, event, id);
         default:
            return Lidarr2ViewModel.applyEventValueAlternate(viewModel, event, id);
      }
   }
}
