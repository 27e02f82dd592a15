/*
 * Maps a platform name to an icon. It runs substring tests in a fixed order and returns on the
 * first match, falling back to a default icon for null or unmatched names. Two icons, the phone
 * for ios and the desktop for windows, are built here from path commands on first use. They are
 * kept in static fields on RectFactory and CoroutineBuilders. All others come from helper methods.
 */
package com.solvonix.nzb360.tracearr.composables;

import kotlin.collections.EmptyList;

import unnamed.BiometricChecker;
import unnamed.CardEventFactory;
import unnamed.ContextChecker;
import unnamed.CoroutineBuilders;
import unnamed.DefaultLambdaFactory;
import unnamed.DividerComposable;
import unnamed.EmptyPathData;
import unnamed.GenericIcons;
import unnamed.ImageVector;
import unnamed.ImageVectorBuilder;
import unnamed.MacIcons;
import unnamed.PathBuilder;
import unnamed.RectFactory;
import unnamed.SolidColorPainter;
import unnamed.StringUtils;
import unnamed.TvIcons;

public final class TracearrColorsKt {
    /**
     * Each test calls StringUtils.contains with true as its third argument, and order decides
     * overlaps. For example, "android tv" is tested before "android", "chromecast" before "chrome"
     * and "webos" before "web", so "chromecast" gets the cast icon even though it also contains
     * "chrome".
     */
    public static final ImageVector platformIcon(String platform) {
        if (platform == null) {
            return GenericIcons.defaultIcon();
        }
        if (StringUtils.contains(platform, "roku", true)) {
            return TvIcons.tvIcon();
        }
        if (StringUtils.contains(platform, "tvos", true)) {
            return TvIcons.tvIcon();
        }
        if (StringUtils.contains(platform, "android tv", true)) {
            return TvIcons.tvIcon();
        }
        if (StringUtils.contains(platform, "vizio", true)) {
            return TvIcons.tvIcon();
        }
        if (StringUtils.contains(platform, "webos", true)) {
            return TvIcons.tvIcon();
        }
        if (StringUtils.contains(platform, "tizen", true)) {
            return TvIcons.tvIcon();
        }
        if (StringUtils.contains(platform, "chromecast", true)) {
            return DividerComposable.castIcon();
        }
        if (StringUtils.contains(platform, "plex cast", true)) {
            return DividerComposable.castIcon();
        }
        if (StringUtils.contains(platform, "ios", true)) {
            // Built once, then cached.
            ImageVector imageVector = RectFactory.cachedPhoneIphone;
            if (imageVector != null) {
                return imageVector;
            }
            // On a cache miss the vector is assembled in a 24 by 24 viewport and named
            // Outlined.PhoneIphone.
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PhoneIphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList emptyPath = EmptyPathData.EMPTY_PATH;
            SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
            PathBuilder pathBuilderD = new PathBuilder((byte) 1);
            // The outer outline runs from x 5 to 18 and y 1 to 23 with corners of radius 2.5 and
            // is closed before the next subpath.
            pathBuilderD.moveTo(15.5f, 1.0f);
            pathBuilderD.horizontalLineToRelative(-8.0f);
            pathBuilderD.curveTo(6.12f, 1.0f, 5.0f, 2.12f, 5.0f, 3.5f);
            pathBuilderD.verticalLineToRelative(17.0f);
            pathBuilderD.curveTo(5.0f, 21.88f, 6.12f, 23.0f, 7.5f, 23.0f);
            pathBuilderD.horizontalLineToRelative(8.0f);
            pathBuilderD.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
            pathBuilderD.verticalLineToRelative(-17.0f);
            pathBuilderD.curveTo(18.0f, 2.12f, 16.88f, 1.0f, 15.5f, 1.0f);
            pathBuilderD.close();
            // Four relative curves of radius 1.5 trace a small circle centred at (11.5, 20.5).
            pathBuilderD.moveTo(11.5f, 22.0f);
            pathBuilderD.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
            pathBuilderD.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f);
            pathBuilderD.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
            pathBuilderD.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
            CardEventFactory.beginSubpath(pathBuilderD, 16.0f, 18.0f, 7.0f, 18.0f);
            CardEventFactory.finishPath(pathBuilderD, 7.0f, 4.0f, 9.0f, 14.0f);
            ImageVectorBuilder.addPath(builder, pathBuilderD.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f);
            ImageVector imageVectorB = builder.build();
            // Stored before returning, so every later ios match returns this same object without
            // rebuilding.
            RectFactory.cachedPhoneIphone = imageVectorB;
            return imageVectorB;
        }
        // Plain android names fall back to the default icon; names containing "android tv" were
        // already caught above.
        if (StringUtils.contains(platform, "android", true)) {
            return GenericIcons.defaultIcon();
        }
        if (StringUtils.contains(platform, "windows", true)) {
            // Built once, then cached.
            ImageVector imageVector2 = CoroutineBuilders.cachedDesktopWindows;
            if (imageVector2 != null) {
                return imageVector2;
            }
            ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.DesktopWindows", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList emptyPath2 = EmptyPathData.EMPTY_PATH;
            SolidColorPainter fill2 = new SolidColorPainter(-72057594037927936L);
            // The screen outline uses corners of radius 2, with a short stand drawn between x 8
            // and 16 along its lower edge.
            PathBuilder pathBuilderZ = CardEventFactory.startPath(21.0f, 2.0f, 3.0f, 2.0f);
            pathBuilderZ.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilderZ.verticalLineToRelative(12.0f);
            pathBuilderZ.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilderZ.horizontalLineToRelative(7.0f);
            pathBuilderZ.verticalLineToRelative(2.0f);
            pathBuilderZ.lineTo(8.0f, 20.0f);
            pathBuilderZ.verticalLineToRelative(2.0f);
            pathBuilderZ.horizontalLineToRelative(8.0f);
            pathBuilderZ.verticalLineToRelative(-2.0f);
            pathBuilderZ.horizontalLineToRelative(-2.0f);
            pathBuilderZ.verticalLineToRelative(-2.0f);
            pathBuilderZ.horizontalLineToRelative(7.0f);
            pathBuilderZ.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilderZ.lineTo(23.0f, 4.0f);
            pathBuilderZ.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            CardEventFactory.beginSubpath(pathBuilderZ, 21.0f, 16.0f, 3.0f, 16.0f);
            CardEventFactory.finishPath(pathBuilderZ, 3.0f, 4.0f, 18.0f, 12.0f);
            ImageVectorBuilder.addPath(builder2, pathBuilderZ.nodes, 0, fill2, null, 1.0f, 0, 2, 1.0f);
            ImageVector imageVectorB2 = builder2.build();
            // Cached like the phone icon, so later windows matches reuse the same vector.
            CoroutineBuilders.cachedDesktopWindows = imageVectorB2;
            return imageVectorB2;
        }
        // "macos" and "plex for mac" lead to the same icon, as do "linux" and "freedesktop", and
        // "xbox" and "playstation".
        if (StringUtils.contains(platform, "macos", true)) {
            return MacIcons.macIcon();
        }
        if (StringUtils.contains(platform, "plex for mac", true)) {
            return MacIcons.macIcon();
        }
        if (StringUtils.contains(platform, "linux", true)) {
            return DefaultLambdaFactory.linuxIcon();
        }
        if (StringUtils.contains(platform, "freedesktop", true)) {
            return DefaultLambdaFactory.linuxIcon();
        }
        if (StringUtils.contains(platform, "xbox", true)) {
            return ContextChecker.consoleIcon();
        }
        if (StringUtils.contains(platform, "playstation", true)) {
            return ContextChecker.consoleIcon();
        }
        // Reached only by names that passed every earlier test, so "chrome" here never sees a name
        // containing "chromecast".
        if (StringUtils.contains(platform, "chrome", true)) {
            return BiometricChecker.webIcon();
        }
        if (StringUtils.contains(platform, "firefox", true)) {
            return BiometricChecker.webIcon();
        }
        if (StringUtils.contains(platform, "edge", true)) {
            return BiometricChecker.webIcon();
        }
        if (StringUtils.contains(platform, "opera", true)) {
            return BiometricChecker.webIcon();
        }
        // "web" is the broadest browser test and catches any remaining name containing it, such as
        // "plex web", since "webos" was handled earlier.
        if (StringUtils.contains(platform, "web", true)) {
            return BiometricChecker.webIcon();
        }
        // Any name that no test matched gets the same default icon as null and plain android.
        return GenericIcons.defaultIcon();
    }
}
