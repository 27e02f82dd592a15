/*
 * Forwards a list item click to the dialog's click listener with the clicked position, then closes
 * the dialog unless single-choice mode is set, in which case the dialog stays open.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams $params;
    public final DialogController controller;

    public AlertItemClickListener(DialogParams $params, DialogController controller) {
        this.$params = $params;
        this.controller = controller;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The listener runs before any dismiss, so it is called while the dialog is still showing.
        this.$params.onClickListener.onClick(this.controller.dialog, i);
        if (this.$params.isSingleChoice) {
            return;
        }
        this.controller.dialog.dismiss();
    }
}
