/*
 * Two-argument function whose behaviour is picked by a byte tag. Tags 0 to 10 merge a parent and a
 * child semantics value, and tag 11 compares two nodes by traversal index. Tags 12, 22, 23 and 27
 * build saved state from a SaverScope and an object. Tags 24 to 26 fold over context elements to
 * count, find or capture thread-local elements, and the rest forward to other functions or compare
 * torrent entries.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabBase;
import com.solvonix.nzb360.sonarr2.LibraryTab;
import com.solvonix.nzb360.sonarr2.SeriesGroup;
import com.solvonix.nzb360.sonarr2.Sonarr2LibraryTabsKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowBottomSheetKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class PropertyMerger implements Function2 {
    public final byte classId;

    public PropertyMerger(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each tag fixes the argument types; passing other types throws ClassCastException at the
        // cast.
        switch (this.classId) {
            // For tags 0, 1, 3, 4, 6, 7 and 8, the parent value wins and the child is dropped.
            case 0: {
                String parentValue = (String) first;
                String childValue = (String) second;
                return parentValue;
            }
            case 1: {
                SemanticsStateValue parentValue = (SemanticsStateValue) first;
                SemanticsStateValue childValue = (SemanticsStateValue) second;
                return parentValue;
            }
            case 2: {
                List parentList = (List) first;
                List childList = (List) second;
                // Concatenates parent then child into a new list, so [a] and [b] give [a, b]. With
                // no parent, the child list is returned as is; a null child with a non-null parent
                // throws in addAll.
                if (parentList != null) {
                    ArrayList merged = new ArrayList<>(parentList);
                    merged.addAll(childList);
                    childList = merged;
                }
                return childList;
            }
            case 3: {
                SemanticsInfoValue parentValue = (SemanticsInfoValue) first;
                SemanticsInfoValue childValue = (SemanticsInfoValue) second;
                return parentValue;
            }
            case 4: {
                SemanticsRangeValue parentValue = (SemanticsRangeValue) first;
                SemanticsRangeValue childValue = (SemanticsRangeValue) second;
                return parentValue;
            }
            // PaneTitle cannot be merged, so this tag always throws.
            case 5: {
                String parentValue = (String) first;
                String childValue = (String) second;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 6: {
                SemanticsRoleValue parentValue = (SemanticsRoleValue) first;
                SemanticsRoleValue childValue = (SemanticsRoleValue) second;
                return parentValue;
            }
            case 7: {
                SemanticsAnnotatedValue parentValue = (SemanticsAnnotatedValue) first;
                SemanticsAnnotatedValue childValue = (SemanticsAnnotatedValue) second;
                return parentValue;
            }
            case 8: {
                Boolean parentValue = (Boolean) first;
                Boolean childValue = (Boolean) second;
                return parentValue;
            }
            case 9:
                // Succeeds only when both values are null, returning null; otherwise rejectMerge
                // is called.
                if (first != null || second != null) {
                    MergeChecks.rejectMerge();
                }
                return null;
            case 10:
                // The first non-null value wins.
                return first == null ? second : first;
            case 11: {
                // orders nodes by their traversal index, missing values count as 0
                SemanticsNode node = (SemanticsNode) first;
                SemanticsNode otherNode = (SemanticsNode) second;
                Object defaultIndex = 0.0F;
                SemanticsConfig config = node.config;
                SemanticsKey key = SemanticsKeys.traversalIndex;
                Object index = config.props.get(key);
                // Example: an index of 2.0 against a node with none gives Float.compare(2.0, 0.0)
                // = 1, so the indexed node sorts after the other.
                float floatValue = ((Number) (index == null ? defaultIndex : index)).floatValue();
                Object otherIndex = otherNode.config.props.get(key);
                return Float.compare(floatValue, ((Number) (otherIndex != null ? otherIndex : defaultIndex)).floatValue());
            }
            case 12: {
                SaverScope scope = (SaverScope) first;
                return ((androidx.compose.material3.a0) second).d();
            }
            case 13:
                // Tags 13 to 16 cast both arguments and forward them to the named functions.
                return Sonarr2AddShowBottomSheetKt.addShowSheetContent((ComposeContext) first, (Integer) second);
            case 14:
                return Sonarr2LibraryTabsKt.applyLibraryTab((JSONObject) first, (LibraryTab) second);
            case 15:
                return Sonarr2LibraryTabsKt.applyArrLibraryTab((JSONObject) first, (ArrLibraryTabBase) second);
            case 16:
                return Sonarr2ViewKt.seriesGroupItemKey((Integer) first, (SeriesGroup) second);
            case 17: {
                DensityScope density = (DensityScope) first;
                Float value = (Float) second;
                // The Float argument is ignored; the result is always 56 converted by dpToPx.
                return density.dpToPx(56.0F);
            }
            case 18:
                // Tags 18 to 21 look up the item, key, content type or span at the given index.
                return ((IndexedProvider) first).itemAt((Integer) second);
            case 19:
                return ((IndexedProvider) first).keyAt((Integer) second);
            case 20:
                return ((IndexedProvider) first).contentTypeAt((Integer) second);
            case 21:
                return ((IndexedProvider) first).spanAt((Integer) second);
            case 22: {
                SaverScope scope = (SaverScope) first;
                ScrollPosition position = (ScrollPosition) second;
                // Saved as two entries: the offset, and true when the orientation is Vertical.
                return ListUtils.listOf(position.offset(),
                        (Orientation) ((ObservableState) position.orientationState).getValue() == Orientation.Vertical);
            }
            case 23: {
                Object[] values = new Object[4];
                SaverScope scope = (SaverScope) first;
                TextStateSnapshot snapshot = (TextStateSnapshot) second;
                // The order fixes the slots: selection start, selection end, composition, then the
                // text saved through RichText's saver with the same scope.
                values[0] = snapshot.selectionStart;
                values[1] = snapshot.selectionEnd;
                values[2] = snapshot.composition;
                RichText text = snapshot.text;
                values[3] = ((Function2) RichText.saver.saveFunction).invoke(scope, text);
                return ListUtils.listOf(values);
            }
            case 24: {
                // Counts thread-local elements in a fold starting from 0. The first one turns the
                // accumulator into that element; the next sees a non-Integer, treats it as 1 and
                // yields 2; later ones add 1. So the result is 0 for none, the element itself for
                // one, and the count for two or more, while other elements leave the accumulator
                // unchanged.
                ContextElement element = (ContextElement) second;
                if (element instanceof ThreadLocalElement) {
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int intValue;
                    if (count != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    if (intValue == 0) {
                        first = element;
                    } else {
                        first = intValue + 1;
                    }
                }
                return first;
            }
            case 25: {
                ThreadLocalElement found = (ThreadLocalElement) first;
                ContextElement element = (ContextElement) second;
                // Keeps the first thread-local element met and stays null until one is found.
                if (found != null) {
                    return found;
                }
                if (element instanceof ThreadLocalElement) {
                    return (ThreadLocalElement) element;
                }
                return null;
            }
            case 26: {
                ThreadState state = (ThreadState) first;
                ContextElement element = (ContextElement) second;
                if (element instanceof ThreadLocalElement) {
                    ThreadLocalElement threadElement = (ThreadLocalElement) element;
                    ExecutionContext context = state.context;
                    Object value = threadElement.captureValue();
                    // The captured value and its element go into the same slot, then index moves
                    // on. Both arrays need room for every thread-local element folded, or the
                    // write throws ArrayIndexOutOfBoundsException.
                    Object[] values = state.values;
                    int index = state.index;
                    values[index] = value;
                    ThreadLocalElement[] elements = state.elements;
                    state.index = index + 1;
                    elements[index] = threadElement;
                }
                return state;
            }
            case 27: {
                SaverScope scope = (SaverScope) first;
                Float[] values = new Float[3];
                OffsetHolder holder = (OffsetHolder) second;
                // Three floats in order: the limit, the current offset, and the offset state's
                // float value.
                values[0] = holder.limit;
                values[1] = holder.offset();
                values[2] = ((FloatState) holder.offsetState).floatValue();
                return ListUtils.listOf(values);
            }
            case 28:
                // Tag 28 and every tag above it compare two torrent entries, using one of two
                // comparators.
                return TorSheetsKt.compareTorrents((TorrentEntry) first, (TorrentEntry) second);
            default:
                return TorSheetsKt.compareTorrentsAlternate((TorrentEntry) first, (TorrentEntry) second);
        }
    }
}
