/*
 * Runs one of several reads or actions on a selection state c, chosen by the byte given at
 * construction; values 0 to 8 each have a case and all others take the default. Cases 0 to 5 and 7
 * return values taken or computed from the state. Cases 6 and 8 and the default act on the state
 * and return Unit. Case 3 maps cursor or selection positions through the coordinates returned by
 * s() and clips them to the mapped bounding box.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.m;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.foundation.text.input.internal.selection.c;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

// One class for several selection-state callbacks; the byte picks which one runs.
public final class TextSelectionInvoker implements ZeroArgFunction {
    public final byte charOffsetMap;
    public final c selectionState;

    public TextSelectionInvoker(c selectionState, byte variant) {
        this.charOffsetMap = variant;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        // The byte widens to int, so negative values also reach the default case.
        int i = this.charOffsetMap;
        Unit unit = Unit.INSTANCE;
        c state = this.selectionState;
        switch (i) {
            case 0:
                return state.r(true, false);
            case 1:
                return state.r(false, false);
            case 2:
                return state.l(false).a;
            case 3:
                // Bounds of the cursor or selection, clipped to the visible text bounds.
                RectF result = null;
                m fieldState = state.a;
                // Proceeds only if the value in s matches the shape of the range packed in u:
                // Cursor when it is collapsed, Selection otherwise. Any mismatch returns null.
                if (TextRange.isCollapsed(fieldState.f().u) ? ((StateValue) state.s).getValue() == TextToolbarState.Cursor : ((StateValue) state.s).getValue() == TextToolbarState.Selection) {
                    // Also requires n() to return null and the Boolean in k to be true.
                    if (state.n() == null && ((Boolean) ((StateValue) state.k).getValue()).booleanValue()) {
                        MediaItem layoutCoordinates = state.s();
                        if (layoutCoordinates != null) {
                            RectF rect = PaddingModifiers.boundingBox(layoutCoordinates);
                            RectF containerRect = Rects.fromOffsetAndSize(layoutCoordinates.mapOffset(rect.topLeft()), rect.size());
                            MediaItem layoutCoordinates2 = state.s();
                            if (layoutCoordinates2 != null) {
                                long selection = fieldState.f().u;
                                RectF contentRect;
                                if (TextRange.isCollapsed(selection)) {
                                    RectF cursorRect = state.m();
                                    contentRect = Rects.fromOffsetAndSize(layoutCoordinates2.mapOffset(cursorRect.topLeft()), cursorRect.size());
                                } else {
                                    // Offsets are packed longs: the high 32 bits hold x and the
                                    // low 32 bits hold y, each stored as raw float bits.
                                    long startOffset = layoutCoordinates2.mapOffset(state.q(true));
                                    long endOffset = layoutCoordinates2.mapOffset(state.q(false));
                                    PagedData layoutResult = state.b_2.b.b();
                                    if (layoutResult == null) {
                                        contentRect = RectF.EMPTY;
                                    } else {
                                        // Maps the point (0, top) for the cursor rect at the
                                        // offset in selection's high half and keeps only the
                                        // mapped y. The zero high half reads as x = 0.0f. The next
                                        // line does the same for the low half.
                                        float startTop = Float.intBitsToFloat((int) (layoutCoordinates2.mapOffset(Float.floatToRawIntBits(layoutResult.cursorRect((int) (selection >> 32)).top) & 4294967295L) & 4294967295L));
                                        float endTop = Float.intBitsToFloat((int) (layoutCoordinates2.mapOffset(Float.floatToRawIntBits(layoutResult.cursorRect((int) (selection & 4294967295L)).top) & 4294967295L) & 4294967295L));
                                        float min = Math.min(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (endOffset >> 32)));
                                        float max = Math.max(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (endOffset >> 32)));
                                        // Equal x values would give a zero-width rectangle, so the
                                        // right edge moves out by 1; min = max = 40 gives left 40
                                        // and right 41.
                                        float right = min == max ? 1.0f + max : max;
                                        // The top is the smaller of the two mapped tops, and the
                                        // bottom is the larger y of the two mapped endpoints.
                                        contentRect = new RectF(min, Math.min(startTop, endTop), right, Math.max(Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (endOffset & 4294967295L))));
                                    }
                                }
                                // A content rectangle lying entirely outside the container leaves
                                // the result null rather than an empty intersection.
                                if (contentRect.overlaps(containerRect)) {
                                    result = contentRect.intersect(containerRect);
                                }
                            } else {
                                ThrowHelpers.failIllegalStateVoid("textLayoutCoordinates should not be null.");
                                MissingViewLogger.abort();
                            }
                        }
                    }
                }
                return result;
            case 4:
                return (RectF) state.x.getValue();
            case 5:
                return state.a.f();
            case 6:
                state.b();
                return unit;
            case 7:
                return Boolean.valueOf(!((Boolean) ((StateValue) state.t).getValue()).booleanValue());
            case 8:
                m textFieldState = state.a;
                TextEditState textState = textFieldState.a;
                EditFilter undoState = textFieldState.b_2;
                TextFieldEditUndoBehavior behavior = TextFieldEditUndoBehavior.MergeIfPossible;
                // Clears the text in this order. First the tracked changes are cleared. Then the
                // whole range from 0 to length is deleted (0 to 3 for "abc"; empty text deletes
                // nothing). Next the edit is committed with b_2 using MergeIfPossible, editing is
                // finished, and the buffer's snapshot is applied.
                textState.buffer.changeTracker().clearChanges();
                EditBuffer buffer = textState.buffer;
                BufferEdits.deleteRange(buffer, 0, buffer.text.length());
                textState.commitEdit(undoState, true, behavior);
                textState.finishEditing(true);
                textState.applySnapshot(textState.buffer.snapshot);
                return unit;
            default:
                // The function in l is optional: when it is null nothing runs, and Unit is
                // returned in both cases.
                ZeroArgFunction zeroArgFunction = state.l;
                if (zeroArgFunction != null) {
                    zeroArgFunction.invoke();
                }
                return unit;
        }
    }
}
