/*
 * Provides a fixed set of small composable UI fragments for the movie detail screen: button
 * labels, dialog titles, icons, and the body of a grab button. Each fragment is built once in the
 * static initializer and wrapped in a ComposableLambdaImpl under a fixed integer key. Callers
 * fetch them through the getLambda$...$app getters on INSTANCE. The body classes, each picked by a
 * byte tag, call back into the public invokeLambda methods, which forward to the private bodies.
 * Almost every body makes the same check on its changed bits before emitting Text or Icon calls,
 * or else calls skipToGroupEnd. Only the grab-button body branches on a GrabButtonState ordinal,
 * choosing between a remembered loading indicator and a row node.
 */
package com.solvonix.nzb360.radarr2.detail;

import androidx.compose.material3.e;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.AddIcons;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ColumnScope;
import unnamed.CommonIcons;
import unnamed.ComposableLambdaBody;
import unnamed.ComposableLambdaBodyAlt;
import unnamed.ComposeInlineHelpers;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalValues;
import unnamed.DownloadIcons;
import unnamed.FontWeights;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Function4;
import unnamed.HorizontalArrangement;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.IndicatorShape;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierMaterializer;
import unnamed.NavigationIcons;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.RowMeasurePolicies;
import unnamed.RowScopeReceiver;
import unnamed.ScopedLambdaBody;
import unnamed.SearchIcons;
import unnamed.SearchSheetIcons;
import unnamed.SharedComposeHelpers;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.SpacerHelpers;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;
import unnamed.VerticalAlignment;
import unnamed.ViewIcons;

/**
 * The getters are instance methods but the fields they return are static. The public INSTANCE is
 * how callers reach every fragment, and no other instance state exists.
 */
public final class ComposableSingletons$Radarr2MovieDetailComposablesKt {
    public static final ComposableSingletons$Radarr2MovieDetailComposablesKt INSTANCE = new ComposableSingletons$Radarr2MovieDetailComposablesKt();
    /**
     * Each field's suffix repeats the key later passed to ComposableLambdaImpl, with a leading
     * underscore standing for a negative key. Function3 fields take a row-scope receiver plus
     * composer and changed. Function2 fields take only composer and changed. The single Function4
     * takes a column scope, a GrabButtonState, composer and changed.
     */
    private static Function3 _lambda$_164296655;
    private static Function3 _lambda$_129933168;
    private static Function2 lambda$572530894;
    private static Function2 _lambda$_1250892271;
    private static Function3 lambda$884326936;
    private static Function2 _lambda$_998599713;
    private static Function3 lambda$1726929093;
    private static Function2 _lambda$_324704034;
    private static Function2 lambda$1182466484;
    private static Function2 _lambda$_1050315183;
    private static Function2 _lambda$_415298275;
    private static Function2 lambda$1365167738;
    private static Function3 _lambda$_573569988;
    private static Function3 _lambda$_1836024693;
    private static Function2 _lambda$_1142303450;
    private static Function2 lambda$543596485;
    private static Function3 lambda$1212090805;
    private static Function2 lambda$1603696120;
    private static Function2 lambda$1740687488;
    private static Function2 _lambda$_504022143;
    private static Function2 _lambda$_2015305541;
    private static Function3 lambda$2146251149;
    private static Function3 _lambda$_613319477;
    private static Function2 lambda$1161239654;
    private static Function3 lambda$634320851;
    private static Function3 lambda$1907762409;
    /**
     * This is the only fragment that takes a state argument, so it is the only one whose output
     * varies between calls.
     */
    private static Function4 lambda$766163872;
    private static Function2 lambda$213297340;
    private static Function2 lambda$1983655707;
    private static Function2 lambda$162160640;

