package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

/**
 * Maps one input to one output according to kind. The input type depends on kind, so a mismatch
 * throws a ClassCastException. Every kind above 27 falls to historyItemId.
 */
// Kinds 5, 6 and 9 are the only bodies callers build (SharedConstants, SelectionHolder); the other bodies R8 merged into this class are kept in ArrSonarrMultiMapperMerged.java.
public final class ArrSonarrMultiMapper implements Function1 {
    public final byte kind;

    public ArrSonarrMultiMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 5:
                {
                    Offset offset = (Offset) o;
                    long packed = offset.packedValue;
                    // Both sign bits are masked off and the result is compared with a fixed
                    // sentinel. On a match, UNSPECIFIED_SIZE is returned instead of building a
                    // FloatSize from the high and low halves.
                    return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                            ? new FloatSize(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL))) : SharedConstants.UNSPECIFIED_SIZE;
                }
            case 6:
                {
                    FloatSize size = (FloatSize) o;
                    float width = size.width;
                    float height = size.height;
                    // The width bits go in the high 32 bits and the height bits in the low 32. The
                    // mask stops a negative height from sign-extending over the width. For
                    // example, 1.0f and -1.0f pack to 0x3F800000BF800000. Without the mask the
                    // result would be 0xFFFFFFFFBF800000.
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    return new Offset(packed);
                }
            case 9:
                {
                    List list = (List) o;
                    // Rebuilds a selection from a saved list. Index 0 is the item list and index 1
                    // is an optional start index. If index 1 is an Integer, indices 2 to 7 must
                    // all be present and non-null.
                    SelectionHolder selection = new SelectionHolder();
                    Object firstArg = list.get(0);
                    firstArg.getClass();
                    List items = (List) firstArg;
                    PostQueue queue = PostEntry.QUEUE;
                    queue.getClass();
                    ArrayList mapped = new ArrayList<>(items.size());
                    int size = items.size();
                    for (; index < size; index++) {
                        Object element = items.get(index);
                        // The mapper may return null, and those elements are dropped, so mapped
                        // can be shorter than items.
                        PostEntry entry = (PostEntry) ((Function1) queue.mapper).invoke(element);
                        if (entry != null) {
                            mapped.add(entry);
                        }
                    }
                    ((MutableState) selection.suggestions).setValue(mapped);
                    Object secondArg = list.get(1);
                    Integer integer;
                    if (secondArg instanceof Integer) {
                        integer = (Integer) secondArg;
                    } else {
                        integer = null;
                    }
                    // When index 1 is not an Integer, only the suggestions are restored and
                    // selectionState is left unchanged.
                    if (integer != null) {
                        Object thirdArg = list.get(2);
                        thirdArg.getClass();
                        long startValue = (Long) thirdArg;
                        Object fourthArg = list.get(3);
                        fourthArg.getClass();
                        String startName = (String) fourthArg;
                        Object fifthArg = list.get(4);
                        fifthArg.getClass();
                        int endInt = (Integer) fifthArg;
                        Object sixthArg = list.get(5);
                        sixthArg.getClass();
                        long endValue = (Long) sixthArg;
                        Object seventhArg = list.get(6);
                        seventhArg.getClass();
                        String endName = (String) seventhArg;
                        Object eighthArg = list.get(7);
                        eighthArg.getClass();
                        boolean flag = (Boolean) eighthArg;
                        // valueOf throws IllegalArgumentException if the stored name is not a
                        // ResolvedTextDirection constant.
                        ResolvedTextDirection startDirection = ResolvedTextDirection.valueOf(startName);
                        ResolvedTextDirection endDirection = ResolvedTextDirection.valueOf(endName);
                        SelectionRange range = new SelectionRange(new Selection.AnchorInfo(startDirection, integer, startValue),
                                new Selection.AnchorInfo(endDirection, endInt, endValue), flag);
                        ((MutableState) selection.selectionState).setValue(range);
                    }
                    return selection;
                }
            default:
                throw new IllegalArgumentException("ArrSonarrMultiMapper: kind " + kind + " has no body");
        }
    }
}
