/*
 * Tracks whether the current editor declares emoji-compat support. On refresh it builds a fresh
 * EditorInfo, has the source fill it, and checks the extras for the emoji-compat metadata key.
 * Without the key the emoji state is set to NONE. With it, the shared holder is set to true and
 * the state becomes a fixed true state. reset() always returns the state to NONE.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

public final class EmojiCompatStateUpdater extends LayoutDirectionResolver {
    public final ViewBridge emojiState;
    public final EditorInfoSource editorInfoSource;
    public final MutableState stateHolder;

    public EmojiCompatStateUpdater(ViewBridge emojiStateHolder, EditorInfoSource editorInfoSource, MutableState isReadyHolder) {
        this.emojiState = emojiStateHolder;
        this.editorInfoSource = editorInfoSource;
        this.stateHolder = isReadyHolder;
    }

    @Override
    public final void reset() {
        this.emojiState.state = DrawHelper.NONE;
    }

    @Override
    public final void refresh() {
        EditorInfo info = new EditorInfo();
        this.editorInfoSource.fillEditorInfo(info);
        BaseBundle extras = info.extras;
        boolean isEmojiSupported = false;
        // A null extras bundle counts the same as a missing key, so the editor is treated as
        // unsupported.
        if (extras != null && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
            isEmojiSupported = true;
        }
        if (!isEmojiSupported) {
            this.emojiState.state = DrawHelper.NONE;
            return;
        }
        ((MutableStateHolder) this.stateHolder).setValue(Boolean.TRUE);
        this.emojiState.state = new FixedState(true);
    }
}
