/*
 * Supplies four shared composable lambdas and the content used while bulk-selecting items: an
 * "Exit selection" close icon and the labels "New tag", "Save" and "Cancel". The fields are
 * created once at class load as ComposableLambdaImpl objects with fixed keys and adapter bytes,
 * and the getters return those same objects. Each private content method asks the composer whether
 * its group must run, then draws one element or skips to the group end, and returns Unit. The
 * public static methods pass their arguments straight through.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.BatteryIconCache;
import unnamed.CallbackFactory;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.ContentColors;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.LambdaAdapterA;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

public final class ComposableSingletons$ArrBulkSelectionKt {
    public static final ComposableSingletons$ArrBulkSelectionKt INSTANCE = new ComposableSingletons$ArrBulkSelectionKt();

    /**
     * These fields are assigned only here, so repeated getter calls return identical instances.
     */
    private static Function2 _lambda$_70552029 = new ComposableLambdaImpl(-70552029, false, new LambdaAdapterA((byte) 25));
    private static Function2 _lambda$_225536474 = new ComposableLambdaImpl(-225536474, false, new LambdaAdapterA((byte) 26));
    private static Function3 lambda$1015575673 = new ComposableLambdaImpl(1015575673, false, new CallbackFactory((byte) 17));
    private static Function3 _lambda$_577318662 = new ComposableLambdaImpl(-577318662, false, new CallbackFactory((byte) 18));

    public final Function2 getLambda$_70552029$app() {
        return _lambda$_70552029;
    }

    public final Function2 getLambda$_225536474$app() {
        return _lambda$_225536474;
    }

    public final Function3 getLambda$1015575673$app() {
        return lambda$1015575673;
    }

    public final Function3 getLambda$_577318662$app() {
        return _lambda$_577318662;
    }

    /**
     * Draws the shared close vector with the description "Exit selection" and the fixed color
     * constant rather than a theme color; flags 3120 and 4 match the close icon in the Bazarr
     * sheet.
     */
    private static final Unit exitSelectionButtonContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless the composer can skip this group.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            IconComponents.icon("Exit selection", -4294967296L, BatteryIconCache.closeIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads typography style l into a local, then shows "New tag" in the normal card text color.
     */
    private static final Unit newTagLabelContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextStyleValue textStyleValue = TypeKt.getNzB360Typography().l;
            TextComposable.text("New tag", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback is never read, and the skip test masks bits 0 and 4. "Save" is drawn with the
     * card color as its text color and with ContentColors.primaryEmphasis in the sixth argument
     * slot. Its flags, 1572870 and 131002, differ from those of the plain labels.
     */
    private static final Unit saveButtonContent(BaseCallback baseCallback, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            TextStyleValue textStyleValue = TypeKt.getNzB360Typography().i;
            TextComposable.text("Save", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, ContentColors.primaryEmphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Matches the "Cancel" label in the other sheets: style k and the bright card text color; i =
     * 16 gives 16 under mask 17, so the second argument is false.
     */
    private static final Unit cancelButtonContent(BaseCallback baseCallback, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each public method forwards to the private content method of the same purpose without
     * altering the composer or flags.
     */
    public static Unit exitSelectionButton(Composer composer, int i) {
        return exitSelectionButtonContent(composer, i);
    }

    public static Unit cancelButton(BaseCallback baseCallback, Composer composer, int i) {
        return cancelButtonContent(baseCallback, composer, i);
    }

    public static Unit newTagLabel(Composer composer, int i) {
        return newTagLabelContent(composer, i);
    }

    public static Unit saveButton(BaseCallback baseCallback, Composer composer, int i) {
        return saveButtonContent(baseCallback, composer, i);
    }
}
