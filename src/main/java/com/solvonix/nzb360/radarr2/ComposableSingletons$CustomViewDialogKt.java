/*
 * Provides fixed pieces of composable content for a dialog that names, saves or deletes a view and
 * edits its filters: back and delete icons, selector icons tinted in the Radarr colour, small 13
 * sp labels such as 0, Value and mm/dd/yyyy, a View name label, a No tags available message, an
 * Add Filter row and Cancel, Save and OK texts. The static initializer wraps each private body
 * method once in a ComposableLambdaImpl and stores it in a static field, and the getters hand that
 * same object to callers. Every body tests its changed bits, draws when they or the composer
 * require it, otherwise skips its group, and returns Unit.
 */
package com.solvonix.nzb360.radarr2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AddIcon;
import unnamed.BackIcon;
import unnamed.ComposableBlock2;
import unnamed.ComposableBlock3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.DeleteIcons;
import unnamed.DimensionUnits;
import unnamed.FontWeights;
import unnamed.IconComposable;
import unnamed.SelectorIcon;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stateless holder. INSTANCE is the only object callers need, and each getter reads a static
 * field, so the result does not depend on which instance is used.
 */
public final class ComposableSingletons$CustomViewDialogKt {
    public static final ComposableSingletons$CustomViewDialogKt INSTANCE = new ComposableSingletons$CustomViewDialogKt();
    /**
     * Function2 fields hold blocks invoked with a Composer and an int of changed bits. Each field
     * is assigned once in the static initializer and, being private, is read only by its getter.
     */
    private static Function2 _lambda$_1174582819;
    private static Function2 _lambda$_1128729096;
    private static Function2 _lambda$_227841755;
    /**
     * Function3 fields hold blocks that also receive a RowScope first, so their bodies emit
     * children into a row the caller has already opened.
     */
    private static Function3 _lambda$_1994993495;
    private static Function3 _lambda$_1441271117;
    private static Function3 _lambda$_1102569430;
    private static Function2 _lambda$_141639135;
    private static Function2 lambda$1244418086;
    private static Function2 _lambda$_2144543574;
    private static Function2 _lambda$_176539990;
    private static Function2 _lambda$_1389131605;
    private static Function2 _lambda$_1843995161;
    private static Function2 lambda$931649962;
    private static Function2 lambda$1362682733;
    private static Function2 _lambda$_1796305730;
    private static Function2 lambda$333058086;
    private static Function2 _lambda$_530001877;
    private static Function2 lambda$605976956;
    private static Function2 _lambda$_202597914;
    private static Function2 lambda$954989729;
    private static Function2 _lambda$_2138836224;
    private static Function2 lambda$2070024152;
    private static Function2 lambda$140549543;
    private static Function3 lambda$1474633170;
    private static Function3 _lambda$_1421380524;

