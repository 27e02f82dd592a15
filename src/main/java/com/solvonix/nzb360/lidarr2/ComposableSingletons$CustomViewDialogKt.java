/*
 * Holds fixed composable bodies for a dialog: accent-tinted icons, a back and a delete icon, and
 * short labels such as "Save", "Cancel", "OK", "Add Filter", "Value", "0", "mm/dd/yyyy", "View
 * name" and "No tags available". Each piece is reachable in two ways: as a ComposableLambdaImpl in
 * a static field, returned by an $app getter on INSTANCE, or as a private body called through a
 * public static ...Body wrapper. Every body reads the changed bits and asks the composer whether
 * to run. It then either emits its content or skips to the group end, and it returns Unit.INSTANCE
 * either way. The only state is the static fields, which are set once when the class initializes
 * and are never reassigned here.
 */
package com.solvonix.nzb360.lidarr2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.BatteryIconCache;
import unnamed.BiometricChecker;
import unnamed.ComposableDispatcher;
import unnamed.ComposableLambda2;
import unnamed.ComposableLambda3;
import unnamed.ComposableLambdaWrapper;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.CoroutineBuilders;
import unnamed.DimensionUnits;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.IconVectors;
import unnamed.ImageVector;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.Unit;

/**
 * Stateless apart from its static fields, so any caller on the composition thread can use the
 * wrappers or getters in any order.
 */
public final class ComposableSingletons$CustomViewDialogKt {
    /**
     * Single shared instance through which the $app getters are reached, since those getters are
     * instance methods even though the fields they return are static.
     */
    public static final ComposableSingletons$CustomViewDialogKt INSTANCE = new ComposableSingletons$CustomViewDialogKt();

    /**
     * Each field wraps a small callable object in a ComposableLambdaImpl whose key matches the
     * number in the field's name. Several fields reuse the same class (ComposableLambda2,
     * ComposableLambda3, ComposableLambdaWrapper or ComposableDispatcher) and differ in this file
     * only by the byte passed to it. Changing either the class or the byte changes what that field
     * holds.
     */
    private static Function2 lambda$1066292483 = new ComposableLambdaImpl(1066292483, false, new ComposableLambda2((byte) 1));
    private static Function2 _lambda$_187983352 = new ComposableLambdaImpl(-187983352, false, new ComposableLambda2((byte) 9));
    private static Function2 _lambda$_1017292613 = new ComposableLambdaImpl(-1017292613, false, new ComposableLambda2((byte) 18));
    /**
     * Fields typed Function3 are built from ComposableLambda3 or ComposableLambdaWrapper, and
     * their getters also return Function3. The Function2 fields use ComposableLambda2 or
     * ComposableDispatcher.
     */
    private static Function3 lambda$1425331895 = new ComposableLambdaImpl(1425331895, false, new ComposableLambda3((byte) 25));
    private static Function3 lambda$507177581 = new ComposableLambdaImpl(507177581, false, new ComposableLambda3((byte) 28));
    /**
     * ComposableLambdaWrapper appears only here, and this is the one Function3 field not built
     * from ComposableLambda3.
     */
    private static Function3 lambda$1504738454 = new ComposableLambdaImpl(1504738454, false, new ComposableLambdaWrapper((byte) 1));
    private static Function2 lambda$1176342015 = new ComposableLambdaImpl(1176342015, false, new ComposableLambda2((byte) 22));
    private static Function2 _lambda$_745893500 = new ComposableLambdaImpl(-745893500, false, new ComposableLambda2((byte) 25));
    private static Function2 _lambda$_978764792 = new ComposableLambdaImpl(-978764792, false, new ComposableLambda2((byte) 28));
    /**
     * The ComposableDispatcher-backed fields use the bytes 1, 5, 8, 11, 14, 17, 20, 23 and 26. No
     * two fields in this file share both class and byte.
     */
    private static Function2 _lambda$_1061579256 = new ComposableLambdaImpl(-1061579256, false, new ComposableDispatcher((byte) 1));
    private static Function2 _lambda$_190757657 = new ComposableLambdaImpl(-190757657, false, new ComposableLambda2((byte) 20));
    private static Function2 _lambda$_301343946 = new ComposableLambdaImpl(-301343946, false, new ComposableDispatcher((byte) 5));
    private static Function2 _lambda$_786900963 = new ComposableLambdaImpl(-786900963, false, new ComposableDispatcher((byte) 8));
    private static Function2 lambda$1272296579 = new ComposableLambdaImpl(1272296579, false, new ComposableDispatcher((byte) 11));
    private static Function2 lambda$927517880 = new ComposableLambdaImpl(927517880, false, new ComposableDispatcher((byte) 14));
    private static Function2 _lambda$_137525495 = new ComposableLambdaImpl(-137525495, false, new ComposableDispatcher((byte) 17));
    private static Function2 _lambda$_1426317350 = new ComposableLambdaImpl(-1426317350, false, new ComposableDispatcher((byte) 20));
    private static Function2 _lambda$_1399850172 = new ComposableLambdaImpl(-1399850172, false, new ComposableDispatcher((byte) 23));
    private static Function2 _lambda$_916879233 = new ComposableLambdaImpl(-916879233, false, new ComposableDispatcher((byte) 26));
    private static Function2 _lambda$_46057634 = new ComposableLambdaImpl(-46057634, false, new ComposableLambda2((byte) 4));
    private static Function2 _lambda$_275437514 = new ComposableLambdaImpl(-275437514, false, new ComposableLambda2((byte) 12));
    private static Function2 lambda$2122670197 = new ComposableLambdaImpl(2122670197, false, new ComposableLambda2((byte) 15));
    private static Function3 _lambda$_838213472 = new ComposableLambdaImpl(-838213472, false, new ComposableLambda3((byte) 19));
    private static Function3 lambda$560740130 = new ComposableLambdaImpl(560740130, false, new ComposableLambda3((byte) 22));

