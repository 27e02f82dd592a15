package unnamed;

import android.widget.TextView;

/** R8-outlined text helper: the built text with a suffix appended, shown in the view. */
public final class TextSuffixHelper {
    private TextSuffixHelper() {
    }

    public static void setText(StringBuilder text, String suffix, TextView view) {
        text.append(suffix);
        view.setText(text.toString());
    }
}
