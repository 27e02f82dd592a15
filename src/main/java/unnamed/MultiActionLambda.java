/*
 * Packs twelve unrelated single-argument actions into one function object; the kind byte chooses
 * the action, and first and second hold the two captured values it casts. Kinds 0, 1, 2, 7 and 10
 * and the default take a Throwable, undo a registration or tear state down, and return Unit. Kinds
 * 3, 4, 5 and 9 read the native KeyEvent from a wrapper and return TRUE when they act on it. Kind
 * 6 builds a snapshot, and kind 8 draws a blur layer.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.text.HandleState;
import androidx.work.impl.WorkerStoppedException;

public final class MultiActionLambda implements Function1 {
    public final byte kind;
    /**
     * What these hold depends on kind, so pairing a kind with the wrong values fails with
     * ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;

    public MultiActionLambda(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Sets kind 8 and keeps the layer and the draw parameters.
     */
    public MultiActionLambda(BlurEffectOwner owner, BlurLayer layer, BlurDrawParams params) {
        this.kind = (byte) 8;
        this.first = layer;
        this.second = params;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                InputConnectionRegistry registry = (InputConnectionRegistry) this.first;
                // Setting disposed, closing each live connection and clearing the map all happen
                // in one hold of the registry lock, so another holder of that lock never sees a
                // half-emptied registry.
                synchronized (registry.lock) {
                    registry.disposed = true;
                    IdentityArrayMap identityArrayMap = registry.connections;
                    Object[] objArr = identityArrayMap.content;
                    int size = identityArrayMap.size;
                    int index = 0;
                    while (index < size) {
                        // Entries are weak, so a holder that has been collected reads as null and
                        // is skipped; for a live one, its connection is closed and then set to
                        // null on the holder.
                        ConnectionHolder holder = (ConnectionHolder) ((WeakEntry) objArr[index]).get();
                        if (holder != null) {
                            InputConnection inputConnection = holder.connection;
                            if (inputConnection != null) {
                                inputConnection.closeConnection();
                            }
                            holder.connection = null;
                        }
                        index++;
                    }
                    registry.connections.clear();
                }
                // Session cleanup runs after the lock is released: the current request is set to
                // null and the job is cancelled.
                InputSessionState sessionState = ((androidx.compose.ui.platform.c) this.second).s;
                sessionState.currentRequest.set(null);
                sessionState.job.cancel();
                return Unit.INSTANCE;
            }
            // Kinds 1 and 2 unregister a frame callback wrapper, kind 1 from the FrameClock's list
            // under its lock and kind 2 straight from the Choreographer.
            case 1: {
                Throwable cause = (Throwable) obj;
                FrameClock clock = (FrameClock) this.first;
                FrameCallbackWrapper callback = (FrameCallbackWrapper) this.second;
                synchronized (clock.lock) {
                    clock.callbacks.remove(callback);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable cause = (Throwable) obj;
                ((Choreographer) ((ChoreographerHolder) this.first).choreographer).removeFrameCallback((FrameCallbackWrapper) this.second);
                return Unit.INSTANCE;
            }
            case 3: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                // All three conditions must hold: handle state Selection, key code 4 and event
                // type 1. Then d(null) runs on the second value and TRUE reports the event
                // consumed; otherwise FALSE leaves the event unconsumed.
                if (((TextFieldUiState) this.first).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4 && KeyEvents.getType(keyEvent) == 1) {
                    ((androidx.compose.foundation.text.selection.j) this.second).d(null);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 4: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                FocusManager focusManager = (FocusManager) this.first;
                // Shifting the key code left by 32 puts it in the same form as the long constants
                // it is compared with; a match on either of these two values moves focus with
                // direction 2.
                if (!ClickableModifier.keyEquals(KeyEvents.getKey(keyEvent), 81604378624L) && !ClickableModifier.keyEquals((long) keyEvent.getKeyCode() << 32, -4294967300294967296L)) {
                    // The shifted case is tested before the plain list below because 261993005056L
                    // appears there too; in the other order, shift plus that key would move focus
                    // with direction 1 instead of reaching hasFocusedChildren.
                    if (keyEvent.isShiftPressed() && ClickableModifier.keyEquals((long) keyEvent.getKeyCode() << 32, 261993005056L)) {
                        FocusRequester.hasFocusedChildren((FocusRequester) this.second);
                        return Boolean.TRUE;
                    }
                    if (!ClickableModifier.keyEquals((long) keyEvent.getKeyCode() << 32, 85899345920L)
                            && !ClickableModifier.keyEquals((long) keyEvent.getKeyCode() << 32, -4294967304589934592L)
                            && !ClickableModifier.keyEquals((long) keyEvent.getKeyCode() << 32, 261993005056L)) {
                        return Boolean.FALSE;
                    }
                    ((FocusOwner) focusManager).moveFocus(1, true);
                    return Boolean.TRUE;
                }
                ((FocusOwner) focusManager).moveFocus(2, true);
                return Boolean.TRUE;
            }
            case 5: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                // The primary shortcut is checked first, so an event that matches both shortcuts
                // runs only the first function.
                if (BatteryIconCache.isPrimaryShortcut(keyEvent)) {
                    ((ZeroArgFunction) this.first).invoke();
                    return Boolean.TRUE;
                }
                if (BatteryIconCache.isSecondaryShortcut(keyEvent)) {
                    ((ZeroArgFunction) this.second).invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 6: {
                androidx.compose.runtime.snapshots.a snapshot = (androidx.compose.runtime.snapshots.a) obj;
                long id;
                // The id is read and the counter bumped in one lock hold, so concurrent callers
                // never share an id; with nextId at 5, this snapshot gets 5 and the counter
                // becomes 6.
                synchronized (SnapshotIds.lock) {
                    long next = SnapshotIds.nextId;
                    SnapshotIds.nextId = 1 + next;
                    id = next;
                }
                Function1 readObserver = (Function1) this.first;
                Function1 writeObserver = (Function1) this.second;
                // The first value becomes the read observer and the second the write observer.
                return new ObservedSnapshot(id, snapshot, readObserver, writeObserver);
            }
            case 7: {
                Throwable cause = (Throwable) obj;
                androidx.compose.runtime.c runtimeState = (androidx.compose.runtime.c) this.first;
                Object lock = runtimeState.a;
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.second;
                synchronized (lock) {
                    runtimeState.b_2.remove(cancellableContinuation);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                BlurLayer layer = (BlurLayer) this.first;
                BlurDrawParams params = (BlurDrawParams) this.second;
                dev.chrisbanes.haze.blur.a effect = params.effect;
                effect.j.getClass();
                effect.b();

                DrawUtils.drawLayer(drawScope, null, layer, 0L, 0L, params.drawStyle, 12);
                throw null;
            }
            case 9: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                FocusManager focusManager = (FocusManager) this.first;
                InputDevice device = keyEvent.getDevice();
                // Anything failing these device, source and type checks returns FALSE without
                // being looked at further.
                if (device != null && device.supportsSource(513) && ((!device.isVirtual() || keyEvent.getSource() == 33554433) && KeyEvents.getType(keyEvent) == 2 && keyEvent.getSource() != 257)) {
                    // Key codes 19 to 22 each map to one moveFocus direction, in the order 5, 6, 3
                    // and 4, and return whether focus moved. Code 23 shows the keyboard when a
                    // controller exists and reports TRUE even when none does.
                    if (VectorIndex.isKey(19, keyEvent)) {
                        return Boolean.valueOf(((FocusOwner) focusManager).moveFocus(5, true));
                    }
                    if (VectorIndex.isKey(20, keyEvent)) {
                        return Boolean.valueOf(((FocusOwner) focusManager).moveFocus(6, true));
                    }
                    if (VectorIndex.isKey(21, keyEvent)) {
                        return Boolean.valueOf(((FocusOwner) focusManager).moveFocus(3, true));
                    }
                    if (VectorIndex.isKey(22, keyEvent)) {
                        return Boolean.valueOf(((FocusOwner) focusManager).moveFocus(4, true));
                    }
                    if (VectorIndex.isKey(23, keyEvent)) {
                        KeyboardController keyboardController = ((TextFieldUiState) this.second).keyboardController;
                        if (keyboardController != null) {
                            ((DelegatingKeyboardController) keyboardController).show();
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            case 10: {
                Throwable cause = (Throwable) obj;
                ((androidx.compose.foundation.text.input.internal.m) this.first).a.selectionListeners.remove((SelectionChangeListener) this.second);
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                // Only a WorkerStoppedException passes its stop reason to the first value; the
                // second value is cancelled with false for every cause, null included.
                if (cause instanceof WorkerStoppedException) {
                    ((StoppableWork) this.first).stop(((WorkerStoppedException) cause).getReason());
                }
                ((ExecutingFuture) this.second).cancel(false);
                return Unit.INSTANCE;
            }
        }
    }
}
