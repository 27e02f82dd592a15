/*
 * Sends a dialog button press to one of six upgrade screen handlers chosen by kind, passing the
 * activity, the dialog and the button. 0 opens the privacy policy, 1 contacts about a payment
 * error, 2 finishes on dismiss, 3 contacts support, 4 sends feedback, and any other value chooses
 * an account.
 */
package unnamed;

import android.content.DialogInterface;

import com.solvonix.nzb360.UpgradeToProViewNew;

public final class UpgradeDialogClickListener implements DialogInterface.OnClickListener {
    public final UpgradeToProViewNew activity;
    /**
     * Fixed per instance; every value outside 0 to 4 reaches the account chooser.
     */
    public final byte kind;

    public UpgradeDialogClickListener(UpgradeToProViewNew upgradeToProViewNew, byte b) {
        kind = b;
        activity = upgradeToProViewNew;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is passed through unchanged, so each handler can tell which button was pressed.
        byte kind = this.kind;
        UpgradeToProViewNew activity = this.activity;
        switch (kind) {
            case 0:
                UpgradeToProViewNew.onOpenPrivacyPolicy(activity, dialog, which);
                return;
            case 1:
                UpgradeToProViewNew.onPaymentErrorContactClicked(activity, dialog, which);
                return;
            case 2:
                UpgradeToProViewNew.finishOnDismiss(activity, dialog, which);
                return;
            case 3:
                UpgradeToProViewNew.onContactSupportClicked(activity, dialog, which);
                return;
            case 4:
                UpgradeToProViewNew.onSendFeedbackClicked(activity, dialog, which);
                return;
            default:
                UpgradeToProViewNew.onChooseAccountClicked(activity, dialog, which);
                return;
        }
    }
}
