// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ResultMapper.java.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCardKt;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.ui.TorListKt;
import com.solvonix.nzb360.unraid.cards.SystemCardKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Function1 whose invoke runs one of many unrelated mappings picked by kind: labels for cards, a
 * database query, text-edit deltas around the selection, state rebuilt from saved lists, and item
 * keys. Cases that only cast their argument return Unit.
 */
public final class ResultMapperMerged implements Function1 {
    public final byte kind; // selects which mapping invoke applies

    /**
     * kind is stored unchecked, so a value outside 0–28, negative ones included, reaches the
     * default branch and fails with ClassCastException unless the argument is a TorItem.
     */
    public ResultMapperMerged(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Every case runs inside this try, so any Throwable, checked or not, leaves invoke
        // unchanged through sneakyThrow.
        try {
            byte kind = this.kind;
            // defaultResult is read only by case 16, delta stays null when an edit case finds no
            // target, and unit is the result of the cases kept for their side effects or casts.
            boolean defaultResult = true;
            EditDelta delta = null;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    return SystemCardKt.entryLabel((SystemEntry) arg0);
                case 1:
                    {
                        SqlConnection connection = (SqlConnection) arg0;
                        // getClass here forces a NullPointerException on a null connection before
                        // the query is prepared.
                        connection.getClass();
                        SqlStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            // Each row adds the text of column 0, so an empty table yields an
                            // empty list.
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            // Closing in finally releases the statement even when step or getText
                            // throws.
                            statement.close();
                        }
                        return list;
                    }
                case 2:
                    {
                        ((Float) arg0).getClass();
                        return unit;
                    }
                case 3:
                    return TautulliStreamsCardKt.sessionTitle((StreamSession) arg0);
                case 4:
                    return TautulliStreamsCardKt.sessionSubtitle((StreamSession) arg0);
                case 5:
                    return TautulliStreamsCardKt.sessionDetail((StreamSession) arg0);
                case 6:
                    {
                        ((Integer) arg0).intValue();
                        // The unboxing above throws on a null argument; otherwise the integer is
                        // ignored and the same shared header text is returned.
                        return SessionFactory.headerText;
                    }
                case 7:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) arg0;
                        return unit;
                    }
                case 8:
                    {
                        // deletes back to the previous character boundary
                        TextEditState result = (TextEditState) arg0;
                        String text = result.content.text;
                        long range = result.selection;
                        int emptyIndex = TextRanges.EMPTY_INDEX;
                        // Only the low 32 bits of the packed selection serve as the caret offset
                        // here.
                        int start = (int) (range & 0xFFFFFFFFL);
                        int prev;
                        // At offset 0 nothing lies before the caret, so prev is -1 and the result
                        // stays null.
                        if (start > 0) {
                            BoundaryFinder finder = LabelPositioner.boundaryFinder();
                            // With no boundary finder, or when it returns a negative index, the
                            // fallback steps back one code point, so a surrogate pair is removed
                            // as one character.
                            if (finder == null) {
                                if (start > 0) {
                                    prev = Character.offsetByCodePoints(text, start, -1);
                                } else {
                                    prev = -1;
                                }
                            } else {
                                prev = finder.previousBoundary(start - 1, text);
                                if (prev < 0) {
                                    if (start > 0) {
                                        prev = Character.offsetByCodePoints(text, start, -1);
                                    } else {
                                        prev = -1;
                                    }
                                }
                            }
                        } else {
                            prev = -1;
                        }
                        if (prev != -1) {
                            // Example: low bits 7 and a previous boundary at 6 give EditDelta(1,
                            // 0), one char removed before the caret.
                            int trimmedEnd = (int) (result.selection & 0xFFFFFFFFL) - prev;
                            delta = new EditDelta(trimmedEnd, 0);
                        }
                        return delta;
                    }
                case 9:
                    {
                        // deletes forward to the next character boundary
                        TextEditState result = (TextEditState) arg0;
                        String text = result.content.text;
                        long range = result.selection;
                        int emptyIndex = TextRanges.EMPTY_INDEX;
                        // nextCharBoundary returns -1 when no boundary follows, leaving the result
                        // null.
                        int offset = LabelPositioner.nextCharBoundary((int) (range & 0xFFFFFFFFL), text);
                        if (offset != -1) {
                            // Example: low bits 4 and a next boundary at 5 give EditDelta(0, 1).
                            int trimmedEnd = offset - (int) (result.selection & 0xFFFFFFFFL);
                            delta = new EditDelta(0, trimmedEnd);
                        }
                        return delta;
                    }
                case 10:
                    {
                        TextEditState result = (TextEditState) arg0;
                        // A null word start means no word lies before the caret and null is
                        // returned. Example: low bits 10 and word start 6 give EditDelta(4, 0).
                        Number wordStart = result.wordStartBefore();
                        if (wordStart != null) {
                            int posOffset = wordStart.intValue();
                            long range = result.selection;
                            int emptyIndex = TextRanges.EMPTY_INDEX;
                            delta = new EditDelta((int) (range & 0xFFFFFFFFL) - posOffset, 0);
                        }
                        return delta;
                    }
                case 11:
                    {
                        TextEditState result = (TextEditState) arg0;
                        // Example: low bits 10 and word end 14 give EditDelta(0, 4); a null end
                        // yields null.
                        Number wordEnd = result.wordEndAfter();
                        if (wordEnd != null) {
                            int posOffset = wordEnd.intValue();
                            long range = result.selection;
                            int emptyIndex = TextRanges.EMPTY_INDEX;
                            delta = new EditDelta(0, posOffset - (int) (range & 0xFFFFFFFFL));
                        }
                        return delta;
                    }
                case 12:
                    {
                        TextEditState result = (TextEditState) arg0;
                        // Same as the word case with the line start: low bits 20 and line start 12
                        // give EditDelta(8, 0).
                        Number lineStart = result.lineStartBefore();
                        if (lineStart != null) {
                            int posOffset = lineStart.intValue();
                            long range = result.selection;
                            int emptyIndex = TextRanges.EMPTY_INDEX;
                            delta = new EditDelta((int) (range & 0xFFFFFFFFL) - posOffset, 0);
                        }
                        return delta;
                    }
                case 13:
                    {
                        TextEditState result = (TextEditState) arg0;
                        // Low bits 20 and line end 31 give EditDelta(0, 11); null when no line end
                        // is found.
                        Number lineEnd = result.lineEndAfter();
                        if (lineEnd != null) {
                            int posOffset = lineEnd.intValue();
                            long range = result.selection;
                            int emptyIndex = TextRanges.EMPTY_INDEX;
                            delta = new EditDelta(0, posOffset - (int) (range & 0xFFFFFFFFL));
                        }
                        return delta;
                    }
                case 14:
                    {
                        List savedValues = (List) arg0;
                        Object saver = OrientedOffset.SAVER;
                        // The saved list holds the offset at index 0 and an orientation flag at
                        // index 1; true restores Vertical, false Horizontal. Example: [12.5f,
                        // true] gives OrientedOffset(Vertical, 12.5f). A null element throws at
                        // getClass.
                        Object objBool = savedValues.get(1);
                        objBool.getClass();
                        Orientation orientation = ((Boolean) objBool).booleanValue() ? Orientation.Vertical
                                : Orientation.Horizontal;
                        Object firstItem = savedValues.get(0);
                        firstItem.getClass();
                        float firstFloat = (Float) firstItem;
                        return new OrientedOffset(orientation, firstFloat);
                    }
                case 15:
                    {
                        TextLayoutResultRef layout = (TextLayoutResultRef) arg0;
                        return unit;
                    }
                case 16:
                    // Returns false for any non-null entry and true only when the entry is null.
                    return (NullableEntry) arg0 != null ? false : defaultResult;
                case 17:
                case 19:
                    {
                        List values = (List) arg0;
                        return unit;
                    }
                case 18:
                case 20:
                    {
                        LayoutCoordinatesRef coordinates = (LayoutCoordinatesRef) arg0;
                        return unit;
                    }
                case 21:
                    {
                        TextDrawInfo drawInfo = (TextDrawInfo) arg0;
                        return unit;
                    }
                case 22:
                    {
                        // adds a range with the link's base style when the link has styles
                        AnnotatedRange result = (AnnotatedRange) arg0;
                        Object tag = result.item;
                        // Only a LinkItem whose style set has at least one of its four styles gets
                        // a second range; any other item comes back alone in a one-element list.
                        if (tag instanceof LinkItem) {
                            LinkStyleSet styles = ((LinkItem) tag).styles();
                            if (styles != null && (styles.style != null || styles.focusedStyle != null
                                    || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                                Object currentTag = result.item;
                                currentTag.getClass();
                                LinkStyleSet currentStyles = ((LinkItem) currentTag).styles();
                                SpanStyleSpec newTag;
                                // The second range uses the link's base style, or, when that is
                                // null, a new SpanStyleSpec built from zeros and nulls. Example: a
                                // link with only hoveredStyle set takes the new spec.
                                if (currentStyles == null || (newTag = currentStyles.style) == null) {
                                    newTag = new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null,
                                            null, 0L, null, null, 65535);
                                }
                                AnnotatedRange[] array = new AnnotatedRange[2];
                                int start = result.start;
                                int end = result.end;
                                // The original range stays first and the added range covers the
                                // same start and end.
                                array[0] = result;
                                array[1] = new AnnotatedRange(start, end, newTag);
                                return CollectionUtils.listOf(array);
                            }
                        }
                        return CollectionUtils.listOf(new AnnotatedRange[]{result});
                    }
                case 23:
                    ((SemanticsReceiver) arg0).set(SemanticsKeys.MARKER_KEY, unit);
                    return unit;
                case 24:
                    {
                        arg0.getClass();
                        // The saved list holds type, index, scrolling flag and anchor at indexes 0
                        // to 3; each getClass check throws on a null element.
                        List args = (List) arg0;
                        Object typeValue = args.get(0);
                        typeValue.getClass();
                        int type = (Integer) typeValue;
                        Object indexValue = args.get(1);
                        indexValue.getClass();
                        int index = (Integer) indexValue;
                        Object scrollingValue = args.get(2);
                        scrollingValue.getClass();
                        boolean scrolling = (Boolean) scrollingValue;
                        Object anchorValue = args.get(3);
                        anchorValue.getClass();
                        // The anchor is rebuilt through SelectionAnchor.SAVER's restore function;
                        // a null result throws at the getClass below.
                        Object restored = ((Function1) SelectionAnchor.SAVER.restoreFunction).invoke(anchorValue);
                        restored.getClass();
                        SelectionAnchor anchor = (SelectionAnchor) restored;
                        // Argument order differs from the saved list: the anchor comes first.
                        return new IntervalSet(anchor, type, index, scrolling);
                    }
                case 25:
                    return TopAppBarKt.labelFor((String) arg0);
                case 26:
                    return TopAppBarKt.stateFor((MediaPlayerInfo) arg0);
                case 27:
                    {
                        List values = (List) arg0;
                        Object saver = AnimatedScaleState.STATE_SAVER;
                        // The three floats are read in list order, so a list shorter than three
                        // throws IndexOutOfBoundsException.
                        float first = ((Number) values.get(0)).floatValue();
                        float second = ((Number) values.get(1)).floatValue();
                        float third = ((Number) values.get(2)).floatValue();
                        return new AnimatedScaleState(first, second, third);
                    }
                case 28:
                    // Kind 28 returns the item's key; every other kind not matched above returns
                    // its type.
                    return TorListKt.itemKey((TorItem) arg0);
                default:
                    return TorListKt.itemType((TorItem) arg0);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time and the original Throwable
        // propagates as is.
        throw (T) thrown;
    }
}
