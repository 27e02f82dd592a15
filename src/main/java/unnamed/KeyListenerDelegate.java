/*
 * Wraps a KeyListener and forwards every call to it, except that onKeyDown first offers backspace
 * and forward-delete keys to eo.y.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerDelegate implements KeyListener {

    public final KeyListener delegate;

    public KeyListenerDelegate(KeyListener keyListener) {

        this.delegate = keyListener;

    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {

        this.delegate.clearMetaKeyState(view, editable, i);

    }

    @Override
    public final int getInputType() {

        return this.delegate.getInputType();

    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {

        // eo.y gets the flag false for KEYCODE_DEL and true for KEYCODE_FORWARD_DEL; all other
        // keys skip it.
        boolean handleDelete;

        if (i == KeyEvent.KEYCODE_DEL) {

            handleDelete = eo.y(editable, keyEvent, false);

        } else if (i == KeyEvent.KEYCODE_FORWARD_DEL) {

            handleDelete = eo.y(editable, keyEvent, true);

        } else {

            handleDelete = false;

        }

        // When eo.y returns true the key is consumed here: meta key state is adjusted as after a
        // normal keypress, and the wrapped listener never sees the event. When it returns false,
        // the delete falls through to the wrapped listener.
        if (handleDelete) {

            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);

            return true;

        }

        return this.delegate.onKeyDown(view, editable, i, keyEvent);

    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {

        return this.delegate.onKeyOther(view, editable, keyEvent);

    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {

        return this.delegate.onKeyUp(view, editable, i, keyEvent);

    }

}
