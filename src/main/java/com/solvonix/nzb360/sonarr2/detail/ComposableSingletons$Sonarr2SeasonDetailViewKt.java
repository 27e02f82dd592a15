/*
 * Supplies fourteen prebuilt composable lambdas for a season detail screen, with the bodies that
 * draw its icons, labels and two icon-plus-text rows. Every static field is created once when the
 * class loads and returned unchanged by its getter, and each public render method forwards to one
 * private body. Each body decodes n into a changed flag and a force bit, asks shouldExecute
 * whether to emit, and otherwise calls skipToGroupEnd; it then returns Unit.INSTANCE. The two row
 * bodies open a reusable layout node, configure it, emit an icon and a bold label inside it, and
 * close it with end(true).
 */
package com.solvonix.nzb360.sonarr2.detail;

import androidx.compose.runtime.internal.a;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BatteryIconCache;
import unnamed.BiometricChecker;
import unnamed.BoxLayoutFactory;
import unnamed.CardEventFactory;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.ContextChecker;
import unnamed.Function2;
import unnamed.IconComponents;
import unnamed.LambdaBodyA;
import unnamed.LayoutDirectionResolver;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.SearchIcons;
import unnamed.SizeModifiers;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TypeAdapters;
import unnamed.Unit;

public final class ComposableSingletons$Sonarr2SeasonDetailViewKt {
    public static final ComposableSingletons$Sonarr2SeasonDetailViewKt INSTANCE = new ComposableSingletons$Sonarr2SeasonDetailViewKt();
    /**
     * The LambdaBodyA byte tags run from 7 to 20, one per field, but are not assigned in
     * declaration order: the search-season field carries 16 while the clear-selection field
     * carries 8. A field's tag therefore has to be read from its own line.
     */
    private static Function2 backButtonLambda = new a(609643317, false, new LambdaBodyA((byte) 7));
    private static Function2 searchSeasonLambda = new a(2084162619, false, new LambdaBodyA((byte) 16));
    private static Function2 autoSearchLambda = new a(1697264754, false, new LambdaBodyA((byte) 17));
    private static Function2 seasonIconLambda = new a(1516747151, false, new LambdaBodyA((byte) 18));
    private static Function2 seasonPackSearchLambda = new a(1806577243, false, new LambdaBodyA((byte) 19));
    private static Function2 footerIconLambda = new a(127852600, false, new LambdaBodyA((byte) 20));
    private static Function2 clearSelectionLambda = new a(-2082231653, false, new LambdaBodyA((byte) 8));
    private static Function2 autoSearchSelectedLambda = new a(-1206348284, false, new LambdaBodyA((byte) 9));
    private static Function2 startMonitoringLambda = new a(1215405475, false, new LambdaBodyA((byte) 10));
    private static Function2 stopMonitoringLambda = new a(-657808062, false, new LambdaBodyA((byte) 11));
    private static Function2 deleteFilesSelectedLambda = new a(556926366, false, new LambdaBodyA((byte) 12));
    private static Function2 yesLambda = new a(181092895, false, new LambdaBodyA((byte) 13));
    private static Function2 deleteFileRowLambda = new a(112107995, false, new LambdaBodyA((byte) 14));
    private static Function2 tapToConfirmLambda = new a(1550160860, false, new LambdaBodyA((byte) 15));

    public final Function2 getBackLambda() {
        return backButtonLambda;
    }

    public static Unit renderBackButton(Composer composer, int n) {
        return backContent(composer, n);
    }

