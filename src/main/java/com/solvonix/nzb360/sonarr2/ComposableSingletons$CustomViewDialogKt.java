/*
 * Holds one shared instance of each fixed piece of custom-view dialog content: text labels, small
 * placeholder texts and tinted icons. Because each instance is created once, callers can pass the
 * same object on every composition instead of building a new lambda each time. The static
 * initializer wraps a lambda-group instance in a Compose ComposableLambdaImpl and stores it in a
 * private static field, and the instance getters hand those fields out through INSTANCE. Each
 * private body reads the changed bitmask and the composer's skipping state, then either emits its
 * text or icon or skips its group. The public static invokeLambda methods forward unchanged to
 * those bodies, and no field is reassigned after class initialization.
 */
package com.solvonix.nzb360.sonarr2;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AddIcons;
import unnamed.BackIcons;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import unnamed.DeleteIcons;
import unnamed.FontWeightStyle;
import unnamed.IconComponents;
import unnamed.ModifierRoot;
import unnamed.SelectedIcons;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.TextComponents;
import unnamed.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.CustomViewDialogButtonLambda;
import unnamed.CustomViewDialogIconLabelLambda;
import unnamed.CustomViewDialogSaveRowLambda;
import unnamed.CustomViewDialogPickerSlotLambda;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Every field and body is static, so the class carries no per-instance state and is reached only
 * through INSTANCE.
 */
public final class ComposableSingletons$CustomViewDialogKt {
    /**
     * Serves only as the receiver for the getter methods below; those getters read static fields,
     * so every caller gets the same lambda objects.
     */
    public static final ComposableSingletons$CustomViewDialogKt INSTANCE = new ComposableSingletons$CustomViewDialogKt();
    /**
     * Each Function2 field takes a Composer and a changed bitmask. The number in a field's name is
     * the group key passed to its ComposableLambdaImpl, and a leading underscore marks a negative
     * key, so _lambda$_355448339 holds key -355448339.
     */
    private static Function2 _lambda$_355448339;
    private static Function2 _lambda$_1609724174;
    private static Function2 lambda$1855933861;
    /**
     * The Function3 fields take a RowScope receiver before the Composer and bitmask, so they can
     * only be placed as content of a row-scoped slot such as a button's content.
     */
    private static Function3 lambda$3591073;
    private static Function3 _lambda$_914563241;
    private static Function3 lambda$82997632;
    private static Function2 _lambda$_2086489388;
    private static Function2 lambda$286242393;
    private static Function2 lambda$53371101;
    private static Function2 _lambda$_29443363;
    private static Function2 lambda$841378236;
    private static Function2 lambda$221651936;
    private static Function2 _lambda$_1156231514;
    private static Function2 _lambda$_1990534824;
    private static Function2 lambda$205809112;
    private static Function2 lambda$894610398;
    private static Function2 _lambda$_394181457;
    private static Function2 _lambda$_367714279;
    private static Function2 lambda$115256660;
    private static Function2 lambda$986078259;
    private static Function2 lambda$756698379;
    private static Function2 _lambda$_1140161206;
    /**
     * These two are also row-scoped: they hold the "OK" and "Cancel" button contents set up at the
     * end of the static block.
     */
    private static Function3 lambda$193922421;
    private static Function3 lambda$1592876023;

