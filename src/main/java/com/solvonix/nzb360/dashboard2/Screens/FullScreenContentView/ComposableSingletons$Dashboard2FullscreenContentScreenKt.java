/*
 * Keeps eleven Compose content lambdas for the fullscreen content screen as static singletons,
 * built once at class initialization so all callers of the getters share them. Private draw
 * methods emit the content: a back arrow, four menu icons, two drawable sort icons, a star, and
 * the labels Title, Date and Rating. Public static methods forward to these draw methods one to
 * one. Every draw method follows the same shape: when the composer check passes it emits content,
 * otherwise it skips the group, and it returns Unit.INSTANCE.
 */
package com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.collections.EmptyList;

import unnamed.AnalyticsTracker;
import unnamed.Checks;
import unnamed.ComposerImpl;
import unnamed.RectFactory;
import unnamed.Unit;
import unnamed.ErrorStrings;
import unnamed.Function2;
import unnamed.BaseCallback;
import unnamed.EmptyPathData;
import unnamed.Function3;
import unnamed.PathBuilder;
import unnamed.LabelPositioner;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposableDispatcher;
import unnamed.Composer;
import unnamed.ComposableLambdaSwitch;
import unnamed.SolidColorPainter;
import unnamed.IconComponents;
import unnamed.TextComposable;
import unnamed.NavigationRailComposable;
import unnamed.TextStyleValue;
import unnamed.ImageVectorBuilder;
import unnamed.ImageVector;

public final class ComposableSingletons$Dashboard2FullscreenContentScreenKt {
    /**
     * Java runs static initializers in textual order, so INSTANCE is created before the static
     * block. Its implicit constructor reads no lambda field, so those fields still being null at
     * that moment has no effect.
     */
    public static final ComposableSingletons$Dashboard2FullscreenContentScreenKt INSTANCE = new ComposableSingletons$Dashboard2FullscreenContentScreenKt();
    /**
     * The Function2 fields line up with draw methods that take only a composer and flags. The
     * Function3 fields line up with the menu-icon methods that also take a BaseCallback.
     */
    private static Function2 arrowBackIconLambda;
    private static Function3 leadingMenuIconLambda;
    private static Function3 networkMenuIconLambda;
    private static Function2 titleLabelLambda;
    private static Function2 alphabeticalSortIconLambda;
    private static Function2 dateLabelLambda;
    private static Function3 secondaryMenuIconLambda;
    private static Function2 calendarSortIconLambda;
    private static Function2 ratingLabelLambda;
    private static Function3 tertiaryMenuIconLambda;
    private static Function2 starRateIconLambda;

