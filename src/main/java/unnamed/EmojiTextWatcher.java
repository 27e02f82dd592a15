/*
 * Keeps emoji spans in an EditText up to date as the user types. onTextChanged records where the
 * latest change started and how many characters it inserted, and afterTextChanged reads those two
 * fields, so the watcher callbacks must arrive in their usual order. Depending on the emoji
 * manager's load state, it either processes only the inserted range or registers a span watcher.
 * The static updateEmojis reprocesses the whole text and puts the selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Number of characters inserted by the last change; it is 0 for a pure deletion, which
     * afterTextChanged skips.
     */
    public int changeCount;
    public int changeStart;
    /**
     * Set true in the constructor; when false, afterTextChanged does nothing.
     */
    public boolean enabled;
    public final EditText mEditText;
    /**
     * Created on first need and then reused, so every registration passes the same watcher for
     * this EditText.
     */
    public SpanWatcher spanWatcher;

    public EmojiTextWatcher(EditText editText) {
        this.mEditText = editText;
        this.enabled = true;
    }

    /**
     * Acts only when i is 1 and the view is attached. It processes the whole text (0 to its
     * length, or 0 to 0 when there is no editable), then restores the selection saved before
     * processing.
     */
    public static void updateEmojis(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiManager emojiManager = EmojiManager.getInstance();
            int length = editableText == null ? 0 : editableText.length();
            emojiManager.process(0, length, 0, editableText);
            // Selection getters give a negative value when there is no selection. Both ends valid
            // restores the range, only the start puts the cursor at the start, only the end puts
            // it at the end, and neither leaves the selection untouched.
            if (selectionStart >= 0) {
                if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionStart, selectionEnd);
                    return;
                } else {
                    Selection.setSelection(editableText, selectionStart);
                    return;
                }
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.mEditText;
        // Skips all work in edit mode, when disabled, or before the emoji manager is initialized.
        if (editText.isInEditMode() || !this.enabled || !EmojiManager.isInitialized()) {
            return;
        }
        int i2 = this.changeStart;
        int i3 = this.changeCount;
        // Load state 1 processes just the inserted range: inserting 2 characters at index 5
        // processes 5 to 7. States 0 and 3 fall through to register the span watcher, and any
        // other state does nothing.
        if (i3 > 0) {
            EmojiManager emojiManager = EmojiManager.getInstance();
            int loadState = emojiManager.getLoadState();
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return;
                    }
                } else {
                    EmojiManager.getInstance().process(i2, i3 + i2, 0, editable);
                    return;
                }
            }
            EmojiManager emojiManager2 = EmojiManager.getInstance();
            SpanWatcher spanWatcher = this.spanWatcher;
            if (spanWatcher == null) {
                spanWatcher = new SpanWatcher(editText);
                this.spanWatcher = spanWatcher;
            }
            emojiManager2.registerWatcher(spanWatcher);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Only the start and the inserted count are kept; the removed count i2 is ignored.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.changeStart = i;
        this.changeCount = i3;
    }
}
