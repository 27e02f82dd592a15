/*
 * Builds an InputConnection each time the editor asks for one. It resets the shared flag and
 * counter, then wires a fresh EditSession and the captured collaborators into an
 * InputSessionConfig. It updates the EditorInfo and wraps the config and EditorInfo in the
 * returned connection.
 */
package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef

class TextInputSessionFactory(
    @JvmField val ignoredFlag: BooleanRef,
    @JvmField val counter: IntRef,
    @JvmField val textFieldState:
        androidx.compose.foundation.text.input.internal.m,
    @JvmField val textLayoutState: LayoutStateHolder,
    @JvmField val inputTransform: TextTransformer,
    @JvmField val onImeAction: OneArgFunction,
    @JvmField val undoManager: UndoHistory,
    @JvmField val filter: TextFilter,
    @JvmField val scope: ZeroArgFunction,
    @JvmField val keyboardState: KeyboardConfig,
    @JvmField val onEditorAction: OneArgFunction,
) : InputConnectionFactory {
    override fun createInputConnection(outAttrs: EditorInfo): InputConnection {
        val ignoredFlag = this.ignoredFlag
        // Both refs are reset for each new connection, and the same ref objects go into the
        // config, so values left by an earlier session do not carry over.
        ignoredFlag.element = false
        val counter = this.counter
        counter.element = 0
        val textFieldState = this.textFieldState
        val editSession = EditSession(textFieldState)
        val config = InputSessionConfig(0)
        config.editSession = editSession
        config.textFieldState = textFieldState
        config.inputTransform = inputTransform
        config.onImeAction = onImeAction
        config.undoManager = undoManager
        config.ignoredFlag = ignoredFlag
        config.counter = counter
        config.filter = filter
        config.scope = scope
        config.keyboardState = keyboardState
        config.onEditorAction = onEditorAction
        // The same EditSession serves as both editSession and activeSession.
        config.activeSession = editSession
        // outAttrs is filled from the text field and layout state before it is handed on with the
        // config.
        EditorInfoConfig.update(
            outAttrs,
            textFieldState.f(),
            textFieldState.f().u,
            textLayoutState,
        )
        return androidx.compose.foundation.text.input.internal.e(config, outAttrs)
    }
}