    static {
        // Each lambda is created here with a fixed integer key, false as its second argument, and
        // a block object built from a byte. ComposableDispatcher uses bytes 27 to 29,
        // ComposableLambdaWrapper uses 3 to 6, and ComposableLambdaSwitch uses 0 to 3.
        ComposableDispatcher arrowBackBlock = new ComposableDispatcher((byte) 27);
        arrowBackIconLambda = new ComposableLambdaImpl(-820460499, false, arrowBackBlock);

        ComposableLambdaWrapper secondaryMenuIconBlock = new ComposableLambdaWrapper((byte) 5);
        secondaryMenuIconLambda = new ComposableLambdaImpl(1499475289, false, secondaryMenuIconBlock);

        ComposableLambdaWrapper networkMenuIconBlock = new ComposableLambdaWrapper((byte) 6);
        networkMenuIconLambda = new ComposableLambdaImpl(1368141971, false, networkMenuIconBlock);

        ComposableDispatcher titleLabelBlock = new ComposableDispatcher((byte) 28);
        titleLabelLambda = new ComposableLambdaImpl(1434070222, false, titleLabelBlock);

        ComposableDispatcher alphabeticalSortIconBlock = new ComposableDispatcher((byte) 29);
        alphabeticalSortIconLambda = new ComposableLambdaImpl(109621585, false, alphabeticalSortIconBlock);

        ComposableLambdaSwitch dateLabelBlock = new ComposableLambdaSwitch((byte) 0);
        dateLabelLambda = new ComposableLambdaImpl(-801587707, false, dateLabelBlock);

        ComposableLambdaSwitch calendarSortIconBlock = new ComposableLambdaSwitch((byte) 1);
        calendarSortIconLambda = new ComposableLambdaImpl(2008559048, false, calendarSortIconBlock);

        ComposableLambdaSwitch ratingLabelBlock = new ComposableLambdaSwitch((byte) 2);
        ratingLabelLambda = new ComposableLambdaImpl(-2062395834, false, ratingLabelBlock);

        ComposableLambdaSwitch starRateIconBlock = new ComposableLambdaSwitch((byte) 3);
        starRateIconLambda = new ComposableLambdaImpl(747750921, false, starRateIconBlock);

        ComposableLambdaWrapper leadingMenuIconBlock = new ComposableLambdaWrapper((byte) 3);
        leadingMenuIconLambda = new ComposableLambdaImpl(-519944638, false, leadingMenuIconBlock);

        ComposableLambdaWrapper tertiaryMenuIconBlock = new ComposableLambdaWrapper((byte) 4);
        tertiaryMenuIconLambda = new ComposableLambdaImpl(-261518636, false, tertiaryMenuIconBlock);
    }

    /**
     * This and the following public static methods each forward unchanged to one private draw
     * method.
     */
    public static Unit leadingMenuIcon(BaseCallback it, Composer composer, int changed) {
        return drawLeadingMenuIconContent(it, composer, changed);
    }

    public static Unit dateLabel(Composer composer, int changed) {
        return drawDateLabelContent(composer, changed);
    }

    public static Unit alphabeticalSortIcon(Composer composer, int changed) {
        return drawAlphabeticalSortIconContent(composer, changed);
    }

    public static Unit titleLabel(Composer composer, int changed) {
        return drawTitleLabelContent(composer, changed);
    }

    public static Unit arrowBackIcon(Composer composer, int changed) {
        return drawArrowBackIconContent(composer, changed);
    }

    public static Unit secondaryMenuIcon(BaseCallback it, Composer composer, int changed) {
        return drawSecondaryMenuIconContent(it, composer, changed);
    }

    public static Unit networkMenuIcon(BaseCallback it, Composer composer, int changed) {
        return drawNetworkMenuIconContent(it, composer, changed);
    }

    public static Unit tertiaryMenuIcon(BaseCallback it, Composer composer, int changed) {
        return drawTertiaryMenuIconContent(it, composer, changed);
    }

    public static Unit starRateIcon(Composer composer, int changed) {
        return drawStarRateIconContent(composer, changed);
    }

    public static Unit calendarSortIcon(Composer composer, int changed) {
        return drawCalendarSortIconContent(composer, changed);
    }

    public static Unit ratingLabel(Composer composer, int changed) {
        return drawRatingLabelContent(composer, changed);
    }