    // Each singleton wraps a lambda-group instance under the composable's fixed key.
    static {
        // The byte argument is the only thing that distinguishes instances of the same lambda
        // class. The same byte can appear in different classes (24 is used by both
        // CustomViewDialogButtonLambda and CustomViewDialogIconLabelLambda), so a byte is
        // meaningful only together with its class.
        CustomViewDialogIconLabelLambda backIconBlock = new CustomViewDialogIconLabelLambda((byte) 0);
        // Each key must stay distinct from every other key here and must not change between
        // builds, because the composer uses it to identify this lambda's group. The false argument
        // creates the wrapper untracked.
        _lambda$_355448339 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-355448339, false, backIconBlock);
        CustomViewDialogIconLabelLambda deleteIconBlock = new CustomViewDialogIconLabelLambda((byte) 7);
        _lambda$_1609724174 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1609724174, false, deleteIconBlock);
        CustomViewDialogIconLabelLambda viewNameLabelBlock = new CustomViewDialogIconLabelLambda((byte) 17);
        lambda$1855933861 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1855933861, false, viewNameLabelBlock);
        // This is the first row-scoped entry. Its wrapper is stored in a Function3 field, and the
        // matching body checks the bitmask against 0x11 rather than 3.
        CustomViewDialogButtonLambda addFilterContentBlock = new CustomViewDialogButtonLambda((byte) 24);
        lambda$3591073 = new androidx.compose.runtime.internal.ComposableLambdaImpl(3591073, false, addFilterContentBlock);
        CustomViewDialogButtonLambda cancelContentBlock_914563241 = new CustomViewDialogButtonLambda((byte) 27);
        _lambda$_914563241 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-914563241, false, cancelContentBlock_914563241);
        // The Save content uses its own lambda class, CustomViewDialogSaveRowLambda, with byte 0.
        // Byte 0 is also used by CustomViewDialogIconLabelLambda and
        // CustomViewDialogPickerSlotLambda without conflict.
        CustomViewDialogSaveRowLambda saveContentBlock = new CustomViewDialogSaveRowLambda((byte) 0);
        lambda$82997632 = new androidx.compose.runtime.internal.ComposableLambdaImpl(82997632, false, saveContentBlock);
        // The three CustomViewDialogIconLabelLambda entries with bytes 21, 24 and 27 all back the
        // same selected-icon body. They differ only in key, so each placement gets its own group.
        CustomViewDialogIconLabelLambda selectedIconBlock_2086489388 = new CustomViewDialogIconLabelLambda((byte) 21);
        _lambda$_2086489388 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2086489388, false, selectedIconBlock_2086489388);
        CustomViewDialogIconLabelLambda selectedIconBlock286242393 = new CustomViewDialogIconLabelLambda((byte) 24);
        lambda$286242393 = new androidx.compose.runtime.internal.ComposableLambdaImpl(286242393, false, selectedIconBlock286242393);
        CustomViewDialogIconLabelLambda selectedIconBlock53371101 = new CustomViewDialogIconLabelLambda((byte) 27);
        lambda$53371101 = new androidx.compose.runtime.internal.ComposableLambdaImpl(53371101, false, selectedIconBlock53371101);
        // The picker-slot entries with bytes 0, 4, 7, 13 and 19 also back selected-icon bodies.
        // Bytes 10, 16, 22 and 25 back the "No tags available", "0" and "Value" texts.
        CustomViewDialogPickerSlotLambda selectedIconBlock_29443363 = new CustomViewDialogPickerSlotLambda((byte) 0);
        _lambda$_29443363 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-29443363, false, selectedIconBlock_29443363);
        CustomViewDialogIconLabelLambda selectedIconBlock841378236 = new CustomViewDialogIconLabelLambda((byte) 8);
        lambda$841378236 = new androidx.compose.runtime.internal.ComposableLambdaImpl(841378236, false, selectedIconBlock841378236);
        CustomViewDialogPickerSlotLambda selectedIconBlock221651936 = new CustomViewDialogPickerSlotLambda((byte) 4);
        lambda$221651936 = new androidx.compose.runtime.internal.ComposableLambdaImpl(221651936, false, selectedIconBlock221651936);
        CustomViewDialogPickerSlotLambda selectedIconBlock_1156231514 = new CustomViewDialogPickerSlotLambda((byte) 7);
        _lambda$_1156231514 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1156231514, false, selectedIconBlock_1156231514);
        CustomViewDialogPickerSlotLambda noTagsLabelBlock = new CustomViewDialogPickerSlotLambda((byte) 10);
        _lambda$_1990534824 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1990534824, false, noTagsLabelBlock);
        CustomViewDialogPickerSlotLambda selectedIconBlock205809112 = new CustomViewDialogPickerSlotLambda((byte) 13);
        lambda$205809112 = new androidx.compose.runtime.internal.ComposableLambdaImpl(205809112, false, selectedIconBlock205809112);
        CustomViewDialogPickerSlotLambda zeroPlaceholderBlock894610398 = new CustomViewDialogPickerSlotLambda((byte) 16);
        lambda$894610398 = new androidx.compose.runtime.internal.ComposableLambdaImpl(894610398, false, zeroPlaceholderBlock894610398);
        CustomViewDialogPickerSlotLambda selectedIconBlock_394181457 = new CustomViewDialogPickerSlotLambda((byte) 19);
        _lambda$_394181457 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-394181457, false, selectedIconBlock_394181457);
        CustomViewDialogPickerSlotLambda zeroPlaceholderBlock_367714279 = new CustomViewDialogPickerSlotLambda((byte) 22);
        _lambda$_367714279 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-367714279, false, zeroPlaceholderBlock_367714279);
        CustomViewDialogPickerSlotLambda valuePlaceholderBlock115256660 = new CustomViewDialogPickerSlotLambda((byte) 25);
        lambda$115256660 = new androidx.compose.runtime.internal.ComposableLambdaImpl(115256660, false, valuePlaceholderBlock115256660);
        // Bytes 3 and 11 back two more "Value" placeholders, and byte 14 backs the "mm/dd/yyyy"
        // placeholder. Together with the picker-slot entry above, three separate groups render the
        // identical "Value" text.
        CustomViewDialogIconLabelLambda valuePlaceholderBlock986078259 = new CustomViewDialogIconLabelLambda((byte) 3);
        lambda$986078259 = new androidx.compose.runtime.internal.ComposableLambdaImpl(986078259, false, valuePlaceholderBlock986078259);
        CustomViewDialogIconLabelLambda valuePlaceholderBlock756698379 = new CustomViewDialogIconLabelLambda((byte) 11);
        lambda$756698379 = new androidx.compose.runtime.internal.ComposableLambdaImpl(756698379, false, valuePlaceholderBlock756698379);
        CustomViewDialogIconLabelLambda datePlaceholderBlock = new CustomViewDialogIconLabelLambda((byte) 14);
        _lambda$_1140161206 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1140161206, false, datePlaceholderBlock);
        // The last two entries are row-scoped button contents again: "OK" under key 193922421 and
        // "Cancel" under key 1592876023.
        CustomViewDialogButtonLambda okContentBlock = new CustomViewDialogButtonLambda((byte) 18);
        lambda$193922421 = new androidx.compose.runtime.internal.ComposableLambdaImpl(193922421, false, okContentBlock);
        CustomViewDialogButtonLambda cancelContentBlock1592876023 = new CustomViewDialogButtonLambda((byte) 21);
        lambda$1592876023 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1592876023, false, cancelContentBlock1592876023);
    }

    /**
     * Each public static invokeLambda method passes its arguments in the same order to the private
     * body of the same number. A signature change to a body must be mirrored in its forwarder.
     */
    public static Unit invokeLambda193922421(RowScope scope, Composer composer, int changed) {
        return lambda_193922421$lambda$0(scope, composer, changed);
    }

    /**
     * This forwarder reaches one of the nine identical selected-icon bodies; the number picks
     * which group's body runs, not a different icon.
     */
    public static Unit invokeLambda53371101(Composer composer, int changed) {
        return lambda_53371101$lambda$0(composer, changed);
    }

    public static Unit invokeLambda286242393(Composer composer, int changed) {
        return lambda_286242393$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_1140161206(Composer composer, int changed) {
        return lambda__1140161206$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_355448339(Composer composer, int changed) {
        return lambda__355448339$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_2086489388(Composer composer, int changed) {
        return lambda__2086489388$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_394181457(Composer composer, int changed) {
        return lambda__394181457$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_914563241(RowScope scope, Composer composer, int changed) {
        return lambda__914563241$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda_1156231514(Composer composer, int changed) {
        return lambda__1156231514$lambda$0(composer, changed);
    }

    public static Unit invokeLambda221651936(Composer composer, int changed) {
        return lambda_221651936$lambda$0(composer, changed);
    }

    public static Unit invokeLambda986078259(Composer composer, int changed) {
        return lambda_986078259$lambda$0(composer, changed);
    }

    public static Unit invokeLambda841378236(Composer composer, int changed) {
        return lambda_841378236$lambda$0(composer, changed);
    }

    /**
     * Draws the "Value" placeholder at text size sp(13) in the card text color; two other bodies
     * draw the identical text.
     */
    private static final Unit lambda_115256660$lambda$0(Composer composer, int changed) {
        // The low two bits equal to 2 signal that no input changed and the call isn't forced. For
        // changed = 2, 2 & 3 = 2 gives false, so the body may skip; for changed = 3, 3 & 3 = 3
        // gives true, so the text is emitted again.
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        // The body skips only when both conditions hold: the bitmask reports no change and the
        // composer is in skipping mode. If either fails, the content is emitted.
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), TextUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, engine, 24582, 0, 262122);
        } else {
            // Skipping to the group end keeps the earlier output and keeps the composer's slot
            // reading aligned; without this call the skip path would emit nothing and leave the
            // group unbalanced.
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders "Cancel" in the card text color as row content. Its text, color and flags match the
     * -914563241 body exactly.
     */
    private static final Unit lambda_1592876023$lambda$0(RowScope scope, Composer composer, int changed) {
        // Calling getClass on the receiver throws NullPointerException when the scope is null, so
        // a null RowScope fails here before anything is drawn.
        scope.getClass();
        // With a receiver, the no-change test uses mask 0x11 and expects 16. For changed = 16, 16
        // & 17 = 16 gives false, so the body may skip; for changed = 17 the force bit makes the
        // result 17, so it redraws.
        boolean changedParams = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, engine, 6, 0, 262138);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the "View name" label in the card text color with the text call's defaults for size
     * and style.
     */
    private static final Unit lambda_1855933861$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("View name", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, engine, 6, 0, 262138);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders "OK" as row content; unlike the Cancel bodies, it uses the Sonarr color from NColor
     * rather than the card text color.
     */
    private static final Unit lambda_193922421$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean changedParams = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("OK", null, NColor.Companion.getSonarrColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, engine, 6, 0, 262138);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the selected icon tinted with the Sonarr color. The content description is null and no
     * modifier is passed, and eight other bodies are identical, so a change to this look must be
     * repeated in all nine.
     */
    private static final Unit lambda_205809112$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical selected-icon body; kept as a separate method because it belongs to its own keyed
     * group.
     */
    private static final Unit lambda_221651936$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical selected-icon body for key 286242393.
     */
    private static final Unit lambda_286242393$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the "Add Filter" button row: an add icon sized 18, a spacer of width 4, then the text
     * in bodyMedium typography. The three are emitted in this order, so swapping calls would
     * reorder them visually.
     */
    private static final Unit lambda_3591073$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean changedParams = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = AddIcons.addIcon();
            // The companion is read once and reused, so the icon tint and text color both come
            // from the same getSonarrColor_0d7_KjU call site.
            NColor.Companion companion = NColor.Companion;
            long sonarrColor_0d7_KjU = companion.getSonarrColor_0d7_KjU();
            // ModifierRoot.INSTANCE is the starting modifier for both the icon size and the spacer
            // width. Each chain starts fresh from it, so the two modifiers don't affect each
            // other.
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            IconComponents.icon(null, sonarrColor_0d7_KjU, icon, SizeModifiers.size(modifier, 18.0F), engine, 432, 0);
            Spacers.spacer(engine, SizeModifiers.width(modifier, 4.0F));
            TextComponents.text("Add Filter", null, companion.getSonarrColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), engine, 6, 0, 131066);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical selected-icon body for key 53371101.
     */
    private static final Unit lambda_53371101$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same "Value" placeholder at sp(13) as the 115256660 and 986078259 bodies.
     */
    private static final Unit lambda_756698379$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), TextUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, engine, 24582, 0, 262122);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders "Save" in the Sonarr color with the EMPHASIZED font weight. The weight argument is
     * why its flag values differ from the other text calls here.
     */
    private static final Unit lambda_82997632$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean changedParams = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("Save", null, NColor.Companion.getSonarrColor_0d7_KjU(), 0L, null, FontWeightStyle.EMPHASIZED, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, engine, 1572870, 0, 262074);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical selected-icon body for key 841378236.
     */
    private static final Unit lambda_841378236$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a "0" placeholder at sp(13) in the card text color; the -367714279 body draws the
     * same.
     */
    private static final Unit lambda_894610398$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("0", null, NColor.Companion.getCardTextColor_0d7_KjU(), TextUnits.sp(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, engine, 24582, 0, 262122);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Third copy of the "Value" placeholder body.
     */
    private static final Unit lambda_986078259$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("Value", null, NColor.Companion.getCardTextColor_0d7_KjU(), TextUnits.sp(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, engine, 24582, 0, 262122);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the "mm/dd/yyyy" placeholder at sp(13). The text is fixed and is not derived from any
     * locale or date format.
     */
    private static final Unit lambda__1140161206$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("mm/dd/yyyy", null, NColor.Companion.getCardTextColor_0d7_KjU(), TextUnits.sp(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, engine, 24582, 0, 262122);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical selected-icon body for key -1156231514.
     */
    private static final Unit lambda__1156231514$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the delete icon with the content description "Delete view" and a fixed color constant
     * passed as a long, rather than an NColor value.
     */
    private static final Unit lambda__1609724174$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            IconComponents.icon("Delete view", -4710015755616256L, DeleteIcons.deleteIcon(), null, engine, 3120, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows "No tags available" in the card text color using bodyMedium typography, the same style
     * the "Add Filter" label uses.
     */
    private static final Unit lambda__1990534824$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("No tags available", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), engine, 6, 0, 131066);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical selected-icon body for key -2086489388.
     */
    private static final Unit lambda__2086489388$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical selected-icon body for key -29443363.
     */
    private static final Unit lambda__29443363$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the back icon with the content description "Back" and its own fixed color long. Like
     * the delete icon, it passes no modifier.
     */
    private static final Unit lambda__355448339$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            IconComponents.icon("Back", -4294967296L, BackIcons.backIcon(), null, engine, 3120, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Second "0" placeholder body, matching the 894610398 body.
     */
    private static final Unit lambda__367714279$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("0", null, NColor.Companion.getCardTextColor_0d7_KjU(), TextUnits.sp(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, engine, 24582, 0, 262122);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical selected-icon body for key -394181457.
     */
    private static final Unit lambda__394181457$lambda$0(Composer composer, int changed) {
        boolean changedParams = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            ImageVector icon = SelectedIcons.selectedIcon();
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), icon, null, engine, 48, 4);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row-scoped "Cancel" body paired with key -914563241; the 1592876023 body draws the same
     * text.
     */
    private static final Unit lambda__914563241$lambda$0(RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean changedParams = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer engine = (Composer) composer;
        if (changedParams || !engine.getSkipping()) {
            TextComponents.text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, engine, 6, 0, 262138);
        } else {
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the "0" placeholder body; the second half of the forwarders follows the same
     * pattern as the first.
     */
    public static Unit invokeLambda894610398(Composer composer, int changed) {
        return lambda_894610398$lambda$0(composer, changed);
    }

    public static Unit invokeLambda115256660(Composer composer, int changed) {
        return lambda_115256660$lambda$0(composer, changed);
    }

    public static Unit invokeLambda205809112(Composer composer, int changed) {
        return lambda_205809112$lambda$0(composer, changed);
    }

    /**
     * Row-scoped forwarder: the RowScope is passed first, and the body's getClass call rejects a
     * null scope.
     */
    public static Unit invokeLambda3591073(RowScope scope, Composer composer, int changed) {
        return lambda_3591073$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda756698379(Composer composer, int changed) {
        return lambda_756698379$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_29443363(Composer composer, int changed) {
        return lambda__29443363$lambda$0(composer, changed);
    }

    /**
     * Forwards to the Save body with the RowScope unchanged.
     */
    public static Unit invokeLambda82997632(RowScope scope, Composer composer, int changed) {
        return lambda_82997632$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda_1990534824(Composer composer, int changed) {
        return lambda__1990534824$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_367714279(Composer composer, int changed) {
        return lambda__367714279$lambda$0(composer, changed);
    }

    /**
     * Forwards to the delete-icon body.
     */
    public static Unit invokeLambda_1609724174(Composer composer, int changed) {
        return lambda__1609724174$lambda$0(composer, changed);
    }

    public static Unit invokeLambda1855933861(Composer composer, int changed) {
        return lambda_1855933861$lambda$0(composer, changed);
    }

    public static Unit invokeLambda1592876023(RowScope scope, Composer composer, int changed) {
        return lambda_1592876023$lambda$0(scope, composer, changed);
    }

    /**
     * Each getter returns the wrapper built in the static block, never a new one. Repeated calls
     * therefore yield the same object, which lets the composer treat the content as unchanged.
     */
    public final Function2 getLambda$_1140161206$app() {
        return _lambda$_1140161206;
    }

    public final Function2 getLambda$_1156231514$app() {
        return _lambda$_1156231514;
    }

    public final Function2 getLambda$_1609724174$app() {
        return _lambda$_1609724174;
    }

    public final Function2 getLambda$_1990534824$app() {
        return _lambda$_1990534824;
    }

    public final Function2 getLambda$_2086489388$app() {
        return _lambda$_2086489388;
    }

    public final Function2 getLambda$_29443363$app() {
        return _lambda$_29443363;
    }

    public final Function2 getLambda$_355448339$app() {
        return _lambda$_355448339;
    }

    public final Function2 getLambda$_367714279$app() {
        return _lambda$_367714279;
    }

    public final Function2 getLambda$_394181457$app() {
        return _lambda$_394181457;
    }

    /**
     * Row-scoped getters return Function3, so callers must supply the RowScope receiver along with
     * the Composer and bitmask.
     */
    public final Function3 getLambda$_914563241$app() {
        return _lambda$_914563241;
    }

    public final Function2 getLambda$115256660$app() {
        return lambda$115256660;
    }

    public final Function3 getLambda$1592876023$app() {
        return lambda$1592876023;
    }

    public final Function2 getLambda$1855933861$app() {
        return lambda$1855933861;
    }

    /**
     * Returns the "OK" button content wrapper.
     */
    public final Function3 getLambda$193922421$app() {
        return lambda$193922421;
    }

    public final Function2 getLambda$205809112$app() {
        return lambda$205809112;
    }

    public final Function2 getLambda$221651936$app() {
        return lambda$221651936;
    }

    public final Function2 getLambda$286242393$app() {
        return lambda$286242393;
    }

    /**
     * Returns the "Add Filter" row wrapper, whose body lays out the icon, spacer and text.
     */
    public final Function3 getLambda$3591073$app() {
        return lambda$3591073;
    }

    public final Function2 getLambda$53371101$app() {
        return lambda$53371101;
    }

    public final Function2 getLambda$756698379$app() {
        return lambda$756698379;
    }

    /**
     * Returns the "Save" content wrapper.
     */
    public final Function3 getLambda$82997632$app() {
        return lambda$82997632;
    }

    public final Function2 getLambda$841378236$app() {
        return lambda$841378236;
    }

    public final Function2 getLambda$894610398$app() {
        return lambda$894610398;
    }

    /**
     * Returns one of the three "Value" placeholder wrappers; this one is keyed 986078259.
     */
    public final Function2 getLambda$986078259$app() {
        return lambda$986078259;
    }
}