    // Each composable block is wrapped once, keyed by its compose group key.
    static {
        // The body call unboxes the Integer changed argument into an int, so a null would throw
        // NullPointerException before anything is drawn. The false argument creates the wrapper
        // untracked, which fits a block that is built once here and never reassigned.
        _lambda$_1174582819 = new ComposableLambdaImpl(-1174582819, false,
                (ComposableBlock2) (composer, changed) -> lambda__1174582819$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_1128729096 = new ComposableLambdaImpl(-1128729096, false,
                (ComposableBlock2) (composer, changed) -> lambda__1128729096$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_227841755 = new ComposableLambdaImpl(-227841755, false,
                (ComposableBlock2) (composer, changed) -> lambda__227841755$lambda$0((Composer) composer, (Integer) changed));
        // RowScope wrappers take their arguments in the order scope, composer, changed and pass
        // them on in that order. A caller supplying them in another order would fail on the casts
        // with ClassCastException.
        _lambda$_1994993495 = new ComposableLambdaImpl(-1994993495, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda__1994993495$lambda$0((RowScope) scope, (Composer) composer, (Integer) changed));
        _lambda$_1441271117 = new ComposableLambdaImpl(-1441271117, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda__1441271117$lambda$0((RowScope) scope, (Composer) composer, (Integer) changed));
        _lambda$_1102569430 = new ComposableLambdaImpl(-1102569430, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda__1102569430$lambda$0((RowScope) scope, (Composer) composer, (Integer) changed));
        _lambda$_141639135 = new ComposableLambdaImpl(-141639135, false,
                (ComposableBlock2) (composer, changed) -> lambda__141639135$lambda$0((Composer) composer, (Integer) changed));
        lambda$1244418086 = new ComposableLambdaImpl(1244418086, false,
                (ComposableBlock2) (composer, changed) -> lambda_1244418086$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_2144543574 = new ComposableLambdaImpl(-2144543574, false,
                (ComposableBlock2) (composer, changed) -> lambda__2144543574$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_176539990 = new ComposableLambdaImpl(-176539990, false,
                (ComposableBlock2) (composer, changed) -> lambda__176539990$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_1389131605 = new ComposableLambdaImpl(-1389131605, false,
                (ComposableBlock2) (composer, changed) -> lambda__1389131605$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_1843995161 = new ComposableLambdaImpl(-1843995161, false,
                (ComposableBlock2) (composer, changed) -> lambda__1843995161$lambda$0((Composer) composer, (Integer) changed));
        lambda$931649962 = new ComposableLambdaImpl(931649962, false,
                (ComposableBlock2) (composer, changed) -> lambda_931649962$lambda$0((Composer) composer, (Integer) changed));
        lambda$1362682733 = new ComposableLambdaImpl(1362682733, false,
                (ComposableBlock2) (composer, changed) -> lambda_1362682733$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_1796305730 = new ComposableLambdaImpl(-1796305730, false,
                (ComposableBlock2) (composer, changed) -> lambda__1796305730$lambda$0((Composer) composer, (Integer) changed));
        lambda$333058086 = new ComposableLambdaImpl(333058086, false,
                (ComposableBlock2) (composer, changed) -> lambda_333058086$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_530001877 = new ComposableLambdaImpl(-530001877, false,
                (ComposableBlock2) (composer, changed) -> lambda__530001877$lambda$0((Composer) composer, (Integer) changed));
        lambda$605976956 = new ComposableLambdaImpl(605976956, false,
                (ComposableBlock2) (composer, changed) -> lambda_605976956$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_202597914 = new ComposableLambdaImpl(-202597914, false,
                (ComposableBlock2) (composer, changed) -> lambda__202597914$lambda$0((Composer) composer, (Integer) changed));
        lambda$954989729 = new ComposableLambdaImpl(954989729, false,
                (ComposableBlock2) (composer, changed) -> lambda_954989729$lambda$0((Composer) composer, (Integer) changed));
        _lambda$_2138836224 = new ComposableLambdaImpl(-2138836224, false,
                (ComposableBlock2) (composer, changed) -> lambda__2138836224$lambda$0((Composer) composer, (Integer) changed));
        lambda$2070024152 = new ComposableLambdaImpl(2070024152, false,
                (ComposableBlock2) (composer, changed) -> lambda_2070024152$lambda$0((Composer) composer, (Integer) changed));
        lambda$140549543 = new ComposableLambdaImpl(140549543, false,
                (ComposableBlock2) (composer, changed) -> lambda_140549543$lambda$0((Composer) composer, (Integer) changed));
        lambda$1474633170 = new ComposableLambdaImpl(1474633170, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda_1474633170$lambda$0((RowScope) scope, (Composer) composer, (Integer) changed));
        _lambda$_1421380524 = new ComposableLambdaImpl(-1421380524, false,
                (ComposableBlock3) (scope, composer, changed) -> lambda__1421380524$lambda$0((RowScope) scope, (Composer) composer, (Integer) changed));
    }

    /**
     * Draws the selector icon in the Radarr colour with no content description. The group is
     * skipped only when the low two bits of i equal 2 (bit 1 set, bit 0 clear) and the composer
     * reports that it is skipping. For example, i = 2 while skipping skips, whereas i = 3 or i = 0
     * always draws.
     */
    private static final Unit lambda_1244418086$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        // Because of short-circuiting, getSkipping is consulted only when the bits allow reuse, so
        // a forced or changed call always redraws even if the composer could skip.
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            // Skipping must still move the composer past this group's stored content. Without this
            // call, the content recorded for the group on the previous pass would not be consumed
            // in step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the text 0 at 13 sp in the card text colour. lambda__202597914 and lambda__530001877
     * have the same body, so each caller gets its own group key but identical output.
     */
    private static final Unit lambda_1362682733$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("0", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the date pattern text mm/dd/yyyy at 13 sp in the card text colour, using the same skip
     * test as the other two-argument blocks.
     */
    private static final Unit lambda_140549543$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("mm/dd/yyyy", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws OK in the Radarr colour inside the caller's row. Here the mask is 0x11 (bits 0 and 4),
     * and skipping is allowed only when bit 4 is set and bit 0 is clear. For example, i = 16 with
     * a skipping composer skips, while i = 17 or i = 0 draws.
     */
    private static final Unit lambda_1474633170$lambda$0(RowScope scope, Composer composerImpl, int i) {
        // Calling getClass on the scope throws NullPointerException for a null scope before the
        // composer is touched; the scope is not otherwise used in the body.
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("OK", null, NColor.Companion.getRadarrColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws Value at 13 sp in the card text colour. lambda_954989729 and lambda__2138836224
     * produce the same output.
     */
    private static final Unit lambda_2070024152$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same selector icon as lambda_1244418086. It is a separate block, so its caller has a
     * distinct group key.
     */
    private static final Unit lambda_333058086$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector icon in the Radarr colour, identical in output to lambda_333058086.
     */
    private static final Unit lambda_605976956$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector icon block. SelectorIcon.get() is called on every pass that is not skipped.
     */
    private static final Unit lambda_931649962$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Value label at 13 sp, matching lambda_2070024152.
     */
    private static final Unit lambda_954989729$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws Save in the Radarr colour with the FontWeights.EMPHASIS weight, the only block in this
     * class that sets a font weight. It uses the same RowScope skip rule as the OK block.
     */
    private static final Unit lambda__1102569430$lambda$0(RowScope scope, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("Save", null, NColor.Companion.getRadarrColor_0d7_KjU(), 0L, null, FontWeights.EMPHASIS, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1572870, 0, 262074);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the delete icon described as Delete view. Its colour is a literal constant rather than
     * an NColor value, so it does not follow the Radarr colour.
     */
    private static final Unit lambda__1128729096$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            IconComposable.Icon("Delete view", -4710015755616256L, DeleteIcons.deleteIcon(), null, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the back icon with the content description Back and a literal colour constant. No
     * modifier is passed.
     */
    private static final Unit lambda__1174582819$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            IconComposable.Icon("Back", -4294967296L, BackIcon.get(), null, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector icon block with the same body as lambda_1244418086.
     */
    private static final Unit lambda__1389131605$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector icon block. The tint is read from NColor.Companion each time the body draws.
     */
    private static final Unit lambda__141639135$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws Cancel in the card text colour within the caller's row. lambda__1441271117 is
     * identical.
     */
    private static final Unit lambda__1421380524$lambda$0(RowScope scope, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancel text for a row; its output equals that of lambda__1421380524.
     */
    private static final Unit lambda__1441271117$lambda$0(RowScope scope, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector icon block, same output as the other selector blocks here.
     */
    private static final Unit lambda__176539990$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector icon block; it returns Unit whether it draws or skips.
     */
    private static final Unit lambda__1796305730$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws No tags available in the card text colour, with the bodyMedium style taken from the
     * app typography.
     */
    private static final Unit lambda__1843995161$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("No tags available", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the Add Filter row content: an 18-unit add icon, a 4-unit spacer and the text, all in
     * the Radarr colour. They are emitted in that order, so they appear in that sequence along the
     * caller's row.
     */
    private static final Unit lambda__1994993495$lambda$0(RowScope scope, Composer composerImpl, int i) {
        scope.getClass();
        boolean parametersChanged = (i & 0x11) != 16;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = AddIcon.get();
            // The colour companion and the Modifier.Companion base are each read once and reused
            // for the icon, spacer and text.
            NColor.Companion companion = NColor.Companion;
            long radarrColor_0d7_KjU = companion.getRadarrColor_0d7_KjU();
            Modifier.Companion modifier = Modifier.Companion;
            // This icon gets an explicit 18-unit size, whereas the selector icons pass no modifier
            // at all.
            IconComposable.Icon(null, radarrColor_0d7_KjU, icon, SizeModifiers.size(modifier, 18.0F), composer, 432, 0);
            // The spacer sets only a width, giving a 4-unit gap between the icon and the text.
            SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, 4.0F));
            TextComposable.Text("Add Filter", null, companion.getRadarrColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * 0 label at 13 sp, same as lambda_1362682733.
     */
    private static final Unit lambda__202597914$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("0", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Value label, same body as lambda_2070024152.
     */
    private static final Unit lambda__2138836224$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector icon block; the skip rule is the two-bit test shared by every Function2 body here.
     */
    private static final Unit lambda__2144543574$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            ImageVector icon = SelectorIcon.get();
            IconComposable.Icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws View name in the card text colour, passing 0L where the small labels pass
     * DimensionUnits.sp(13).
     */
    private static final Unit lambda__227841755$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("View name", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * 0 label, with the same body as lambda_1362682733 and lambda__202597914.
     */
    private static final Unit lambda__530001877$lambda$0(Composer composerImpl, int i) {
        boolean parametersChanged = (i & 3) != 2;
        int flags = i & 1;
        Composer composer = (Composer) composerImpl;
        if (parametersChanged || !composer.getSkipping()) {
            TextComposable.Text("0", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Save text block for a row. Like every getter here, it returns the instance built in the
     * static initializer, so repeated calls give the identical object and a composable receiving
     * it sees an unchanged argument across recompositions.
     */
    public final Function3 getLambda$_1102569430$app() {
        return _lambda$_1102569430;
    }

    /**
     * Delete view icon block.
     */
    public final Function2 getLambda$_1128729096$app() {
        return _lambda$_1128729096;
    }

    /**
     * Back icon block.
     */
    public final Function2 getLambda$_1174582819$app() {
        return _lambda$_1174582819;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$_1389131605$app() {
        return _lambda$_1389131605;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$_141639135$app() {
        return _lambda$_141639135;
    }

    /**
     * Cancel text block for a row.
     */
    public final Function3 getLambda$_1421380524$app() {
        return _lambda$_1421380524;
    }

    /**
     * Cancel text block for a row.
     */
    public final Function3 getLambda$_1441271117$app() {
        return _lambda$_1441271117;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$_176539990$app() {
        return _lambda$_176539990;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$_1796305730$app() {
        return _lambda$_1796305730;
    }

    /**
     * No tags available text block.
     */
    public final Function2 getLambda$_1843995161$app() {
        return _lambda$_1843995161;
    }

    /**
     * Add Filter row content block: icon, spacer and text.
     */
    public final Function3 getLambda$_1994993495$app() {
        return _lambda$_1994993495;
    }

    /**
     * 13 sp 0 label block.
     */
    public final Function2 getLambda$_202597914$app() {
        return _lambda$_202597914;
    }

    /**
     * 13 sp Value label block.
     */
    public final Function2 getLambda$_2138836224$app() {
        return _lambda$_2138836224;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$_2144543574$app() {
        return _lambda$_2144543574;
    }

    /**
     * View name label block.
     */
    public final Function2 getLambda$_227841755$app() {
        return _lambda$_227841755;
    }

    /**
     * 13 sp 0 label block.
     */
    public final Function2 getLambda$_530001877$app() {
        return _lambda$_530001877;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$1244418086$app() {
        return lambda$1244418086;
    }

    /**
     * 13 sp 0 label block.
     */
    public final Function2 getLambda$1362682733$app() {
        return lambda$1362682733;
    }

    /**
     * mm/dd/yyyy label block.
     */
    public final Function2 getLambda$140549543$app() {
        return lambda$140549543;
    }

    /**
     * OK text block for a row.
     */
    public final Function3 getLambda$1474633170$app() {
        return lambda$1474633170;
    }

    /**
     * 13 sp Value label block.
     */
    public final Function2 getLambda$2070024152$app() {
        return lambda$2070024152;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$333058086$app() {
        return lambda$333058086;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$605976956$app() {
        return lambda$605976956;
    }

    /**
     * Selector icon block.
     */
    public final Function2 getLambda$931649962$app() {
        return lambda$931649962;
    }

    /**
     * 13 sp Value label block.
     */
    public final Function2 getLambda$954989729$app() {
        return lambda$954989729;
    }
}
