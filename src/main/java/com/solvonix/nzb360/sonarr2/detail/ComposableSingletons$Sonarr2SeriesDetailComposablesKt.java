/*
 * Supplies thirteen prebuilt lambdas for a series detail screen: three take a BaseCallback in
 * addition to the composer and n, and ten take only the composer and n. Every field is built once
 * when the class loads and returned by its getter, and each render method forwards to one private
 * body. The BaseCallback bodies decode n with mask 0x11 and the others with mask 3. Each body then
 * emits a single text or icon when shouldExecute allows it and otherwise skips the group. One icon
 * body builds its vector on first use and caches it in OutlinedIconCache for later passes.
 */
package com.solvonix.nzb360.sonarr2.detail;

import androidx.compose.runtime.internal.a;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.collections.EmptyList;

import unnamed.BaseCallback;
import unnamed.BatteryIconCache;
import unnamed.CollectionUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.EmptyPathData;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.ImageVectorBuilder;
import unnamed.LambdaBodyA;
import unnamed.LambdaBodyB;
import unnamed.LambdaBodyD;
import unnamed.OutlinedIconCache;
import unnamed.PathBuilder;
import unnamed.SolidColorPainter;
import unnamed.SonarrIcons;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

public final class ComposableSingletons$Sonarr2SeriesDetailComposablesKt {
    public static final ComposableSingletons$Sonarr2SeriesDetailComposablesKt INSTANCE = new ComposableSingletons$Sonarr2SeriesDetailComposablesKt();
    /**
     * The Function3 fields wrap LambdaBodyD tags 26 to 28, while the Function2 fields wrap
     * LambdaBodyA tags 21 to 29 plus one LambdaBodyB tag 0. The numbers 26 to 28 appear on both a
     * LambdaBodyD and a LambdaBodyA, so a tag identifies a field only together with its body type.
     */
    private static Function3 searchButtonLambda = new a(1739142646, false, new LambdaBodyD((byte) 26));
    private static Function3 cancelButtonLambda = new a(923095416, false, new LambdaBodyD((byte) 28));
    private static Function2 searchMissingEpisodesLambda = new a(467067581, false, new LambdaBodyA((byte) 26));
    private static Function2 searchMissingDescriptionLambda = new a(59043966, false, new LambdaBodyA((byte) 27));
    private static Function2 automaticSeasonSearchLambda = new a(761716538, false, new LambdaBodyA((byte) 28));
    private static Function2 automaticSeasonSearchIconLambda = new a(1213805437, false, new LambdaBodyA((byte) 29));
    private static Function2 manualSeasonSearchLambda = new a(-270307023, false, new LambdaBodyB((byte) 0));
    private static Function2 seriesIconLambda = new a(395428020, false, new LambdaBodyA((byte) 21));
    private static Function2 seasonCleanupLambda = new a(-547877837, false, new LambdaBodyA((byte) 22));
    private static Function2 cleaningServicesLambda = new a(117857206, false, new LambdaBodyA((byte) 23));
    private static Function2 deleteAllEpisodeFilesLambda = new a(-686663244, false, new LambdaBodyA((byte) 24));
    private static Function2 redIconLambda = new a(-20928201, false, new LambdaBodyA((byte) 25));
    private static Function3 showLessLambda = new a(615306516, false, new LambdaBodyD((byte) 27));

    public final Function3 getSearchButtonLambda() {
        return searchButtonLambda;
    }

    public static Unit renderCancelButton(BaseCallback baseCallback, Composer composer, int n) {
        return ComposableSingletons$Sonarr2SeriesDetailComposablesKt.cancelButtonContent(baseCallback, composer, n);
    }

    public static Unit renderSearchButton(BaseCallback baseCallback, Composer composer, int n) {
        return searchButtonContent(baseCallback, composer, n);
    }