    private static final Unit drawArrowBackIconContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For i = 2 the check receives 0 and false, because (2 & 3) == 2; for i = 3 it receives 1
        // and true. The composer's answer decides between drawing the icon and calling
        // skipToGroupEnd.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // Builds the arrow-back vector once and caches it
            ImageVector imageVector = ErrorStrings.arrowBack;
            // A null field means no earlier call has built the vector. After the first build the
            // vector is stored in ErrorStrings.arrowBack, and later calls reuse it without
            // rebuilding the path.
            if (imageVector == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyList = EmptyPathData.emptyPath;
                SolidColorPainter solidColorPainter = new SolidColorPainter(-72057594037927936L);
                PathBuilder pathBuilder = new PathBuilder((byte) 1);
                // Traced in absolute coordinates: start at (20, 11), go left to (7.83, 11),
                // up-right to (13.42, 5.41), to (12, 4), down-left to the tip (4, 12), down-right
                // to (12, 20), to (13.41, 18.59), back to (7.83, 13), right to (20, 13), and up 2
                // to (20, 11), then close. The result is a left-pointing arrow whose shaft is 2
                // units thick.
                pathBuilder.moveTo(20.0f, 11.0f);
                pathBuilder.horizontalLineTo(7.83f);
                pathBuilder.lineToRelative(5.59f, -5.59f);
                pathBuilder.lineTo(12.0f, 4.0f);
                pathBuilder.lineToRelative(-8.0f, 8.0f);
                pathBuilder.lineToRelative(8.0f, 8.0f);
                pathBuilder.lineToRelative(1.41f, -1.41f);
                pathBuilder.lineTo(7.83f, 13.0f);
                pathBuilder.horizontalLineTo(20.0f);
                pathBuilder.verticalLineToRelative(-2.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorPainter, null, 1.0f, 0, 2, 1.0f);
                imageVector = imageVectorBuilder.build();
                ErrorStrings.arrowBack = imageVector;
            }
            // Every icon in this class passes the same "menuIcon" string and the same color
            // literal, so the icons differ only in the image shown.
            IconComponents.vectorIcon("menuIcon", -4294967296L, imageVector, null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawTertiaryMenuIconContent(BaseCallback it, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // This check uses the mask 17 instead of 3. For $changed = 16 it receives 0 and false; for
        // $changed = 17 it receives 1 and true.
        if (composer.T($changed & 1, ($changed & 17) != 16)) {
            // This body is the same as the leading and secondary menu icons, all three drawing
            // Checks.icon(). Changing one of them does not change the others.
            IconComponents.vectorIcon("menuIcon", -4294967296L, Checks.icon(), null, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawLeadingMenuIconContent(BaseCallback it, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.T($changed & 1, ($changed & 17) != 16)) {
            IconComponents.vectorIcon("menuIcon", -4294967296L, Checks.icon(), null, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawDateLabelContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Uses the same check as the back arrow. The label text is the literal "Date", and its
        // style is a copy of typography field i with getTdp(14, composerImpl, 6) in the second
        // slot; the Title and Rating labels are built the same way.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextComposable.text("Date", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().i, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawSecondaryMenuIconContent(BaseCallback it, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.T($changed & 1, ($changed & 17) != 16)) {
            IconComponents.vectorIcon("menuIcon", -4294967296L, Checks.icon(), null, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawCalendarSortIconContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // Unlike the vector icons, this loads the sort_calendar_ascending drawable through
            // painterResource on every call that passes the check. painterIcon takes the painter
            // first and "menuIcon" second.
            IconComponents.painterIcon(LabelPositioner.painterResource(R.drawable.sort_calendar_ascending, composerImpl, 0), "menuIcon", null, -4294967296L, composerImpl, 3128, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawStarRateIconContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // Builds the star-rate vector once and caches it
            ImageVector imageVector = RectFactory.starRate;
            // Uses the same lazy build as the back arrow, but the result is cached in
            // RectFactory.starRate.
            if (imageVector == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.StarRate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyList = EmptyPathData.emptyPath;
                long color = -72057594037927936L;
                SolidColorPainter solidColorPainter2 = new SolidColorPainter(color);
                PathBuilder pathBuilder = new PathBuilder((byte) 1);
                // The first subpath is the inner outline: from (12, 8.89) to (12.94, 12), right to
                // (15.76, 12), then to (13.49, 13.62), (14.42, 16.63), (12, 14.79), (9.58, 16.63),
                // (10.51, 13.62) and (8.24, 12), right to (11.06, 12), and back to (12, 8.89).
                pathBuilder.moveTo(12.0f, 8.89f);
                pathBuilder.lineTo(12.94f, 12.0f);
                pathBuilder.horizontalLineToRelative(2.82f);
                pathBuilder.lineToRelative(-2.27f, 1.62f);
                pathBuilder.lineToRelative(0.93f, 3.01f);
                pathBuilder.lineTo(12.0f, 14.79f);
                pathBuilder.lineToRelative(-2.42f, 1.84f);
                pathBuilder.lineToRelative(0.93f, -3.01f);
                pathBuilder.lineTo(8.24f, 12.0f);
                pathBuilder.horizontalLineToRelative(2.82f);
                pathBuilder.lineTo(12.0f, 8.89f);
                // The second subpath is the outer star: from the top point (12, 2) to (9.58, 10),
                // left to (2, 10), then to (8.17, 14.41), (5.83, 22), (12, 17.31), (18.18, 22),
                // (15.83, 14.41) and (22, 10), then left 7.58 to (14.42, 10).
                pathBuilder.moveTo(12.0f, 2.0f);
                pathBuilder.lineToRelative(-2.42f, 8.0f);
                pathBuilder.horizontalLineTo(2.0f);
                pathBuilder.lineToRelative(6.17f, 4.41f);
                pathBuilder.lineTo(5.83f, 22.0f);
                pathBuilder.lineTo(12.0f, 17.31f);
                pathBuilder.lineTo(18.18f, 22.0f);
                pathBuilder.lineToRelative(-2.35f, -7.59f);
                pathBuilder.lineTo(22.0f, 10.0f);
                pathBuilder.horizontalLineToRelative(-7.58f);
                // finishPath receives the outer subpath's start point (12, 2) twice, after the
                // last segment has reached (14.42, 10).
                AnalyticsTracker.finishPath(pathBuilder, 12.0f, 2.0f, 12.0f, 2.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorPainter2, null, 1.0f, 0, 2, 1.0f);
                imageVector = imageVectorBuilder.build();
                RectFactory.starRate = imageVector;
            }
            IconComponents.vectorIcon("menuIcon", -4294967296L, imageVector, null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawRatingLabelContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // Same construction as the Date label, with the text "Rating".
            TextComposable.text("Rating", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().i, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawNetworkMenuIconContent(BaseCallback it, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.T($changed & 1, ($changed & 17) != 16)) {
            // The only menu icon drawn with NavigationRailComposable.icon() instead of
            // Checks.icon(); its mask and arguments match the other menu icons.
            IconComponents.vectorIcon("menuIcon", -4294967296L, NavigationRailComposable.icon(), null, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawAlphabeticalSortIconContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // Differs from the calendar sort icon only in using the sort_alphabetical_ascending
            // drawable.
            IconComponents.painterIcon(LabelPositioner.painterResource(R.drawable.sort_alphabetical_ascending, composerImpl, 0), "menuIcon", null, -4294967296L, composerImpl, 3128, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit drawTitleLabelContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextComposable.text("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().i, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These getters return the instances created in the static block, so repeated calls return the
     * same object and never rebuild a lambda.
     */
    public final Function2 getArrowBackIconLambda() {
        return arrowBackIconLambda;
    }

    public final Function3 getTertiaryMenuIconLambda() {
        return tertiaryMenuIconLambda;
    }

    public final Function3 getLeadingMenuIconLambda() {
        return leadingMenuIconLambda;
    }

    public final Function2 getDateLabelLambda() {
        return dateLabelLambda;
    }

    public final Function3 getSecondaryMenuIconLambda() {
        return secondaryMenuIconLambda;
    }

    public final Function3 getNetworkMenuIconLambda() {
        return networkMenuIconLambda;
    }

    public final Function2 getTitleLabelLambda() {
        return titleLabelLambda;
    }

    public final Function2 getAlphabeticalSortIconLambda() {
        return alphabeticalSortIconLambda;
    }

    public final Function2 getCalendarSortIconLambda() {
        return calendarSortIconLambda;
    }

    public final Function2 getRatingLabelLambda() {
        return ratingLabelLambda;
    }

    public final Function2 getStarRateIconLambda() {
        return starRateIconLambda;
    }
}
