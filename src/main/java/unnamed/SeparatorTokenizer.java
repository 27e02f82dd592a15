/*
 * Splits the text of a MultiAutoCompleteTextView into tokens at any character in the separators
 * list, and appends a separator after a completed token. Every method reads the list on each call,
 * so it must be set before the tokenizer is used.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;

public final class SeparatorTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    public ArrayList separators;

    @Override // android.widget.MultiAutoCompleteTextView.Tokenizer
    public final int findTokenEnd(CharSequence charSequence, int i) {
        int length = charSequence.length();
        // Scans forward from the cursor to the first separator; if none is left, the token runs to
        // the end of the text.
        while (i < length) {
            if (this.separators.contains(Character.valueOf(charSequence.charAt(i)))) {
                return i;
            }
            i++;
        }
        return length;
    }

    @Override // android.widget.MultiAutoCompleteTextView.Tokenizer
    public final int findTokenStart(CharSequence charSequence, int i) {
        int i2 = i;
        // Walks back to just after the previous separator, then skips leading spaces without
        // passing the cursor. For example, in "a, bc" with the cursor at 5 and ',' as separator,
        // the walk stops at 2 and skipping the space gives 3.
        while (i2 > 0 && !this.separators.contains(Character.valueOf(charSequence.charAt(i2 - 1)))) {
            i2--;
        }
        while (i2 < i && charSequence.charAt(i2) == ' ') {
            i2++;
        }
        return i2;
    }

    @Override // android.widget.MultiAutoCompleteTextView.Tokenizer
    public final CharSequence terminateToken(CharSequence charSequence) {
        String str;
        ArrayList arrayList = this.separators;
        int length = charSequence.length();
        while (true) {
            // Trailing spaces are ignored when checking whether the token already ends in a
            // separator, and such a token is returned unchanged.
            if (length <= 0 || charSequence.charAt(length - 1) != ' ') {
                break;
            }
            length--;
        }
        if (length > 0 && arrayList.contains(Character.valueOf(charSequence.charAt(length - 1)))) {
            return charSequence;
        }
        // The first separator is appended, unless it is a space and another separator exists; then
        // the second is used. So the list [' ', ','] appends ", ".
        if (arrayList.size() <= 1 || ((Character) arrayList.get(0)).charValue() != ' ') {
            str = arrayList.get(0) + " ";
        } else {
            str = arrayList.get(1) + " ";
        }
        if (charSequence instanceof Spanned) {
            // Spans are copied from the original text so that its formatting survives the appended
            // separator.
            SpannableString spannableString = new SpannableString(charSequence + str);
            TextUtils.copySpansFrom((Spanned) charSequence, 0, charSequence.length(), Object.class, spannableString, 0);
            return spannableString;
        }
        return charSequence + str;
    }
}
