/*
 * Maps one argument to one result by switching on the kind byte fixed at construction, so this
 * single class stands in for many unrelated single-argument functions. Some kinds unwrap holders
 * or convert between a packed long and a FloatSize. One kind rebuilds a SelectionHolder from a
 * saved list, and the rest pass the argument to settings, add-show or history helpers. The
 * argument is cast to the type its kind expects, so any other type throws ClassCastException.
 * Every kind without its own case, negative bytes included, falls to the default and reads a
 * history item id.
 */
package unnamed;

import android.content.Context;
import android.renderscript.RenderScript;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.solvonix.nzb360.settings.common.SettingsConfigs;
import com.solvonix.nzb360.settings.common.SettingsSectionsConfigKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowBottomSheetKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowContract;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowViewKt;
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddShowViewModel;
import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2HistoryComposablesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArrSonarrMultiMapper implements OneArgFunction {
    /**
     * Chosen once by the creator; it selects the case in invoke and is never changed afterwards.
     */
    public final byte kind;

    public ArrSonarrMultiMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        // Serves both as the loop counter for kind 9 and as the value kind 10 tests, where it is
        // still zero.
        int index = 0;
        // The shared result for kinds that act only for their effect.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                return ((SnapshotHolder) o).value;
            case 1:
                return ((SnapshotHolder) o).provider.get();
            case 2:
                {
                    // Unboxing means a null argument throws NullPointerException here.
                    int value = (Integer) o;
                    return new androidx.compose.foundation.j(value);
                }
            case 3:
                ItemListeners.applyFlag((ItemListener) o, 3);
                return unit;
            case 4:
                {
                    ItemListener listener = (ItemListener) o;
                    FlagSpec[] flags = ItemListeners.FLAGS;
                    // Sends a SELECT event with unit as its payload and returns unit.
                    listener.onEvent(ItemEvent.SELECT, unit);
                    return unit;
                }
            case 5:
                {
                    OffsetFormatter offset = (OffsetFormatter) o;
                    long packed = offset.packedValue;
                    // The mask clears the top bit of each 32-bit half. If the rest equals this
                    // constant the result is SharedConstants.UNSPECIFIED_SIZE; otherwise the high
                    // half is read as the width's float bits and the low half as the height's.
                    return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                            ? new FloatSize(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL))) : SharedConstants.UNSPECIFIED_SIZE;
                }
            case 6:
                {
                    FloatSize size = (FloatSize) o;
                    float width = size.width;
                    float height = size.height;
                    // Inverse of kind 5: the width's bits go to the high 32 bits and the height's
                    // to the low 32. For width 1.0f (0x3F800000) and height 2.0f (0x40000000) the
                    // packed value is 0x3F80000040000000. The mask stops a negative height's sign
                    // bits from filling the high half.
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    return new OffsetFormatter(packed);
                }
            case 7:
                return ((ValueBox) o).value;
            case 8:
                {
                    long value = (Long) o;
                    return new LongWrapper(value);
                }
            case 9:
                {
                    // Index 0 holds the saved items; when index 1 is an Integer, indices 1 to 7
                    // describe a saved selection.
                    List list = (List) o;
                    SelectionHolder selection = new SelectionHolder();
                    Object firstArg = list.get(0);
                    // getClass forces a NullPointerException on null saved items before the cast.
                    firstArg.getClass();
                    List items = (List) firstArg;
                    PostQueue queue = PostEntry.QUEUE;
                    queue.getClass();
                    ArrayList mapped = new ArrayList<>(items.size());
                    int size = items.size();
                    for (; index < size; index++) {
                        Object element = items.get(index);
                        // Each saved element goes through the queue's mapper, and elements mapped
                        // to null are dropped, so the result can be shorter than the input.
                        PostEntry entry = (PostEntry) ((OneArgFunction) queue.mapper).invoke(element);
                        if (entry != null) {
                            mapped.add(entry);
                        }
                    }
                    ((MutableStateHolder) selection.suggestions).setValue(mapped);
                    Object secondArg = list.get(1);
                    Integer integer;
                    // A null or non-Integer at index 1 means no selection was saved, and
                    // selectionState keeps whatever the new holder gave it.
                    if (secondArg instanceof Integer) {
                        integer = (Integer) secondArg;
                    } else {
                        integer = null;
                    }
                    if (integer != null) {
                        // From here indices 2 to 7 must exist and be non-null; otherwise get
                        // throws IndexOutOfBoundsException or getClass throws
                        // NullPointerException.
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
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // ResolvedTextDirection constant.
                        ResolvedTextDirection startDirection = ResolvedTextDirection.valueOf(startName);
                        ResolvedTextDirection endDirection = ResolvedTextDirection.valueOf(endName);
                        // The start point takes the Integer from index 1, its long from index 2
                        // and its direction from index 3. The end point takes indices 4, 5 and 6,
                        // and index 7 is the range's flag.
                        SelectionRange range = new SelectionRange(new SelectionPoint(startDirection, integer, startValue),
                                new SelectionPoint(endDirection, endInt, endValue), flag);
                        ((MutableStateHolder) selection.selectionState).setValue(range);
                    }
                    return selection;
                }
            case 10:
                // Null gives true, and any other argument gives false because index is still zero.
                return o == null ? true : index != 0;
            case 11:
                // Kinds 11 to 15 pass the argument to settings helpers and return their results.
                return SettingsConfigs.openGestureNavigationSettings((Context) o);
            case 12:
                return SettingsConfigs.setDataCollectionEnabled((Boolean) o);
            case 13:
                return SettingsConfigs.clearImageCache((Context) o);
            case 14:
                return SettingsConfigs.clearLibraryCache((Context) o);
            case 15:
                return SettingsSectionsConfigKt.isDashboard2Disabled((Map) o);
            case 16:
                {
                    RenderScript script = (RenderScript) o;
                    script.getClass();
                    // getClass turns a null argument into NullPointerException before destroy
                    // releases the RenderScript context.
                    script.destroy();
                    return unit;
                }
            case 17:
                {
                    androidx.compose.runtime.snapshots.a snapshot = (androidx.compose.runtime.snapshots.a) o;
                    return unit;
                }
            // Kinds 18 to 28 each hand the argument to one helper and return its result unchanged.
            case 18:
                return Sonarr2AddShowBottomSheetKt.rootFolderLabel((Integer) o);
            case 19:
                return Sonarr2AddShowViewKt.seriesKey((Sonarr2Series) o);
            case 20:
                return Sonarr2AddShowViewKt.addShowShimmerItems((ListContentScope) o);
            case 21:
                return Sonarr2AddShowViewKt.ignoreInt((Integer) o);
            case 22:
                // Kinds 22 to 27 each pass a UIState through one view-model helper.
                return Sonarr2AddShowViewModel.withAddInProgress((Sonarr2AddShowContract.UIState) o);
            case 23:
                return Sonarr2AddShowViewModel.withSearchLoading((Sonarr2AddShowContract.UIState) o);
            case 24:
                return Sonarr2AddShowViewModel.withEmptyResults((Sonarr2AddShowContract.UIState) o);
            case 25:
                return Sonarr2AddShowViewModel.withDismissedSheet((Sonarr2AddShowContract.UIState) o);
            case 26:
                return Sonarr2AddShowViewModel.withDismissedSuccess((Sonarr2AddShowContract.UIState) o);
            case 27:
                return Sonarr2AddShowViewModel.resetState((Sonarr2AddShowContract.UIState) o);
            case 28:
                return Sonarr2HistoryComposablesKt.itemKey((Sonarr2HistoryItem) o);
            // Reached for kinds above 28 and for negative kinds.
            default:
                return Sonarr2HistoryComposablesKt.historyItemId((Sonarr2HistoryItem) o);
        }
    }
}