    private static final Unit searchButtonContent(BaseCallback cb, Composer composer, int n) {
        // With the extra BaseCallback parameter, the gate reads bits 0 and 4 of n (mask 0x11): n =
        // 16 gives changed false, n = 17 or n = 1 give true, and force is still bit 0.
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Search is drawn bold in the getSonarrColor_0d7_KjU colour with a null style
            // argument. Cancel below uses getCardTextColor_0d7_KjU, no weight, and the flag values
            // 6 and 262138.
            TextComposable.text("Search", null, NColor.Companion.getSonarrColor_0d7_KjU(), 0L, null, ContentColors.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    private static final Unit cancelButtonContent(BaseCallback cb, Composer composer, int n) {
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSearchMissingEpisodesLambda() {
        return searchMissingEpisodesLambda;
    }

    public static Unit renderSearchMissingEpisodesText(Composer composer, int n) {
        return searchMissingEpisodesContent(composer, n);
    }

    private static final Unit searchMissingEpisodesContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Passes -4294967296L as the colour and null as the style, with 262138 as its last
            // argument. The season labels further down pass the typography's textStyle with 131066
            // instead.
            TextComposable.text("Search Missing Episodes?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSearchMissingDescriptionLambda() {
        return searchMissingDescriptionLambda;
    }

    public static Unit renderSearchMissingDescription(Composer composer, int n) {
        return searchMissingDescriptionContent(composer, n);
    }

    private static final Unit searchMissingDescriptionContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Uses the same text call as the heading above, but coloured by
            // getCardTextColorBright_0d7_KjU and with flag value 6 instead of 390.
            TextComposable.text("This will search for all missing monitored episodes in this series.", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getShowLessLambda() {
        return showLessLambda;
    }

    public static Unit renderShowLessText(BaseCallback baseCallback, Composer composer, int n) {
        return ComposableSingletons$Sonarr2SeriesDetailComposablesKt.showLessContent(baseCallback, composer, n);
    }

    private static final Unit showLessContent(BaseCallback cb, Composer composer, int n) {
        boolean changed = (n & 0x11) != 16;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Show Less starts from the shared typography textStyle and copies it with getTdp(13,
            // composerImpl, 6) as the second argument. Because getTdp takes the composer, the copy
            // is made inside the executed branch on every pass rather than stored in a field.
            TextStyleValue textStyleValue = TypeKt.getNzB360Typography().textStyle;
            TextStyleValue textStyleValue2 = TextStyleValue.copy(textStyleValue, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            // Bold and in the getSonarrColor_0d7_KjU colour like the Search label, but it carries
            // the copied style and the last argument 131002, where Search passes 262074.
            TextComposable.text("Show Less", null, NColor.Companion.getSonarrColor_0d7_KjU(), 0L, null, ContentColors.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue2, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getAutomaticSeasonSearchLambda() {
        return automaticSeasonSearchLambda;
    }

    public static Unit renderAutomaticSeasonSearchText(Composer composer, int n) {
        return automaticSeasonSearchContent(composer, n);
    }

    private static final Unit automaticSeasonSearchContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextComposable.text("Automatic Season Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getAutomaticSeasonSearchIconLambda() {
        return automaticSeasonSearchIconLambda;
    }

    public static Unit renderAutomaticSeasonSearchIconButton(Composer composer, int n) {
        return automaticSeasonSearchIconContent(composer, n);
    }

    private static final Unit automaticSeasonSearchIconContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Uses the same icon and colour as the season-icon body in the season detail file, so
            // both screens show an identical automatic-search glyph.
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), CollectionUtils.automaticSearchIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getManualSeasonSearchLambda() {
        return manualSeasonSearchLambda;
    }

    public static Unit renderManualSeasonSearchText(Composer composer, int n) {
        return manualSeasonSearchContent(composer, n);
    }

    private static final Unit manualSeasonSearchContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The automatic and manual season labels differ only in their string.
            TextComposable.text("Manual Season Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSeriesIconLambda() {
        return seriesIconLambda;
    }

    public static Unit renderSeriesIconButton(Composer composer, int n) {
        return seriesIconContent(composer, n);
    }

    private static final Unit seriesIconContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Draws SonarrIcons.manualSearchIcon, the same vector the card file's second-icon body
            // draws.
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), SonarrIcons.manualSearchIcon(), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSeasonCleanupLambda() {
        return seasonCleanupLambda;
    }

    public static Unit renderSeasonCleanupText(Composer composer, int n) {
        return seasonCleanupContent(composer, n);
    }

    private static final Unit seasonCleanupContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            TextComposable.text("Season Cleanup", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getDeleteAllEpisodeFilesLambda() {
        return deleteAllEpisodeFilesLambda;
    }

    public static Unit renderDeleteAllEpisodeFilesText(Composer composer, int n) {
        return deleteAllEpisodeFilesContent(composer, n);
    }

    private static final Unit deleteAllEpisodeFilesContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Draws the heading in the fixed colour -4710015755616256L, the same long that the red
            // icon body below passes to its delete icon.
            TextComposable.text("Delete All Episode Files", null, -4710015755616256L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().textStyle, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getCleaningServicesLambda() {
        return cleaningServicesLambda;
    }

    public static Unit renderCleaningServicesIcon(Composer composer, int n) {
        return cleaningServicesContent(composer, n);
    }

    private static final Unit cleaningServicesContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // OutlinedIconCache.cleaningServices is a static cache. Null means the vector has not
            // been built yet; once it is set, every later pass reuses the same ImageVector instead
            // of rebuilding the path.
            ImageVector cleaningServices = OutlinedIconCache.cleaningServices;
            // Build the outlined cleaning-services icon once and cache it
            if (cleaningServices == null) {
                // Every path coordinate below stays within 0 to 24, matching the four 24.0F sizes
                // passed here.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CleaningServices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPathList = EmptyPathData.emptyList;
                SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
                PathBuilder path = new PathBuilder((byte) 1);
                // The outer shape starts at (16,11). It goes left 1 to (15,11) and up to y 3, then
                // a relative curve ends 2 left and 2 up at (13,1). It goes left 2 to (11,1),
                // curves to (9,3), down 8 to (9,11) and across to x 8. A curve ends 5 left and 5
                // down at (3,16). It goes down 7 to (3,23), right 18 to (21,23) and up 7 to
                // (21,16), then curves back to (16,11).
                path.moveTo(16.0F, 11.0F);
                path.horizontalLineToRelative(-1.0F);
                path.verticalLineTo(3.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveTo(9.9F, 1.0F, 9.0F, 1.9F, 9.0F, 3.0F);
                path.verticalLineToRelative(8.0F);
                path.horizontalLineTo(8.0F);
                path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                path.verticalLineToRelative(7.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-7.0F);
                path.curveTo(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
                path.close();
                // The second subpath is the 2 by 8 rectangle with corners (11,3) and (13,11).
                path.moveTo(11.0F, 3.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(8.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(3.0F);
                path.close();
                // The third subpath starts at (19,21) and steps left along y 21 in 2-unit runs.
                // Three arches of radius 1 rise to y 17 at x 16, 12 and 8; each is a curve 1 left
                // and 1 up, then its reflection 1 left and 1 down. It reaches (5,21), goes up to
                // (5,16), curves to (8,13), runs right to (16,13), curves to (19,16) and drops
                // back to y 21.
                path.moveTo(19.0F, 21.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-3.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-3.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineToRelative(-3.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(-5.0F);
                path.curveToRelative(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                path.verticalLineTo(21.0F);
                path.close();
                // All three subpaths are added as one path. The built vector is stored in the
                // cache only after build returns, so an exception during building leaves the cache
                // null.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                cleaningServices = builder.build();
                OutlinedIconCache.cleaningServices = cleaningServices;
            }
            // Drawn after the cache check, so the same tinted icon appears whether this pass built
            // the vector or reused it.
            IconComponents.icon(null, NColor.Companion.getSonarrColor_0d7_KjU(), cleaningServices, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getRedIconLambda() {
        return redIconLambda;
    }

    public static Unit renderRedIconButton(Composer composer, int n) {
        return redIconContent(composer, n);
    }

    private static final Unit redIconContent(Composer composer, int n) {
        boolean changed = (n & 3) != 2;
        int force = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Unsized icons given a fixed long colour, like this one, pass 3120; those coloured by
            // an NColor getter pass 48.
            IconComponents.icon(null, -4710015755616256L, BatteryIconCache.deleteIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
