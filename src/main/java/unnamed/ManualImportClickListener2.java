/*
 * Routes a click to the RadarrManualImportView given at construction: kind 0 calls
 * onInteractiveImportClick and any other kind calls onAutomaticImportClick, each with that view
 * and the clicked View.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.radarrviews.RadarrManualImportView;

public final class ManualImportClickListener2 implements View.OnClickListener {
   public final byte kind;
   public final RadarrManualImportView manualImportView;

   public ManualImportClickListener2(RadarrManualImportView view, byte kind) {
      this.kind = kind;
      this.manualImportView = view;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            RadarrManualImportView.onInteractiveImportClick(this.manualImportView, view);
            break;
         default:
            RadarrManualImportView.onAutomaticImportClick(this.manualImportView, view);
      }
   }
}
