/*
 * Consumer that applies a received Typeface to a text view, with the kind byte choosing the view
 * class. Kind 0 is for a button, kind 1 for an edit text, and any other value for a plain text
 * view.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public final class TypefaceApplier implements ValueConsumer {
    public final byte kind;
    public final TextView view;

    /**
     * The view must match the kind, or accept fails with ClassCastException.
     */
    public TypefaceApplier(TextView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            default:
                AppCompatTextView.access$1301((AppCompatTextView)view, (Typeface)obj);
                break;
            case 0:
                AppCompatButton.a((AppCompatButton)view, (Typeface)obj);
                break;
            case 1:
                AppCompatEditText.a((AppCompatEditText)view, (Typeface)obj);
                break;
        }
    }
}