    /**
     * The public static wrappers forward straight to a private body with the same composer and
     * changed mask, so outside code can run that body without going through a field. This one
     * reaches the "Back" icon body.
     */
    public static Unit backNavIconBody(Composer composer, int changed) {
        return lambda_1066292483$lambda$0(composer, changed);
    }

    public static Unit accentIconSlotIBody(Composer composer, int changed) {
        return lambda__1426317350$lambda$0(composer, changed);
    }

    public static Unit accentIconSlotDBody(Composer composer, int changed) {
        return lambda__1061579256$lambda$0(composer, changed);
    }

    public static Unit accentIconSlotGBody(Composer composer, int changed) {
        return lambda__786900963$lambda$0(composer, changed);
    }

    /**
     * Three-argument wrappers pass the scope first. The body they reach rejects a null scope with
     * a NullPointerException before drawing.
     */
    public static Unit cancelButtonPrimaryBody(BaseCallback scope, Composer composer, int changed) {
        return lambda_560740130$lambda$0(scope, composer, changed);
    }

    public static Unit valueTextBBody(Composer composer, int changed) {
        return lambda__46057634$lambda$0(composer, changed);
    }

    public static Unit accentIconSlotFBody(Composer composer, int changed) {
        return lambda__301343946$lambda$0(composer, changed);
    }

    public static Unit accentIconSlotBBody(Composer composer, int changed) {
        return lambda__745893500$lambda$0(composer, changed);
    }

    public static Unit accentIconSlotCBody(Composer composer, int changed) {
        return lambda__978764792$lambda$0(composer, changed);
    }

    public static Unit cancelButtonSecondaryBody(BaseCallback scope, Composer composer, int changed) {
        return lambda_507177581$lambda$0(scope, composer, changed);
    }

    public static Unit viewNameTextBody(Composer composer, int changed) {
        return lambda__1017292613$lambda$0(composer, changed);
    }

    public static Unit valueTextABody(Composer composer, int changed) {
        return lambda__916879233$lambda$0(composer, changed);
    }

