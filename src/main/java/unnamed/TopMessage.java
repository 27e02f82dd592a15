package unnamed;

import android.app.Activity;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

/** Forwarding class: Crouton.makeText (a crouton shown in the view group with the given id). */
public final class TopMessage {
    private TopMessage() {
    }

    public static Crouton make(Activity activity, CharSequence text, Style style, int viewGroupResId) {
        return Crouton.makeText(activity, text, style, viewGroupResId);
    }
}
