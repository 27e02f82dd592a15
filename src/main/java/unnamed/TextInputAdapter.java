/*
 * Creates input connections for a view's text editing. Each call writes the current text,
 * selection and IME options into the EditorInfo and lets the emoji helper adjust it when
 * configured. It then returns a new EditingInputConnection built from the value, the autoCorrect
 * flag and the layout, selection and core settings held in the mutable fields. Each returned
 * connection is also recorded weakly in connections.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

public final class TextInputAdapter implements InputConnectionFactory {
  public final View view;
  public final InputConfig config;

  /**
   * Defaults until reassigned. The fields are public and mutable, so createInputConnection uses
   * whatever was assigned last.
   */
  public OneArgFunction onEditCommand = new DefaultInputCallbacks((byte) 16);
  public OneArgFunction onImeAction = new DefaultInputCallbacks((byte) 17);
  public FormValue value = new FormValue(4, SelectionRange.EMPTY, "");
  public ImeSettings imeOptions = ImeSettings.DEFAULT;
  public final ArrayList connections = new ArrayList<>();
  /**
   * Built on first access without synchronization (LazyThreadSafetyMode.NONE), so it must be used
   * from a single thread.
   */
  public final LazyValue connectionLazy = kotlin.a.b(LazyThreadSafetyMode.NONE, new LazyInitializers(this, (byte) 16));

  public ViewHolderState layoutHolder;
  public androidx.compose.foundation.text.selection.j selectionController;
  public ViewSettings coreSelection;
  public final TextInputSession inputSession;

  public Rect cursorRect;

  public TextInputAdapter(
      View view, OneArgFunction flushBatchEvents, InputConfig config
  ) {
    this.view = view;
    this.config = config;
    this.inputSession = new TextInputSession(flushBatchEvents, config);
  }

  @Override
  public final InputConnection createInputConnection(EditorInfo outInfo) {
    FormValue currentValue = this.value;
    EditorInfoUtils.configure(outInfo, currentValue.annotatedText.text, currentValue.selection, imeOptions);
    OneArgFunction defaultCallback = androidx.compose.foundation.text.input.internal.d.a;
    // Runs after configure so the emoji step adjusts an EditorInfo that is already filled.
    if (EmojiHelper.isConfigured()) {
      EmojiHelper.get().updateEditorInfo(outInfo);
    }
    FormValue formValue = this.value;
    boolean autoCorrect = this.imeOptions.autoCorrect;
    ConnectionCallbacks recoverySnapshot = new ConnectionCallbacks(this, (byte) 26);
    ViewHolderState layoutState = this.layoutHolder;
    androidx.compose.foundation.text.selection.j selectionController = this.selectionController;
    ViewSettings coreSelection = this.coreSelection;
    EditingInputConnection adapter = new EditingInputConnection(formValue, recoverySnapshot, autoCorrect, layoutState, selectionController, coreSelection);

    // Held weakly so the list does not keep a finished connection alive. Entries are not removed
    // here, so the list grows by one on each call.
    WeakReference connectionReference = new WeakReference<>(adapter);
    this.connections.add(connectionReference);
    return adapter;
  }
}