    static {
        // Every field is assigned exactly once here, at class load, and nowhere else. The integer
        // handed to ComposableLambdaImpl matches the number in the field name. Within each body
        // class the byte tags used in this file do not repeat: ScopedLambdaBody uses 5 to 15,
        // ComposableLambdaBody uses 0 to 4, and ComposableLambdaBodyAlt uses 17 to 29. The movie
        // detail view file continues ScopedLambdaBody at 16 and ComposableLambdaBody at 5 to 10,
        // so the tags also stay distinct across the two files.
        ScopedLambdaBody block_164296655 = new ScopedLambdaBody((byte) 5);
        _lambda$_164296655 = new ComposableLambdaImpl(-164296655, false, block_164296655);
        ScopedLambdaBody block_129933168 = new ScopedLambdaBody((byte) 6);
        _lambda$_129933168 = new ComposableLambdaImpl(-129933168, false, block_129933168);
        ComposableLambdaBodyAlt block572530894 = new ComposableLambdaBodyAlt((byte) 24);
        lambda$572530894 = new ComposableLambdaImpl(572530894, false, block572530894);
        ComposableLambdaBodyAlt block_1250892271 = new ComposableLambdaBodyAlt((byte) 25);
        _lambda$_1250892271 = new ComposableLambdaImpl(-1250892271, false, block_1250892271);
        ScopedLambdaBody block884326936 = new ScopedLambdaBody((byte) 11);
        lambda$884326936 = new ComposableLambdaImpl(884326936, false, block884326936);
        ComposableLambdaBodyAlt block_998599713 = new ComposableLambdaBodyAlt((byte) 26);
        _lambda$_998599713 = new ComposableLambdaImpl(-998599713, false, block_998599713);
        ScopedLambdaBody block1726929093 = new ScopedLambdaBody((byte) 12);
        lambda$1726929093 = new ComposableLambdaImpl(1726929093, false, block1726929093);
        ComposableLambdaBodyAlt block_324704034 = new ComposableLambdaBodyAlt((byte) 27);
        _lambda$_324704034 = new ComposableLambdaImpl(-324704034, false, block_324704034);
        ComposableLambdaBodyAlt block1182466484 = new ComposableLambdaBodyAlt((byte) 28);
        lambda$1182466484 = new ComposableLambdaImpl(1182466484, false, block1182466484);
        ComposableLambdaBodyAlt block_1050315183 = new ComposableLambdaBodyAlt((byte) 29);
        _lambda$_1050315183 = new ComposableLambdaImpl(-1050315183, false, block_1050315183);
        ComposableLambdaBodyAlt block_415298275 = new ComposableLambdaBodyAlt((byte) 21);
        _lambda$_415298275 = new ComposableLambdaImpl(-415298275, false, block_415298275);
        ComposableLambdaBody block1365167738 = new ComposableLambdaBody((byte) 0);
        lambda$1365167738 = new ComposableLambdaImpl(1365167738, false, block1365167738);
        ScopedLambdaBody block_573569988 = new ScopedLambdaBody((byte) 13);
        _lambda$_573569988 = new ComposableLambdaImpl(-573569988, false, block_573569988);
        ScopedLambdaBody block_1836024693 = new ScopedLambdaBody((byte) 14);
        _lambda$_1836024693 = new ComposableLambdaImpl(-1836024693, false, block_1836024693);
        ComposableLambdaBody block_1142303450 = new ComposableLambdaBody((byte) 1);
        _lambda$_1142303450 = new ComposableLambdaImpl(-1142303450, false, block_1142303450);
        ComposableLambdaBody block543596485 = new ComposableLambdaBody((byte) 2);
        lambda$543596485 = new ComposableLambdaImpl(543596485, false, block543596485);
        ScopedLambdaBody block1212090805 = new ScopedLambdaBody((byte) 15);
        lambda$1212090805 = new ComposableLambdaImpl(1212090805, false, block1212090805);
        ComposableLambdaBody block1603696120 = new ComposableLambdaBody((byte) 3);
        lambda$1603696120 = new ComposableLambdaImpl(1603696120, false, block1603696120);
        ComposableLambdaBody block1740687488 = new ComposableLambdaBody((byte) 4);
        lambda$1740687488 = new ComposableLambdaImpl(1740687488, false, block1740687488);
        ComposableLambdaBodyAlt block_504022143 = new ComposableLambdaBodyAlt((byte) 17);
        _lambda$_504022143 = new ComposableLambdaImpl(-504022143, false, block_504022143);
        ComposableLambdaBodyAlt block_2015305541 = new ComposableLambdaBodyAlt((byte) 18);
        _lambda$_2015305541 = new ComposableLambdaImpl(-2015305541, false, block_2015305541);
        ScopedLambdaBody block2146251149 = new ScopedLambdaBody((byte) 7);
        lambda$2146251149 = new ComposableLambdaImpl(2146251149, false, block2146251149);
        ScopedLambdaBody block_613319477 = new ScopedLambdaBody((byte) 8);
        _lambda$_613319477 = new ComposableLambdaImpl(-613319477, false, block_613319477);
        ComposableLambdaBodyAlt block1161239654 = new ComposableLambdaBodyAlt((byte) 19);
        lambda$1161239654 = new ComposableLambdaImpl(1161239654, false, block1161239654);
        ScopedLambdaBody block634320851 = new ScopedLambdaBody((byte) 9);
        lambda$634320851 = new ComposableLambdaImpl(634320851, false, block634320851);
        ScopedLambdaBody block1907762409 = new ScopedLambdaBody((byte) 10);
        lambda$1907762409 = new ComposableLambdaImpl(1907762409, false, block1907762409);
        // GrabButtonLambdaBody is built without a byte tag, unlike every other body here. It is
        // the sole body paired with the four-argument grab-button lambda.
        GrabButtonLambdaBody block766163872 = new GrabButtonLambdaBody();
        lambda$766163872 = new ComposableLambdaImpl(766163872, false, block766163872);
        ComposableLambdaBodyAlt block213297340 = new ComposableLambdaBodyAlt((byte) 20);
        lambda$213297340 = new ComposableLambdaImpl(213297340, false, block213297340);
        ComposableLambdaBodyAlt block1983655707 = new ComposableLambdaBodyAlt((byte) 22);
        lambda$1983655707 = new ComposableLambdaImpl(1983655707, false, block1983655707);
        ComposableLambdaBodyAlt block162160640 = new ComposableLambdaBodyAlt((byte) 23);
        lambda$162160640 = new ComposableLambdaImpl(162160640, false, block162160640);
    }

