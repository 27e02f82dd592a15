/*
 * One click-listener class serves five buttons of CustomHeadersView. The kind set at construction
 * chooses the static handler, which receives the view and the clicked View. Kinds 0 to 3 map to
 * back, add-header, save and paste-key. Every other value maps to paste-value.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeadersView;

public final class CustomHeadersClickListener implements View.OnClickListener {
    public final CustomHeadersView view;
    public final byte kind;

    public CustomHeadersClickListener(CustomHeadersView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        byte selector = kind;
        CustomHeadersView view = this.view;

        switch (selector) {
            case 0: {
                CustomHeadersView.onBackClicked(view, v);
                return;
            }
            case 1: {
                CustomHeadersView.onAddHeaderClicked(view, v);
                return;
            }
            case 2: {
                CustomHeadersView.onSaveClicked(view, v);
                return;
            }
            case 3: {
                CustomHeadersView.onPasteKeyClicked(view, v);
                return;
            }
            // Any kind outside 0 to 3 ends up here, so an unexpected value acts as a paste-value
            // click.
            default: {
                CustomHeadersView.onPasteValueClicked(view, v);
                return;
            }
        }
    }
}
