/*
 * Implements many single-argument functions in one class, picking the behaviour by the classId
 * fixed at construction. Ids 0 to 21 cast the input to the type their target expects and forward
 * it to screen or view-model helpers. Id 22 wraps a map, while 23 to 28 and the default branch
 * rebuild text-style values from lists or numbers produced by matching savers. In those lists,
 * Boolean.FALSE and null usually both mean an absent optional entry, but several required entries
 * reject null.
 */
package unnamed;

import android.graphics.Rect;

import com.solvonix.nzb360.sabnzbd2.SabTab;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2ViewModel;
import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;

import java.util.List;
import java.util.Map;

public final class DispatchFunction1 implements Function1 {
    /**
     * Chooses the branch in invoke; a value without its own case, including a negative byte, takes
     * the default branch.
     */
    public final byte classId;

    public DispatchFunction1(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.classId) {
            // An input of the wrong type fails with a ClassCastException before the helper runs.
            case 0:
                return Sabnzbd2Host.onBoundsChanged((Rect) input);
            case 1:
                return Sabnzbd2ScreenKt.toIndexScrollState((ReleaseRowData) input);
            case 2:
                return Sabnzbd2ScreenKt.tabTitle((SabTab) input);
            case 3:
                return Sabnzbd2ScreenKt.toScrollState((ReleaseRowData) input);
            case 4:
                return Sabnzbd2ScreenKt.handleClickEvent((ClickEvent) input);
            case 5:
                return Sabnzbd2ScreenKt.toResyncState((ReleaseRowData) input);
            case 6:
                return Sabnzbd2ScreenKt.handleSecondaryClickEvent((ClickEvent) input);
            case 7:
                return Sabnzbd2ViewModel.markServerLoading((Sabnzbd2Contract.UIState) input);
            case 8:
                return Sabnzbd2ViewModel.restoreQueueSortDefaults((Sabnzbd2Contract.UIState) input);
            case 9:
                return Sabnzbd2ViewModel.restoreHistoryFilterDefaults((Sabnzbd2Contract.UIState) input);
            case 10:
                return Sabnzbd2ViewModel.restoreQueueFilterDefaults((Sabnzbd2Contract.UIState) input);
            case 11:
                return Sabnzbd2ViewModel.markHistoryLoading((Sabnzbd2Contract.UIState) input);
            case 12:
                return Sabnzbd2ViewModel.clearJobSelection((Sabnzbd2Contract.UIState) input);
            case 13:
                return Sabnzbd2ViewModel.markSlotPaused((SabQueueSlot) input);
            case 14:
                return Sabnzbd2ViewModel.increaseHistoryLimit((Sabnzbd2Contract.UIState) input);
            case 15:
                return Sabnzbd2ViewModel.clearAllSelections((Sabnzbd2Contract.UIState) input);
            case 16:
                return Sabnzbd2ViewModel.clearJobs((Sabnzbd2Contract.UIState) input);
            case 17:
                return Sabnzbd2ViewModel.resetCommandState((Sabnzbd2Contract.UIState) input);
            case 18:
                return Sabnzbd2ViewModel.markQueueRefreshing((Sabnzbd2Contract.UIState) input);
            case 19:
                return Sabnzbd2ViewModel.markRestarting((Sabnzbd2Contract.UIState) input);
            case 20:
                return Sabnzbd2ViewModel.markSlotQueued((SabQueueSlot) input);
            case 21:
                return Sabnzbd2ViewModel.restoreHistorySortDefaults((Sabnzbd2Contract.UIState) input);
            case 22: {
                return new ParamMap((Map) input);
            }
            // Rebuilds a TextStyleHolder from a list of at least 14 entries. Index 5 is never
            // read, and null is passed in its place.
            case 23: {
                input.getClass();
                List list = (List) input;
                Object colorItem = list.get(0);
                Boolean bool = Boolean.FALSE;
                Intrinsics.areEqual(colorItem, bool);
                ColorValue colorValue;
                // For the colour entry, FALSE becomes the unspecified colour and an Integer is
                // moved into the high 32 bits; for example, 5 becomes 5L << 32 = 21474836480. A
                // null entry ends in a NullPointerException at getClass.
                if (colorItem != null) {
                    if (colorItem.equals(bool)) {
                        long packedColor = ComposableLambdaFactory.packColor(0.0f, 0.0f, 0.0f, 0.0f, ColorConstants.Unspecified);
                        colorValue = new ColorValue(packedColor);
                    } else {
                        long shiftedColor = (long) ((Integer) colorItem).intValue() << 32;
                        colorValue = new ColorValue(shiftedColor);
                    }
                } else {
                    colorValue = null;
                }
                colorValue.getClass();
                long firstColor = colorValue.value;
                // This packed value is required. The FALSE comparison result is discarded, so
                // FALSE goes to the converter like any other value, and null ends in a
                // NullPointerException.
                Object packedItem = list.get(1);
                Function1 convert = ValueConverters.packedValueSaver.restore;
                Intrinsics.areEqual(packedItem, bool);
                PackedValue packedValue;
                if (packedItem != null) {
                    packedValue = (PackedValue) convert.invoke(packedItem);
                } else {
                    packedValue = null;
                }
                packedValue.getClass();
                long firstPacked = packedValue.value;
                Object contentItem = list.get(2);
                ContentColors defaultColors = ContentColors.DEFAULT;
                // Optional entries at indices 2, 3 and 4 become null for FALSE or null; any other
                // value goes through its own saver's restore function.
                ContentColors contentColors = Intrinsics.areEqual(contentItem, bool) ? null : contentItem != null ? (ContentColors) ((Function1) ValueConverters.contentColorsSaver.restore).invoke(contentItem) : null;
                Object styleItem = list.get(3);
                FontStyleValue fontStyleValue = Intrinsics.areEqual(styleItem, bool) ? null : styleItem != null ? (FontStyleValue) ((Function1) ValueConverters.fontStyleSaver.restore).invoke(styleItem) : null;
                Object synthesisItem = list.get(4);
                FontSynthesisValue fontSynthesisValue = Intrinsics.areEqual(synthesisItem, bool) ? null : synthesisItem != null ? (FontSynthesisValue) ((Function1) ValueConverters.fontSynthesisSaver.restore).invoke(synthesisItem) : null;
                Object featuresItem = list.get(6);
                // Index 6 is cast to String, and null is allowed.
                String str = featuresItem != null ? (String) featuresItem : null;
                Object secondPackedItem = list.get(7);
                Intrinsics.areEqual(secondPackedItem, bool);
                PackedValue secondPackedValue;
                if (secondPackedItem != null) {
                    secondPackedValue = (PackedValue) convert.invoke(secondPackedItem);
                } else {
                    secondPackedValue = null;
                }
                secondPackedValue.getClass();
                long secondPacked = secondPackedValue.value;
                Object shiftItem = list.get(8);
                // Indices 8, 9, 10, 12 and 13 follow the same optional rule with their own savers.
                BaselineShift baselineShift = Intrinsics.areEqual(shiftItem, bool) ? null : shiftItem != null ? (BaselineShift) ((Function1) ValueConverters.baselineShiftSaver.restore).invoke(shiftItem) : null;
                Object unitItem = list.get(9);
                TextUnitValue textUnitValue = Intrinsics.areEqual(unitItem, bool) ? null : unitItem != null ? (TextUnitValue) ((Function1) ValueConverters.textUnitSaver.restore).invoke(unitItem) : null;
                Object localeItem = list.get(10);
                LocaleValue defaultLocale = LocaleValue.DEFAULT;
                LocaleValue localeValue = null;
                if (!Intrinsics.areEqual(localeItem, bool) && localeItem != null) {
                    localeValue = (LocaleValue) ((Function1) ValueConverters.localeSaver.restore).invoke(localeItem);
                }
                // The second colour at index 11 follows the same rules as index 0, including
                // rejecting null.
                Object secondColorItem = list.get(11);
                Intrinsics.areEqual(secondColorItem, bool);
                ColorValue secondColorValue;
                if (secondColorItem != null) {
                    if (secondColorItem.equals(bool)) {
                        long packedColor = ComposableLambdaFactory.packColor(0.0f, 0.0f, 0.0f, 0.0f, ColorConstants.Unspecified);
                        secondColorValue = new ColorValue(packedColor);
                    } else {
                        long shiftedColor = (long) ((Integer) secondColorItem).intValue() << 32;
                        secondColorValue = new ColorValue(shiftedColor);
                    }
                } else {
                    secondColorValue = null;
                }
                secondColorValue.getClass();
                long secondColor = secondColorValue.value;
                Object decorationItem = list.get(12);
                TextStyleValue textStyleValue = Intrinsics.areEqual(decorationItem, bool) ? null : decorationItem != null ? (TextStyleValue) ((Function1) ValueConverters.textStyleValueSaver.restore).invoke(decorationItem) : null;
                Object shapeItem = list.get(13);
                ShapeValue shapeValue = Intrinsics.areEqual(shapeItem, bool) ? null : shapeItem != null ? (ShapeValue) ((Function1) ValueConverters.shapeSaver.restore).invoke(shapeItem) : null;
                return new TextStyleHolder(firstColor, firstPacked, contentColors, fontStyleValue, fontSynthesisValue, null, str, secondPacked, baselineShift, textUnitValue, localeValue, secondColor, textStyleValue, shapeValue, 49184);
            }
            // Rebuilds a JoinedList. Index 1 is an optional list restored by listSaver, and index
            // 0 is a String that must not be null.
            case 24: {
                input.getClass();
                List items = (List) input;
                Object listItem = items.get(1);
                List list3 = Intrinsics.areEqual(listItem, Boolean.FALSE) ? null : listItem != null ? (List) ((Function1) ValueConverters.listSaver.restore).invoke(listItem) : null;
                Object textItem = items.get(0);
                String str2 = textItem != null ? (String) textItem : null;
                str2.getClass();
                return new JoinedList(list3, str2);
            }
            // Rebuilds a BorderGroup from four optional TextStyleHolder entries, each turning into
            // null for FALSE or null.
            case 25: {
                input.getClass();
                List items = (List) input;
                Object firstItem = items.get(0);
                Function1 convert2 = (Function1) ValueConverters.styleHolderSaver.restore;
                Boolean bool2 = Boolean.FALSE;
                TextStyleHolder lastHolder = null;
                TextStyleHolder firstHolder = Intrinsics.areEqual(firstItem, bool2) ? null : firstItem != null ? (TextStyleHolder) convert2.invoke(firstItem) : null;
                Object secondItem = items.get(1);
                TextStyleHolder secondHolder = Intrinsics.areEqual(secondItem, bool2) ? null : secondItem != null ? (TextStyleHolder) convert2.invoke(secondItem) : null;
                Object thirdItem = items.get(2);
                TextStyleHolder thirdHolder = Intrinsics.areEqual(thirdItem, bool2) ? null : thirdItem != null ? (TextStyleHolder) convert2.invoke(thirdItem) : null;
                Object fourthItem = items.get(3);
                if (!Intrinsics.areEqual(fourthItem, bool2) && fourthItem != null) {
                    lastHolder = (TextStyleHolder) convert2.invoke(fourthItem);
                }
                return new BorderGroup(firstHolder, secondHolder, thirdHolder, lastHolder);
            }
            // An Integer becomes a TextStyleValue; a null input throws at getClass.
            case 26: {
                input.getClass();
                return new TextStyleValue(((Integer) input).intValue());
            }
            // Two entries of any Number type are narrowed to float; for example, [12, 1.5] gives
            // 12.0f and 1.5f.
            case 27: {
                input.getClass();
                List items2 = (List) input;
                return new TextUnitValue(((Number) items2.get(0)).floatValue(), ((Number) items2.get(1)).floatValue());
            }
            // Rebuilds a PackedPair from two required packed entries restored by the same
            // converter; FALSE is not special-cased here either.
            case 28: {
                input.getClass();
                List list4 = (List) input;
                Object defaultPair = PackedPair.DEFAULT;
                Object firstItem = list4.get(0);
                Function1 convert3 = ValueConverters.packedValueSaver.restore;
                Boolean bool3 = Boolean.FALSE;
                Intrinsics.areEqual(firstItem, bool3);
                PackedValue firstValue;
                if (firstItem != null) {
                    firstValue = (PackedValue) convert3.invoke(firstItem);
                } else {
                    firstValue = null;
                }
                firstValue.getClass();
                long firstPacked = firstValue.value;
                Object secondItem = list4.get(1);
                Intrinsics.areEqual(secondItem, bool3);
                PackedValue secondValue;
                if (secondItem != null) {
                    secondValue = (PackedValue) convert3.invoke(secondItem);
                } else {
                    secondValue = null;
                }
                secondValue.getClass();
                return new PackedPair(firstPacked, secondValue.value);
            }
            // Any other id treats the input as an Integer and builds ContentColors from it.
            default: {
                Object defaultColors = ContentColors.DEFAULT;
                input.getClass();
                return new ContentColors(((Integer) input).intValue());
            }
        }
    }
}