    private static final Unit lambda_1066292483$lambda$0(Composer composer, int changed) {
        // Render unless the composer reports nothing changed and no recomposition is forced
        boolean shouldRender = (changed & 3) != 2;
        // Bit 0 is passed on separately from the skip test. For example, changed = 2 gives
        // shouldRender false and forceFlag 0, changed = 3 gives true and 1, and changed = 0 gives
        // true and 0.
        int forceFlag = changed & 1;
        // The cast assumes the composer passed in is a ComposerImpl. Any other Composer
        // implementation throws ClassCastException here, before anything is emitted.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The decision is left to shouldExecute, given both the force bit and the skip test. The
        // body does not decide from the bits alone.
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // Emits one icon with the text "Back", a fixed colour literal and the back arrow
            // vector. The trailing 3120 and 4 also appear on the delete icon, which passes the
            // same kinds of arguments.
            IconComponents.Icon("Back", -4294967296L, IconVectors.backArrow(), null, composerImpl, 3120, 4);
        } else {
            // The only other outcome: nothing is emitted in this call, and skipToGroupEnd moves
            // the composer past this group.
            composerImpl.skipToGroupEnd();
        }
        // Both paths return Unit.INSTANCE, so callers never receive a value to act on.
        return Unit.INSTANCE;
    }

    /**
     * Draws the unlabeled accent icon tinted with the Lidarr accent colour. The same body appears
     * in nine methods (slots A through I), so a change meant to apply to every slot has to be made
     * in all nine.
     */
    private static final Unit lambda_1176342015$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // The vector is fetched on each execution rather than stored in this class. Null takes
            // the label position used by "Back" and "Delete view", and the mask 48 goes with that
            // shorter argument set.
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a constant "No tags available" message; nothing here checks whether tags exist, so
     * the caller decides when to show it.
     */
    private static final Unit lambda_1272296579$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // Uses the body style from getNzB360Typography, as "Add Filter" does, while Save,
            // Cancel, OK, "Value", "0" and the date hint pass null for the style. The masks here
            // are 6, 0 and 131066, against 262138 for the Cancel labels that pass no style.
            TextComposable.Text("No tags available", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().bodyStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for the "Add Filter" control, and the only body here that emits more than one child.
     */
    private static final Unit lambda_1425331895$lambda$0(BaseCallback scope, Composer composer, int changed) {
        // Calling getClass() on scope acts as a null check: a null scope throws
        // NullPointerException before the composer is touched. The scope is otherwise unused in
        // this body.
        scope.getClass();
        // Three-argument bodies test bits 0 and 4 (0x11) instead of bits 0 and 1. With changed =
        // 16 the masked value is 16 and shouldRender is false. With 17 it is 17 and shouldRender
        // is true. With 18 it is 16 again, because bit 1 is masked off.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // Emits three children in this order: the add icon padded by 18, a 4-unit vertical
            // spacer, and the "Add Filter" label. Reordering the calls changes the order in which
            // they are emitted.
            ImageVector addIcon = CoroutineBuilders.addIcon();
            NColor.Companion companion = NColor.Companion;
            // The accent colour is read into accentColor for the icon and read again from
            // companion for the label. Both reads use the same getter, so the two should match.
            long accentColor = companion.getLidarrColorAccent_0d7_KjU();
            ModifierCompanion modifierCompanion = ModifierCompanion.DEFAULT;
            IconComponents.Icon(null, accentColor, addIcon, SizeModifiers.padding(modifierCompanion, 18.0F), composerImpl, 432, 0);
            // Spacer takes the composer first and the modifier second, the reverse of the Icon and
            // Text calls, which end with the composer.
            SpacerComposable.Spacer(composerImpl, SizeModifiers.verticalSpace(modifierCompanion, 4.0F));
            TextComposable.Text("Add Filter", null, companion.getLidarrColorAccent_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().bodyStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for the "Save" label. Like the other three-argument bodies, it null-checks scope and
     * then renders only when the composer allows it.
     */
    private static final Unit lambda_1504738454$lambda$0(BaseCallback scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // "Save" is the only label in this class that passes ContentColors.fontWeightBold as
            // the sixth argument. Its masks 1572870 and 262074 differ from the 6 and 262138 used
            // by plain labels such as "Cancel".
            TextComposable.Text("Save", null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), 0L, null, ContentColors.fontWeightBold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the fixed hint "mm/dd/yyyy" in the card text colour. It shows the expected date
     * layout and does not format a real date.
     */
    private static final Unit lambda_2122670197$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // sp(13) sets a 13 sp size, which is shared with the "0" and "Value" texts. All of
            // those calls pass the masks 24582, 0 and 262122.
            TextComposable.Text("mm/dd/yyyy", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders "Cancel" in the card text colour. It is reached through cancelButtonSecondaryBody.
     */
    private static final Unit lambda_507177581$lambda$0(BaseCallback scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            TextComposable.Text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same output as lambda_507177581: both draw "Cancel" in the card text colour, so the primary
     * and secondary wrappers currently look alike.
     */
    private static final Unit lambda_560740130$lambda$0(BaseCallback scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            TextComposable.Text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accent icon body for slot H, matching the other eight accent slots.
     */
    private static final Unit lambda_927517880$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the fixed label "View name" in the card text colour, with no size or style override.
     */
    private static final Unit lambda__1017292613$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            TextComposable.Text("View name", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accent icon body for slot D.
     */
    private static final Unit lambda__1061579256$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the constant text "0" at 13 sp, not a live count. lambda__1399850172 draws exactly
     * the same thing.
     */
    private static final Unit lambda__137525495$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            TextComposable.Text("0", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Second "0" body (zeroTextBBody), identical to lambda__137525495.
     */
    private static final Unit lambda__1399850172$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            TextComposable.Text("0", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accent icon body for slot I.
     */
    private static final Unit lambda__1426317350$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for the "Delete view" icon, which draws a fixed colour literal instead of a theme
     * colour.
     */
    private static final Unit lambda__187983352$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // Takes its vector from BatteryIconCache.deleteIcon() and passes the label "Delete
            // view" in the position "Back" uses. The masks 3120 and 4 match the back icon.
            IconComponents.Icon("Delete view", -4710015755616256L, BatteryIconCache.deleteIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accent icon body for slot E.
     */
    private static final Unit lambda__190757657$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * One of three identical "Value" bodies at 13 sp in the card text colour. This one is reached
     * through valueTextCBody.
     */
    private static final Unit lambda__275437514$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            TextComposable.Text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accent icon body for slot F.
     */
    private static final Unit lambda__301343946$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * "Value" body reached through valueTextBBody, identical to lambda__275437514 and
     * lambda__916879233.
     */
    private static final Unit lambda__46057634$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            TextComposable.Text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accent icon body for slot B.
     */
    private static final Unit lambda__745893500$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accent icon body for slot G.
     */
    private static final Unit lambda__786900963$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for the "OK" label, reached through okButtonBody.
     */
    private static final Unit lambda__838213472$lambda$0(BaseCallback scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // "OK" uses the accent colour, while both "Cancel" labels use the card text colour.
            TextComposable.Text("OK", null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * "Value" body reached through valueTextABody.
     */
    private static final Unit lambda__916879233$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            TextComposable.Text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), DimensionUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accent icon body for slot C.
     */
    private static final Unit lambda__978764792$lambda$0(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            ImageVector accentIcon = BiometricChecker.accentIcon();
            IconComponents.Icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), accentIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards scope, composer and changed unchanged to the "OK" body.
     */
    public static Unit okButtonBody(BaseCallback scope, Composer composer, int changed) {
        return lambda__838213472$lambda$0(scope, composer, changed);
    }

    /**
     * Forwards to the "Delete view" icon body.
     */
    public static Unit deleteViewIconBody(Composer composer, int changed) {
        return lambda__187983352$lambda$0(composer, changed);
    }

    public static Unit accentIconSlotHBody(Composer composer, int changed) {
        return lambda_927517880$lambda$0(composer, changed);
    }

    /**
     * Forwards to the "mm/dd/yyyy" hint body.
     */
    public static Unit dateFormatHintBody(Composer composer, int changed) {
        return lambda_2122670197$lambda$0(composer, changed);
    }

    public static Unit valueTextCBody(Composer composer, int changed) {
        return lambda__275437514$lambda$0(composer, changed);
    }

    public static Unit zeroTextABody(Composer composer, int changed) {
        return lambda__137525495$lambda$0(composer, changed);
    }

    public static Unit zeroTextBBody(Composer composer, int changed) {
        return lambda__1399850172$lambda$0(composer, changed);
    }

    /**
     * Forwards to the "No tags available" body.
     */
    public static Unit noTagsTextBody(Composer composer, int changed) {
        return lambda_1272296579$lambda$0(composer, changed);
    }

    public static Unit accentIconSlotABody(Composer composer, int changed) {
        return lambda_1176342015$lambda$0(composer, changed);
    }

    /**
     * Forwards to the "Add Filter" body, the only wrapper whose body emits more than one child.
     */
    public static Unit addFilterButtonBody(BaseCallback scope, Composer composer, int changed) {
        return lambda_1425331895$lambda$0(scope, composer, changed);
    }

    /**
     * Forwards to the bold "Save" body.
     */
    public static Unit saveButtonBody(BaseCallback scope, Composer composer, int changed) {
        return lambda_1504738454$lambda$0(scope, composer, changed);
    }

    public static Unit accentIconSlotEBody(Composer composer, int changed) {
        return lambda__190757657$lambda$0(composer, changed);
    }

    /**
     * The $app getters return the static field of the same number. Each call returns the same
     * object, since nothing in this class assigns the field after initialization.
     */
    public final Function2 getLambda$_1017292613$app() {
        return _lambda$_1017292613;
    }

    public final Function2 getLambda$_1061579256$app() {
        return _lambda$_1061579256;
    }

    public final Function2 getLambda$_137525495$app() {
        return _lambda$_137525495;
    }

    public final Function2 getLambda$_1399850172$app() {
        return _lambda$_1399850172;
    }

    public final Function2 getLambda$_1426317350$app() {
        return _lambda$_1426317350;
    }

    public final Function2 getLambda$_187983352$app() {
        return _lambda$_187983352;
    }

    public final Function2 getLambda$_190757657$app() {
        return _lambda$_190757657;
    }

    public final Function2 getLambda$_275437514$app() {
        return _lambda$_275437514;
    }

    public final Function2 getLambda$_301343946$app() {
        return _lambda$_301343946;
    }

    public final Function2 getLambda$_46057634$app() {
        return _lambda$_46057634;
    }

    public final Function2 getLambda$_745893500$app() {
        return _lambda$_745893500;
    }

    public final Function2 getLambda$_786900963$app() {
        return _lambda$_786900963;
    }

    /**
     * Typed Function3 like its field, so a caller supplies one more argument than with the
     * Function2 getters.
     */
    public final Function3 getLambda$_838213472$app() {
        return _lambda$_838213472;
    }

    public final Function2 getLambda$_916879233$app() {
        return _lambda$_916879233;
    }

    public final Function2 getLambda$_978764792$app() {
        return _lambda$_978764792;
    }

    public final Function2 getLambda$1066292483$app() {
        return lambda$1066292483;
    }

    public final Function2 getLambda$1176342015$app() {
        return lambda$1176342015;
    }

    public final Function2 getLambda$1272296579$app() {
        return lambda$1272296579;
    }

    /**
     * Returns the Function3 field built from ComposableLambda3 with byte 25.
     */
    public final Function3 getLambda$1425331895$app() {
        return lambda$1425331895;
    }

    /**
     * Returns the only field built from ComposableLambdaWrapper.
     */
    public final Function3 getLambda$1504738454$app() {
        return lambda$1504738454;
    }

    public final Function2 getLambda$2122670197$app() {
        return lambda$2122670197;
    }

    public final Function3 getLambda$507177581$app() {
        return lambda$507177581;
    }

    public final Function3 getLambda$560740130$app() {
        return lambda$560740130;
    }

    /**
     * Returns the field built from ComposableDispatcher with byte 14.
     */
    public final Function2 getLambda$927517880$app() {
        return lambda$927517880;
    }
}
