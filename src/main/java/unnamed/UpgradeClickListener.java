/*
 * Click listener that calls one of two static handlers on UpgradeToProViewNew with its own
 * upgradeView and the clicked view. Type 0 picks finishOnBackClick, and every other value picks
 * finishOnCancelClick.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.UpgradeToProViewNew;

public final class UpgradeClickListener implements View.OnClickListener {
   public final byte type;
   public final UpgradeToProViewNew upgradeView;

   public UpgradeClickListener(UpgradeToProViewNew upgradeView, byte type) {
      this.type = type;
      this.upgradeView = upgradeView;
   }

   @Override
   public final void onClick(View view) {
      byte type = this.type;
      UpgradeToProViewNew upgradeView = this.upgradeView;
      switch(type) {
      case 0:
         UpgradeToProViewNew.finishOnBackClick(upgradeView, view);
         return;
      default:
         UpgradeToProViewNew.finishOnCancelClick(upgradeView, view);
      }
   }
}
