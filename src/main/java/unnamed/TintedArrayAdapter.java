/*
 * Supplies dropdown rows for a MaterialAutoCompleteTextView and highlights the row whose text
 * equals the field's current text. updateColors derives a ripple list and a selected-state list
 * from the view's D and C values and caches them in fields. The constructor runs it once, and
 * getView reads the cached lists for every row, so a later change to D only takes effect after
 * updateColors is called again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final MaterialAutoCompleteTextView textView;
    public ColorStateList rippleTintList;
    public ColorStateList selectedTintList;

    public TintedArrayAdapter(MaterialAutoCompleteTextView materialAutoCompleteTextView,
                              Context context, int resource, String[] strings) {
        super(context, resource, strings);
        this.textView = materialAutoCompleteTextView;
        updateColors();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textViewItem = (TextView) view;

            Drawable backgroundDrawable = null;

            // Only a row matching the current text gets a background, and only while C is nonzero.
            // Every other row gets null below, which also clears a highlight left on a recycled
            // convertView.
            if (textView.getText().toString().contentEquals(textViewItem.getText()) && this.textView.C != 0) {
                Drawable handleDrawable = new ColorDrawable(this.textView.C);
                backgroundDrawable = handleDrawable;
                ColorStateList colorStateList = this.rippleTintList;
                // Without a ripple list the row keeps the plain ColorDrawable. With one, that
                // drawable is tinted with selectedTintList and becomes the content of a
                // RippleDrawable, whose null mask bounds the ripple by that content.
                if (colorStateList != null) {
                    handleDrawable.setTintList(this.selectedTintList);
                    RippleDrawable ripple = new RippleDrawable(colorStateList, handleDrawable, null);
                    FocusRingDrawable ringDrawable = FocusRingDrawable.f(getContext(), ripple, null);
                    if (ringDrawable != null) {
                        int[] x = this.textView.x;
                        ringDrawable.F.x = x;
                    }
                    backgroundDrawable = ripple;
                }
            }

            textViewItem.setBackground(backgroundDrawable);
        }
        return view;
    }

    public final void updateColors() {
        ColorStateList listRipple = null;
        ColorStateList listSelected = null;

        ColorStateList ddColor = this.textView.D;

        if (ddColor != null) {
            // Pressed rows take D's pressed colour, and every other state gets 0, a fully
            // transparent colour, so the ripple shows only while pressed.
            listRipple = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]},
                    new int[]{ddColor.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0});
        }

        if (this.textView.C != 0 && this.textView.D != null) {
            // A negative attribute requires the state to be absent. Rows that are selected or
            // hovered but not pressed get D's colour for that state composited with C, and the
            // fallback colour for all other states is C itself.
            listSelected = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed},
                            new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed},
                            new int[0]},
                    new int[]{
                            ColorInterpolator.composite(this.textView.D.getColorForState(
                                    new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, 0), this.textView.C),
                            ColorInterpolator.composite(this.textView.D.getColorForState(
                                    new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, 0), this.textView.C),
                            this.textView.C});
        }

        // Both fields are replaced together, so a null D clears both lists and a zero C clears
        // only the selected list.
        this.rippleTintList = listRipple;
        this.selectedTintList = listSelected;
    }
}