    // Entry points called from the lambda body classes
    public static Unit invokeLambda1740687488(Composer composer, int changed) {
        return lambda_1740687488$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_1250892271(Composer composer, int changed) {
        return lambda__1250892271$lambda$0(composer, changed);
    }

    /**
     * The scoped entry points pass the RowScopeReceiver through unchanged. The bodies they reach
     * emit their children without creating a row node of their own.
     */
    public static Unit invokeLambda_613319477(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda__613319477$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda884326936(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda_884326936$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda1726929093(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda_1726929093$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda572530894(Composer composer, int changed) {
        return lambda_572530894$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_2015305541(Composer composer, int changed) {
        return lambda__2015305541$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_129933168(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda__129933168$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda1983655707(Composer composer, int changed) {
        return lambda_1983655707$lambda$0(composer, changed);
    }

    public static Unit invokeLambda1365167738(Composer composer, int changed) {
        return lambda_1365167738$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_1142303450(Composer composer, int changed) {
        return lambda__1142303450$lambda$0(composer, changed);
    }

    public static Unit invokeLambda2146251149(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda_2146251149$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda_504022143(Composer composer, int changed) {
        return lambda__504022143$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_573569988(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda__573569988$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda1212090805(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda_1212090805$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda1182466484(Composer composer, int changed) {
        return lambda_1182466484$lambda$0(composer, changed);
    }

    /**
     * Shows the dialog title "Release Rejected" in typography style i, with every other text
     * parameter left at null or zero.
     */
    private static final Unit lambda_1161239654$lambda$0(Composer composer, int changed) {
        // The check looks only at the two low bits of changed. For example, changed=2 gives
        // active=false and flags=0, while changed=3 or changed=0 gives active=true. shouldExecute
        // receives both values and decides whether the text is emitted again.
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Release Rejected", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().i, composerImpl, 6, 0, 131070);
        } else {
            // When skipping, the previously emitted content stays in its group. The else branch
            // keeps the group balanced without re-running the body.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Auto Search" label in style k. It passes the long color constant -4294967296L,
     * which several other labels and icons in this file share, rather than an NColor value.
     */
    private static final Unit lambda_1182466484$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Auto Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a row-scoped "Cancel" label in the bright card text color. Its call is identical to
     * the ones in lambda_884326936, lambda__1836024693 and lambda__613319477; only the keys
     * differ.
     */
    private static final Unit lambda_1212090805$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        // With a receiver parameter, the check masks bits 0 and 4 instead of the two low bits. For
        // example, changed=16 gives active=false, while changed=17 or changed=0 gives active=true.
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a search icon in the Radarr color with a null content description. The same call
     * appears in lambda__1250892271.
     */
    private static final Unit lambda_1365167738$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = SearchIcons.search();
            IconComponents.icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a "Close" icon in SearchSheetColor's secondary text color, with "Close" as its content
     * description. lambda_213297340 makes the identical call.
     */
    private static final Unit lambda_1603696120$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = CommonIcons.close();
            IconComponents.icon("Close", SearchSheetColor.INSTANCE.getTextSecondary_0d7_KjU(), icon, null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows an add icon tinted with the Radarr color, with "Add tag" as its content description.
     */
    private static final Unit lambda_162160640$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = AddIcons.add();
            IconComponents.icon("Add tag", NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a row-scoped "Close" text label in the bright card text color and style k.
     */
    private static final Unit lambda_1726929093$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Close", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Search releases" text in the search sheet's tertiary color and style j. Its
     * modifier comes from PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0, 1, 1).
     */
    private static final Unit lambda_1740687488$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextStyleValue style = TypeKt.getNzB360Typography().j;
            long textTertiary_0d7_KjU = SearchSheetColor.INSTANCE.getTextTertiary_0d7_KjU();
            TextComposable.text("Search releases", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0F, 1.0F, 1), textTertiary_0d7_KjU, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 438, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "View" chip content: an 18-size view icon followed by the label. Both children go
     * straight into whatever layout invokes this body; no row node is created here, unlike the
     * grab-button body.
     */
    private static final Unit lambda_1907762409$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = ViewIcons.view();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            IconComponents.icon(null, -4294967296L, icon, SizeModifiers.size(modifier, 18.0F), composerImpl, 3504, 0);
            // spacerWidthThenTypography is called with width 6, and its field k serves as the base
            // style. The copy puts getTdp(13, ...) in the second argument slot, giving the same
            // style derivation the Grabbed and Download labels use.
            TextStyleValue style = TextStyleValue.copy(SpacerHelpers.spacerWidthThenTypography(modifier, 6.0F, composerImpl).k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L, null, 0, 0L,
                    null, null, 16777213);
            TextComposable.text("View", null, -4294967296L, 0L, null, FontWeights.chipWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composerImpl,
                    1573254, 24576, 114618);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "New tag" text in the regular card text color and typography style l.
     */
    private static final Unit lambda_1983655707$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextStyleValue style = TypeKt.getNzB360Typography().l;
            TextComposable.text("New tag", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a "Close" icon in the search sheet's secondary text color. The call is identical to
     * lambda_1603696120, but this lambda is kept under its own key.
     */
    private static final Unit lambda_213297340$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = CommonIcons.close();
            IconComponents.icon("Close", SearchSheetColor.INSTANCE.getTextSecondary_0d7_KjU(), icon, null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Download Anyway" text in the Radarr color, with FontWeights.actionWeight and
     * style k.
     */
    private static final Unit lambda_2146251149$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            long radarrColor_0d7_KjU = NColor.Companion.getRadarrColor_0d7_KjU();
            TextStyleValue style = TypeKt.getNzB360Typography().k;
            TextComposable.text("Download Anyway", null, radarrColor_0d7_KjU, 0L, null, FontWeights.actionWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the permanent-deletion warning text. Its style is a copy of k with getTdp(19, ...) in
     * the ninth argument slot and final mask 16646143, unlike the getTdp(13) copies elsewhere that
     * use the second slot with mask 16777213.
     */
    private static final Unit lambda_543596485$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("This will permanently delete the downloaded file from disk.", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copy(TypeKt.getNzB360Typography().k, 0L, 0L, null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(19, composerImpl, 6), null, null, 16646143), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Manual Search" label with the shared color constant and style k.
     * lambda__415298275 renders exactly the same call.
     */
    private static final Unit lambda_572530894$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Manual Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Reset" text in the Radarr color and typography style l.
     */
    private static final Unit lambda_634320851$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Reset", null, NColor.Companion.getRadarrColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypeKt.getNzB360Typography().l, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the grab button's content for the GrabButtonState passed in. Ordinal 1 shows a
     * loading indicator. Ordinal 2 shows a check icon with "Grabbed". Ordinal 0 shows a download
     * icon with "Download". Any other ordinal reaches noBranchMatched.
     */
    private static final Unit lambda_766163872$lambda$0(ColumnScope scope, GrabButtonState state, Composer composer, int changed) {
        // The four setter references are read once up front so both row branches below apply the
        // same ones.
        NodeSetter setModifier = ComposeSetters.setModifier;
        NodeSetter setCompositeKeyHash = ComposeSetters.setCompositeKeyHash;
        NodeSetter setCompositionLocalMap = ComposeSetters.setCompositionLocalMap;
        NodeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // The composer is asked about the state only when the caller left bits 4 and 5 of changed
        // at zero. It then adds 32 if the ordinal differs from the last composition, or 16 if it
        // is the same. For example, changed=0 with an unchanged ordinal becomes 16.
        if ((changed & 0x30) == 0) {
            int ordinal = state.ordinal();
            changed |= ((ComposerImpl) composer).changed(ordinal) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits equal 144 (0x90): the state is marked
        // unchanged (16), bit 128 is set, and bit 0 is clear. For example, changed=144 gives
        // active=false, while changed=160 masks to 128 and gives active=true.
        boolean active = (changed & 0x91) != 144;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            int stateOrdinal = state.ordinal();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The switch keys on the raw ordinal of state. The outer switch separates the loading
            // case, ordinal 1, from the two row cases, which a nested switch on the same value
            // then splits.
            switch (stateOrdinal) {
                case 1:
                    {
                        // Loading indicator while the release is being grabbed
                        composerImpl.startReplaceGroup(1331815812);
                        Modifier sizeModifier = SizeModifiers.size(modifier, 32.0F);
                        long radarrColor_0d7_KjU = NColor.Companion.getRadarrColor_0d7_KjU();
                        // On the first composition rememberedValue returns ComposerEmpty.EMPTY, so
                        // the one-element shape list is built and stored. Later recompositions in
                        // this branch get back the same list instance instead of allocating a new
                        // one.
                        Object shapes = composerImpl.rememberedValue();
                        if (shapes == ComposerEmpty.EMPTY) {
                            shapes = SharedComposeHelpers.listOf(IndicatorShape.DEFAULT);
                            composerImpl.updateRememberedValue(shapes);
                        }
                        e.f((List) shapes, radarrColor_0d7_KjU, sizeModifier, 6, composerImpl, 0);
                        // This closes the replace group opened with key 1331815812. Each branch's
                        // startReplaceGroup must be matched by exactly one end(false) before the
                        // break.
                        composerImpl.end(false);
                        break;
                    }
                default:
                    {
                        // The node factory is used only while the composer is inserting. Otherwise
                        // the existing row node is reused.
                        NodeConstructor nodeFactory = androidx.compose.ui.node.b.g0;
                        HorizontalArrangement arrangement = Arrangements.start;
                        // Both remaining states emit an inline row of icon and label
                        switch (stateOrdinal) {
                            case 2:
                                {
                                    // Each row branch opens its own replace group with a distinct
                                    // key. This keeps the Grabbed and Download contents in
                                    // separate groups when the state moves between them.
                                    composerImpl.startReplaceGroup(1332224237);
                                    // The row's measure policy uses start arrangement and vertical
                                    // centering.
                                    MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, centerVertically, composerImpl, 48);
                                    // The composite key hash is taken before the node is started,
                                    // so it reflects this group's position.
                                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                                    CompositionLocalValues localValues = composerImpl.currentCompositionLocalMap();
                                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                                    // The reusable node must be started before the node is created
                                    // or reused. A new row node is built from the factory only
                                    // during insertion; later passes call useNode on the existing
                                    // one.
                                    composerImpl.startReusableNode();
                                    if (composerImpl.inserting) {
                                        composerImpl.createNode(nodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    // The measure policy, composition locals, key hash and
                                    // modifier are all applied after the node exists, in this
                                    // order, so each setter targets the current row node.
                                    NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                                    NodeUpdater.set(composerImpl, setCompositionLocalMap, localValues);
                                    ComposeInlineHelpers.updateCompositeKeyHash(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
                                    NodeUpdater.set(composerImpl, setModifier, materialized);
                                    // Inside the row, an 18-size check icon comes first.
                                    // spacerWidthThenTypography is then called with width 6, and
                                    // its field k becomes the base style for the label.
                                    IconComponents.icon(null, -4294967296L, NavigationIcons.check(), SizeModifiers.size(modifier, 18.0F), composerImpl, 3504, 0);
                                    TextStyleValue style = TextStyleValue.copy(SpacerHelpers.spacerWidthThenTypography(modifier, 6.0F, composerImpl).k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6),
                                            null, null, 0L, null, 0, 0L, null, null, 16777213);
                                    TextComposable.text("Grabbed", null, -4294967296L, 0L, null, FontWeights.chipWeight, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, style, composerImpl, 1573254, 0, 131002);
                                    // The two closes run in reverse order of opening. end(true)
                                    // finishes the row node from startReusableNode, then
                                    // end(false) finishes the replace group with key 1332224237.
                                    composerImpl.end(true);
                                    composerImpl.end(false);
                                    break;
                                }
                            case 0:
                                {
                                    // This branch mirrors the Grabbed row. Only the group key
                                    // 1332805704, the download icon and the "Download" label
                                    // differ.
                                    composerImpl.startReplaceGroup(1332805704);
                                    MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, centerVertically, composerImpl, 48);
                                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                                    CompositionLocalValues localValues = composerImpl.currentCompositionLocalMap();
                                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                                    composerImpl.startReusableNode();
                                    if (composerImpl.inserting) {
                                        composerImpl.createNode(nodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                                    NodeUpdater.set(composerImpl, setCompositionLocalMap, localValues);
                                    ComposeInlineHelpers.updateCompositeKeyHash(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
                                    NodeUpdater.set(composerImpl, setModifier, materialized);
                                    IconComponents.icon(null, -4294967296L, DownloadIcons.download(), SizeModifiers.size(modifier, 18.0F), composerImpl, 3504, 0);
                                    TextStyleValue style = TextStyleValue.copy(SpacerHelpers.spacerWidthThenTypography(modifier, 6.0F, composerImpl).k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6),
                                            null, null, 0L, null, 0, 0L, null, null, 16777213);
                                    TextComposable.text("Download", null, -4294967296L, 0L, null, FontWeights.chipWeight, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, style, composerImpl, 1573254, 0, 131002);
                                    composerImpl.end(true);
                                    composerImpl.end(false);
                                    break;
                                }
                            default:
                                // Reached for any ordinal other than 0 and 2 that got past the
                                // outer switch. Ordinal 1 never arrives here because the outer
                                // case handles it.
                                throw ComposeInlineHelpers.noBranchMatched(composerImpl, 1844076123, false);
                        }
                        break;
                    }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows another row-scoped "Cancel" label in the bright card text color with style k. It is
     * identical in output to the other three Cancel bodies but kept under its own key.
     */
    private static final Unit lambda_884326936$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the icon from SharedComposeHelpers.autoSearchIcon in the Radarr color, with no content
     * description.
     */
    private static final Unit lambda__1050315183$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = SharedComposeHelpers.autoSearchIcon();
            IconComponents.icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the dialog title "Delete File?" in typography style i.
     */
    private static final Unit lambda__1142303450$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Delete File?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().i, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a search icon in the Radarr color with a null description. It emits exactly what
     * lambda_1365167738 does.
     */
    private static final Unit lambda__1250892271$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = SearchIcons.search();
            IconComponents.icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Delete File" action: an 18-size delete icon, then text using field k from
     * spacerWidthThenTypography(width 6). The text gets FontWeights.actionWeight and a modifier
     * from padding(modifier, 0, 0, 1).
     */
    private static final Unit lambda__129933168$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = CommonIcons.delete();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            IconComponents.icon(null, -4294967296L, icon, SizeModifiers.size(modifier, 18.0F), composerImpl, 3504, 0);
            TextStyleValue style = SpacerHelpers.spacerWidthThenTypography(modifier, 6.0F, composerImpl).k;
            FontWeights weight = FontWeights.actionWeight;
            TextComposable.text("Delete File", PaddingModifiers.padding(modifier, 0.0F, 0.0F, 1), -4294967296L, 0L, null, weight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composerImpl, 1573302, 0, 131000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Show Less" text in the Radarr color with action weight. Its style is a copy of k
     * with getTdp(13, ...) in the second slot.
     */
    private static final Unit lambda__164296655$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextStyleValue style = TextStyleValue.copy(TypeKt.getNzB360Typography().k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            TextComposable.text("Show Less", null, NColor.Companion.getRadarrColor_0d7_KjU(), 0L, null, FontWeights.actionWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the row-scoped "Cancel" text, rendering the same call as the other Cancel bodies.
     */
    private static final Unit lambda__1836024693$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a close icon in the secondary search sheet color, with "Clear search" as its content
     * description.
     */
    private static final Unit lambda__2015305541$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = CommonIcons.close();
            IconComponents.icon("Clear search", SearchSheetColor.INSTANCE.getTextSecondary_0d7_KjU(), icon, null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the dialog title "Subtitle Language Profile" in typography style i.
     */
    private static final Unit lambda__324704034$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Subtitle Language Profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().i, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Manual Search" label, matching lambda_572530894 exactly.
     */
    private static final Unit lambda__415298275$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Manual Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows SearchSheetIcons.leadingIcon in the secondary search sheet color, with no content
     * description.
     */
    private static final Unit lambda__504022143$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = SearchSheetIcons.leadingIcon();
            IconComponents.icon(null, SearchSheetColor.INSTANCE.getTextSecondary_0d7_KjU(), icon, null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "Manual Search" button content: an 18-size search icon, a 6-wide spacer and the
     * label. All of these use the card color, read from NColor twice. Unlike the other
     * icon-and-label bodies, it emits SpacerComposable.spacer directly and takes style k as is.
     */
    private static final Unit lambda__573569988$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = SearchIcons.search();
            NColor.Companion companion = NColor.Companion;
            long cardColor_0d7_KjU = companion.getCardColor_0d7_KjU();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            IconComponents.icon(null, cardColor_0d7_KjU, icon, SizeModifiers.size(modifier, 18.0F), composerImpl, 432, 0);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifier, 6.0F));
            long cardColor_0d7_KjU1 = companion.getCardColor_0d7_KjU();
            TextStyleValue style = TypeKt.getNzB360Typography().k;
            TextComposable.text("Manual Search", null, cardColor_0d7_KjU1, 0L, null, FontWeights.actionWeight, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, style, composerImpl, 1572870, 24576, 114618);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the row-scoped "Cancel" text in the bright card text color.
     */
    private static final Unit lambda__613319477$lambda$0(RowScopeReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the dialog title "Which Language?" in typography style i.
     */
    private static final Unit lambda__998599713$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("Which Language?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().i, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit invokeLambda162160640(Composer composer, int changed) {
        return lambda_162160640$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_415298275(Composer composer, int changed) {
        return lambda__415298275$lambda$0(composer, changed);
    }

    public static Unit invokeLambda1161239654(Composer composer, int changed) {
        return lambda_1161239654$lambda$0(composer, changed);
    }

    /**
     * Forwards the grab state unchanged. It is the only entry point with an argument beyond scope,
     * composer and changed.
     */
    public static Unit invokeLambda766163872(ColumnScope scope, GrabButtonState state, Composer composer, int changed) {
        return lambda_766163872$lambda$0(scope, state, composer, changed);
    }

    public static Unit invokeLambda213297340(Composer composer, int changed) {
        return lambda_213297340$lambda$0(composer, changed);
    }

    public static Unit invokeLambda543596485(Composer composer, int changed) {
        return lambda_543596485$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_998599713(Composer composer, int changed) {
        return lambda__998599713$lambda$0(composer, changed);
    }

    public static Unit invokeLambda634320851(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda_634320851$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda_1050315183(Composer composer, int changed) {
        return lambda__1050315183$lambda$0(composer, changed);
    }

    public static Unit invokeLambda1907762409(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda_1907762409$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda_164296655(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda__164296655$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda1603696120(Composer composer, int changed) {
        return lambda_1603696120$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_1836024693(RowScopeReceiver scope, Composer composer, int changed) {
        return lambda__1836024693$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda_324704034(Composer composer, int changed) {
        return lambda__324704034$lambda$0(composer, changed);
    }

    /**
     * Each getter returns a field set once in the static initializer, so repeated calls yield the
     * same lambda object.
     */
    public final Function2 getLambda$_1050315183$app() {
        return _lambda$_1050315183;
    }

    public final Function2 getLambda$_1142303450$app() {
        return _lambda$_1142303450;
    }

    public final Function2 getLambda$_1250892271$app() {
        return _lambda$_1250892271;
    }

    public final Function3 getLambda$_129933168$app() {
        return _lambda$_129933168;
    }

    public final Function3 getLambda$_164296655$app() {
        return _lambda$_164296655;
    }

    public final Function3 getLambda$_1836024693$app() {
        return _lambda$_1836024693;
    }

    public final Function2 getLambda$_2015305541$app() {
        return _lambda$_2015305541;
    }

    public final Function2 getLambda$_324704034$app() {
        return _lambda$_324704034;
    }

    public final Function2 getLambda$_415298275$app() {
        return _lambda$_415298275;
    }

    public final Function2 getLambda$_504022143$app() {
        return _lambda$_504022143;
    }

    public final Function3 getLambda$_573569988$app() {
        return _lambda$_573569988;
    }

    public final Function3 getLambda$_613319477$app() {
        return _lambda$_613319477;
    }

    public final Function2 getLambda$_998599713$app() {
        return _lambda$_998599713;
    }

    public final Function2 getLambda$1161239654$app() {
        return lambda$1161239654;
    }

    public final Function2 getLambda$1182466484$app() {
        return lambda$1182466484;
    }

    public final Function3 getLambda$1212090805$app() {
        return lambda$1212090805;
    }

    public final Function2 getLambda$1365167738$app() {
        return lambda$1365167738;
    }

    public final Function2 getLambda$1603696120$app() {
        return lambda$1603696120;
    }

    public final Function2 getLambda$162160640$app() {
        return lambda$162160640;
    }

    public final Function3 getLambda$1726929093$app() {
        return lambda$1726929093;
    }

    public final Function2 getLambda$1740687488$app() {
        return lambda$1740687488;
    }

    public final Function3 getLambda$1907762409$app() {
        return lambda$1907762409;
    }

    public final Function2 getLambda$1983655707$app() {
        return lambda$1983655707;
    }

    public final Function2 getLambda$213297340$app() {
        return lambda$213297340;
    }

    public final Function3 getLambda$2146251149$app() {
        return lambda$2146251149;
    }

    public final Function2 getLambda$543596485$app() {
        return lambda$543596485;
    }

    public final Function2 getLambda$572530894$app() {
        return lambda$572530894;
    }

    public final Function3 getLambda$634320851$app() {
        return lambda$634320851;
    }

    /**
     * Returns the grab-button lambda, the only Function4 the class exposes.
     */
    public final Function4 getLambda$766163872$app() {
        return lambda$766163872;
    }

    public final Function3 getLambda$884326936$app() {
        return lambda$884326936;
    }

    /**
     * Builds a lookup table that assigns switch keys 1, 2 and 3 to Grabbing, Grabbed and Idle.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to the enum's value count so any ordinal indexes into it.
            // Constants left unassigned keep the default value 0.
            int[] is = new int[GrabButtonState.values().length];
            // Each assignment sits in its own try block. If one constant is absent at run time,
            // the resulting NoSuchFieldError is swallowed and the remaining constants still get
            // their keys.
            try {
                is[GrabButtonState.Grabbing.ordinal()] = 1;
            } catch (NoSuchFieldError e1) {}
            try {
                is[GrabButtonState.Grabbed.ordinal()] = 2;
            } catch (NoSuchFieldError e1) {}
            try {
                is[GrabButtonState.Idle.ordinal()] = 3;
            } catch (NoSuchFieldError e1) {}
            $EnumSwitchMapping$0 = is;
        }
    }
}
