/*
 * Adapter that reports whether the platform TextAttribute marks a text suggestion as selected.
 */
package unnamed;

import android.view.inputmethod.TextAttribute;

public final class TextAttributeWrapper implements SuggestionStateSource {
    public final TextAttribute textAttribute;

    public TextAttributeWrapper(Object textAttribute) {
        // The cast happens at construction, so a wrong type fails here rather than on the first
        // query.
        this.textAttribute = (TextAttribute) textAttribute;
    }

    @Override
    public final boolean isSuggestionSelected() {
        return textAttribute.isTextSuggestionSelected();
    }
}