    private static final Unit backContent(Composer composer, int n) {
        // n = 2 leaves changed false and force 0, so shouldExecute is asked with both off, and
        // when it returns false the else branch skips to the group's end. n = 3 asks with force 1
        // and changed true.
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Unlike the tinted icons further down, the back icon carries the content description
            // "Back". It passes the fixed long -4294967296L as its colour argument and 3120
            // instead of 48 as the flag value.
            IconComponents.icon("Back", -4294967296L, BiometricChecker.backIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSearchSeasonLambda() {
        return searchSeasonLambda;
    }

    public static Unit renderSearchSeasonButton(Composer composer, int n) {
        return searchSeasonContent(composer, n);
    }

    private static final Unit searchSeasonContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Tinted by getSonarrColor_0d7_KjU and described as "Search season"; the season-icon
            // and footer-icon bodies use the same colour with a null description.
            IconComponents.icon("Search season", NColor.Companion.getSonarrColor_0d7_KjU(), SearchIcons.searchIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getAutoSearchLambda() {
        return autoSearchLambda;
    }

    public static Unit renderAutoSearchText(Composer composer, int n) {
        return autoSearchContent(composer, n);
    }

    private static final Unit autoSearchContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextComposable.text("Auto Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSeasonIconLambda() {
        return seasonIconLambda;
    }

    public static Unit renderSeasonIconButton(Composer composer, int n) {
        return seasonIconContent(composer, n);
    }

    private static final Unit seasonIconContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Draws CollectionUtils.automaticSearchIcon, the same vector and colour the card
            // file's next-airing icon body uses, without a description.
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), CollectionUtils.automaticSearchIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSeasonPackSearchLambda() {
        return seasonPackSearchLambda;
    }

    public static Unit renderSeasonPackSearchText(Composer composer, int n) {
        return seasonPackSearchContent(composer, n);
    }

    private static final Unit seasonPackSearchContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The plain text bodies here pass the typography's textStyle as the style argument;
            // the Yes? body instead builds a modified copy of accentTextStyle.
            TextComposable.text("Season Pack Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getFooterIconLambda() {
        return footerIconLambda;
    }

    public static Unit renderFooterIconButton(Composer composer, int n) {
        return footerIconContent(composer, n);
    }

    private static final Unit footerIconContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The footer icon is the vector from LayoutDirectionResolver.seasonPackIcon, drawn in
            // the same colour as the other season actions.
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), LayoutDirectionResolver.seasonPackIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getClearSelectionLambda() {
        return clearSelectionLambda;
    }

    public static Unit renderClearSelectionButton(Composer composer, int n) {
        return clearSelectionContent(composer, n);
    }

    private static final Unit clearSelectionContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The only icon in this file sized by a modifier outside a row:
            // SizeModifiers.size(..., 20.0F) on the plain companion. Like every other sized icon
            // in these files, it passes 3504 and 0 as the last two arguments, where unsized icons
            // pass 48 or 3120 followed by 4.
            IconComponents.icon("Clear selection", -4294967296L, BatteryIconCache.clearIcon(), SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getAutoSearchSelectedLambda() {
        return autoSearchSelectedLambda;
    }

    public static Unit renderAutoSearchSelectedButton(Composer composer, int n) {
        return autoSearchSelectedContent(composer, n);
    }

    private static final Unit autoSearchSelectedContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            IconComponents.icon("Auto search selected", NColor.Companion.getSonarrColor_0d7_KjU(), ContextChecker.autoSearchIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getStartMonitoringLambda() {
        return startMonitoringLambda;
    }

    public static Unit renderStartMonitoringButton(Composer composer, int n) {
        return startMonitoringContent(composer, n);
    }

    private static final Unit startMonitoringContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            IconComponents.icon("Start monitoring selected", NColor.Companion.getSonarrColor_0d7_KjU(), Checks.startMonitoringIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getStopMonitoringLambda() {
        return stopMonitoringLambda;
    }

    public static Unit renderStopMonitoringButton(Composer composer, int n) {
        return ComposableSingletons$Sonarr2SeasonDetailViewKt.stopMonitoringContent(composer, n);
    }

    private static final Unit stopMonitoringContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Stop monitoring is the one action icon in this file tinted with
            // getCardTextColorBright_0d7_KjU rather than getSonarrColor_0d7_KjU, which sets it
            // apart from the start-monitoring icon.
            IconComponents.icon("Stop monitoring selected", NColor.Companion.getCardTextColorBright_0d7_KjU(), AnimatedContentHelper.stopMonitoringIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getDeleteFilesSelectedLambda() {
        return deleteFilesSelectedLambda;
    }

    public static Unit renderDeleteFilesSelectedButton(Composer composer, int n) {
        return deleteFilesSelectedContent(composer, n);
    }

    private static final Unit deleteFilesSelectedContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Passes the fixed long -4710015755616256L as its colour, the same value the Yes?
            // label passes, so the delete icon and its confirmation text share one colour.
            IconComponents.icon("Delete files for selected", -4710015755616256L, BatteryIconCache.deleteIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getYesLambda() {
        return yesLambda;
    }

    public static Unit renderYesText(Composer composer, int n) {
        return yesContent(composer, n);
    }

    private static final Unit yesContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The copy keeps accentTextStyle and passes getTdp(14, composerImpl, 6) as the second
            // argument. Because getTdp takes the composer, the style is computed here inside the
            // executed branch on each pass, not when the field is built.
            TextComposable.text("Yes?", null, -4710015755616256L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().accentTextStyle, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getDeleteFileRowLambda() {
        return deleteFileRowLambda;
    }

    public static Unit renderDeleteFileRow(Composer composer, int n) {
        return deleteFileRowContent(composer, n);
    }

    private static final Unit deleteFileRowContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The row's measure policy places children from the start edge and centres them
            // vertically, so the icon and the label sit on the same vertical midline.
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, TaggedValue.centerVertically, composerImpl, 48);
            // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For a key
            // of 0x1_0000_0002, the high half 1 and the low half 2 give 1 ^ 2 = 3, which is
            // written onto the node below.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            // Captured before the node starts and written onto it through localMapSetter once it
            // has been created or reused.
            ComposeRef composeRef = composerImpl.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row itself gets only the empty ModifierCompanion, materialized against this
            // composer; sizing is applied to the icon instead.
            Modifier modifier = ComposeNodeHelper.materializeModifier(composerImpl, modifierCompanion);
            // Emit the row node, creating it on first composition and reusing it afterwards
            composerImpl.startReusableNode();
            // Both branches leave a current node for the setters below to write to, so the setters
            // must come after this if and never before it.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals and key hash
            // first, then applyUpdates, then the modifier last. The other emitted nodes in these
            // files keep the same sequence, so any new setter has to be slotted in to match.
            ComposeSetters.set(composerImpl, TypeAdapters.measurePolicySetter, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.localMapSetter, composeRef);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, TypeAdapters.keyHashSetter, keyHash);
            ComposeSetters.applyUpdates(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.modifierSetter, modifier);
            // The icon inside the row is fixed at 18.0F. The tap-to-confirm row uses 16.0F, and
            // that is its only difference apart from the label text.
            IconComponents.icon(null, -4294967296L, BatteryIconCache.deleteIcon(), SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 3504, 0);
            // The label style is the textStyle of the object that spacedTypography returns for the
            // plain modifier and 6.0F.
            TextStyleValue textStyleValue = CardEventFactory.spacedTypography(modifierCompanion, 6.0F, composerImpl).textStyle;
            TextComposable.text("Delete File", null, -4294967296L, 0L, null, ContentColors.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 1573254, 0, 131002);
            // end(true) closes the node opened by startReusableNode, and the icon and label
            // emitted in between become its children. Leaving it out would nest everything
            // composed afterwards inside this row.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getTapToConfirmLambda() {
        return tapToConfirmLambda;
    }

    public static Unit renderTapToConfirmText(Composer composer, int n) {
        return tapToConfirmContent(composer, n);
    }

    private static final Unit tapToConfirmContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, TaggedValue.centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef composeRef = composerImpl.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = ComposeNodeHelper.materializeModifier(composerImpl, modifierCompanion);
            // Emit the row node, creating it on first composition and reusing it afterwards
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.measurePolicySetter, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.localMapSetter, composeRef);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, TypeAdapters.keyHashSetter, keyHash);
            ComposeSetters.applyUpdates(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.modifierSetter, modifier);
            IconComponents.icon(null, -4294967296L, BatteryIconCache.deleteIcon(), SizeModifiers.size(modifierCompanion, 16.0F), composerImpl, 3504, 0);
            TextStyleValue textStyleValue = CardEventFactory.spacedTypography(modifierCompanion, 6.0F, composerImpl).textStyle;
            TextComposable.text("Tap to Confirm", null, -4294967296L, 0L, null, ContentColors.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 1573254, 0, 131002);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
