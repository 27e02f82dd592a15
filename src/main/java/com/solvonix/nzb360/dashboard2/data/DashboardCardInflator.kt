/*
 * Supplies the dashboard's shared visuals and its starting layout. Two top-level lists hold a
 * fixed palette of NColor values and a fixed sequence of outlined icons. For most icons the code
 * reads a static holder and, only when it is still null, traces the vector path, builds it and
 * stores it back; the remaining icons come from getter calls. Two extension functions turn a
 * Compose Color and ImageVector into serializable forms, and getDefaultDashboardTabs uses them to
 * put icon names and colours on four default tabs, each filled with a preset list of DashboardCard
 * entries. The lists are set once as top-level vals, while the tab builder returns new objects on
 * every call.
 */
package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.commoncomposeviews.NColor
import unnamed.CastleIcons
import unnamed.Checks
import unnamed.CollectionUtils
import unnamed.ColorFilterFactory
import unnamed.ColorModifiers
import unnamed.ComposeSetters
import unnamed.Dashboard2Helper
import unnamed.DimensionUnits
import unnamed.DrawHelper
import unnamed.ErrorStrings
import unnamed.FavoriteIcons
import unnamed.IconCache
import unnamed.ImageVectorBuilder
import unnamed.ModifierNodeScheduler
import unnamed.PathCloseNode
import unnamed.PathCurveNode
import unnamed.PathFactory
import unnamed.PathLineHelper
import unnamed.PathMoveNode
import unnamed.PathRelativeCurveNode
import unnamed.PathRelativeHorizontalNode
import unnamed.PathRelativeVerticalNode
import unnamed.PathStartHelper
import unnamed.PathVerticalNode
import unnamed.PowerCardIconCache
import unnamed.RectFactory
import unnamed.SharedHelpers
import unnamed.SolidColorBrush
import unnamed.SpacerComposable
import unnamed.TrendingIcons
import unnamed.TvIcons
import unnamed.UiHelpers
import unnamed.WarningIcons

import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.PathBuilder
import unnamed.ColorValue
/**
 * Ten colours in a fixed order. dashboardIconList has 22 entries, so an icon index such as 15 has
 * no matching colour here, and code pairing the two lists cannot assume they are the same length.
 */
val dashboardColorList: List<Color> = CollectionUtils.toList(
    NColor.Nzb360GreenColor,
    NColor.RadarrColor,
    NColor.SABnzbd_Color,
    NColor.SonarrColor,
    NColor.TorrentColorLight,
    NColor.ReadarrColor,
    NColor.TMDBColor,
    NColor.CardColorBright,
    NColor.UnraidColor,
    NColor.UnraidColorAccent
)

// Each outlined icon is built once and stored in its holder for later reuse.
val dashboardIconList: List<ImageVector> = run {
    // Every inline block below follows the same pattern. The local takes the holder's value, and a
    // path is traced, built and written back only if that value is null. When the holder is
    // already filled, the whole trace is skipped and that same instance goes into the list.
    var favorite = FavoriteIcons.favorite
    if (favorite == null) {
        val builder = ImageVectorBuilder("Outlined.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        // Each block makes its own brush from this same constant, so every inline-built shape here
        // gets the same fill colour.
        val fill = SolidColorBrush(-72057594037927936L)
        // The heart starts at its bottom tip (12, 21.35) and runs up the left lobe. The relative
        // curve from (7.5, 3) by (4.5, 2.09) lands on the top notch at (12, 5.09), and the right
        // lobe then brings the outline back down. The final lineTo returns exactly to the tip
        // before close.
        val path = PathStartHelper.startWithRelativeLine(12.0f, 21.35f, -1.45f, -1.32f)
        path.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
        path.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
        path.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
        path.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
        path.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
        path.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
        path.lineTo(12.0f, 21.35f)
        path.close()
        // The traced node list is handed to the builder together with the fill. In every block,
        // each addPath comes before build(), and the built vector is the value stored in the
        // holder and placed in the list.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        favorite = builder.build()
        FavoriteIcons.favorite = favorite
    }
    // Icons without an inline block come from getters, and whether those cache their result is
    // decided in their own code. Each icon's position in the final list is set by where its local
    // appears in the toList call, not by the order of these lookups.
    val spacerIcon = SpacerComposable.getSpacerIcon()
    var bubbleChart = IconCache.bubbleChart
    if (bubbleChart == null) {
        val builder = ImageVectorBuilder("Outlined.BubbleChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(-72057594037927936L)
        // Outer contour of the small bubble. From (7, 10) the first curve ends at (3, 14). The
        // three reflective curves then add (4, 4), (4, -4) and (-4, -4), reaching (7, 18), (11,
        // 14) and back to (7, 10): a circle of radius 4 around (7, 14).
        val path = PathFactory.startAt(7.0f, 10.0f)
        path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
        path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
        path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
        path.close()
        // The inner contour, radius 2 around (7, 14), visits bottom, left, top and right in turn.
        // That is the opposite turning direction from the outer contour, so the bubble draws as a
        // ring rather than a solid disc.
        path.moveTo(7.0f, 16.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
        path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
        path.close()
        // The same ring recipe for the middle bubble: radius 3 around (15.01, 18), with a radius-1
        // hole whose contour starts at (15.01, 19).
        path.moveTo(15.01f, 15.0f)
        path.curveToRelative(-1.65f, 0.0f, -3.0f, 1.35f, -3.0f, 3.0f)
        path.reflectiveCurveToRelative(1.35f, 3.0f, 3.0f, 3.0f)
        path.reflectiveCurveToRelative(3.0f, -1.35f, 3.0f, -3.0f)
        path.reflectiveCurveToRelative(-1.35f, -3.0f, -3.0f, -3.0f)
        path.close()
        path.moveTo(15.01f, 19.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        path.close()
        // Large bubble: from (16.5, 3) to (11, 8.5), then through (16.5, 14) and (22, 8.5) back to
        // the start, giving radius 5.5 around (16.5, 8.5). The contour that follows, starting at
        // (16.5, 12), is its radius-3.5 hole.
        path.moveTo(16.5f, 3.0f)
        path.curveTo(13.47f, 3.0f, 11.0f, 5.47f, 11.0f, 8.5f)
        path.reflectiveCurveToRelative(2.47f, 5.5f, 5.5f, 5.5f)
        path.reflectiveCurveTo(22.0f, 11.53f, 22.0f, 8.5f)
        path.reflectiveCurveTo(19.53f, 3.0f, 16.5f, 3.0f)
        path.close()
        path.moveTo(16.5f, 12.0f)
        path.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f)
        path.reflectiveCurveTo(14.57f, 5.0f, 16.5f, 5.0f)
        path.reflectiveCurveTo(20.0f, 6.57f, 20.0f, 8.5f)
        path.reflectiveCurveTo(18.43f, 12.0f, 16.5f, 12.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        bubbleChart = builder.build()
        IconCache.bubbleChart = bubbleChart
    }
    var familyRestroom = PowerCardIconCache.familyRestroom
    if (familyRestroom == null) {
        val builder = ImageVectorBuilder("Outlined.FamilyRestroom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(-72057594037927936L)
        // This icon has six contours. The first is a radius-2 circle around (18, 4), traced
        // through (18, 2), (20, 4) and (18, 6) back to (16, 4). The next contour outlines the
        // right-hand figure's body down to y = 22.
        val path = PathFactory.startAt(16.0f, 4.0f)
        path.curveToRelative(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f)
        path.reflectiveCurveToRelative(2.0f, 0.89f, 2.0f, 2.0f)
        path.reflectiveCurveToRelative(-0.89f, 2.0f, -2.0f, 2.0f)
        path.reflectiveCurveTo(16.0f, 5.11f, 16.0f, 4.0f)
        path.close()
        path.moveTo(20.0f, 22.0f)
        path.verticalLineToRelative(-6.0f)
        path.horizontalLineToRelative(2.5f)
        path.lineToRelative(-2.54f, -7.63f)
        path.curveTo(19.68f, 7.55f, 18.92f, 7.0f, 18.06f, 7.0f)
        path.horizontalLineToRelative(-0.12f)
        path.curveToRelative(-0.86f, 0.0f, -1.63f, 0.55f, -1.9f, 1.37f)
        path.lineToRelative(-0.86f, 2.58f)
        path.curveTo(16.26f, 11.55f, 17.0f, 12.68f, 17.0f, 14.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineTo(20.0f)
        path.close()
        // Smallest head, radius 1.5 around (12.5, 10). Its body is the last contour: legs between
        // x = 11 and 14 from y = 18 to 22, and shoulders widening to x = 10 to 15 at y = 14.
        path.moveTo(12.5f, 11.5f)
        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
        path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
        path.reflectiveCurveTo(11.0f, 9.17f, 11.0f, 10.0f)
        path.reflectiveCurveTo(11.67f, 11.5f, 12.5f, 11.5f)
        path.close()
        path.moveTo(5.5f, 6.0f)
        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
        path.reflectiveCurveToRelative(-0.89f, -2.0f, -2.0f, -2.0f)
        path.reflectiveCurveToRelative(-2.0f, 0.89f, -2.0f, 2.0f)
        path.reflectiveCurveTo(4.39f, 6.0f, 5.5f, 6.0f)
        path.close()
        // Left body: legs from x = 3.5 to 7.5 between y = 15 and 22, and a torso from x = 2 to 9
        // rising to rounded shoulders at y = 7.
        path.moveTo(7.5f, 22.0f)
        path.verticalLineToRelative(-7.0f)
        path.horizontalLineTo(9.0f)
        path.verticalLineTo(9.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.horizontalLineTo(4.0f)
        path.curveTo(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineToRelative(1.5f)
        path.verticalLineToRelative(7.0f)
        path.horizontalLineTo(7.5f)
        path.close()
        path.moveTo(14.0f, 22.0f)
        path.verticalLineToRelative(-4.0f)
        path.horizontalLineToRelative(1.0f)
        path.verticalLineToRelative(-4.0f)
        path.curveToRelative(0.0f, -0.82f, -0.68f, -1.5f, -1.5f, -1.5f)
        path.horizontalLineToRelative(-2.0f)
        path.curveToRelative(-0.82f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
        path.verticalLineToRelative(4.0f)
        path.horizontalLineToRelative(1.0f)
        path.verticalLineToRelative(4.0f)
        path.horizontalLineTo(14.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        familyRestroom = builder.build()
        PowerCardIconCache.familyRestroom = familyRestroom
    }
    val homePageIcon = IconCache.getHomePageIcon()
    var science = DimensionUnits.science
    if (science == null) {
        val builder = ImageVectorBuilder("Outlined.Science", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(-72057594037927936L)
        val path = PathBuilder(1.toByte())
        // Inner outline first. From (13, 11.33) it runs down to the base corner (18, 18), across
        // to (6, 18), and up by (5, -6.67) to (11, 11.33). It then climbs the neck to y = 6 and
        // steps 2 units right to (13, 6). The outer outline starts at (15.96, 4).
        path.moveTo(13.0f, 11.33f)
        path.lineTo(18.0f, 18.0f)
        path.horizontalLineTo(6.0f)
        path.lineToRelative(5.0f, -6.67f)
        path.verticalLineTo(6.0f)
        path.horizontalLineToRelative(2.0f)
        path.moveTo(15.96f, 4.0f)
        path.horizontalLineTo(8.04f)
        path.curveTo(7.62f, 4.0f, 7.39f, 4.48f, 7.65f, 4.81f)
        path.lineTo(9.0f, 6.5f)
        path.verticalLineToRelative(4.17f)
        path.lineTo(3.2f, 18.4f)
        path.curveTo(2.71f, 19.06f, 3.18f, 20.0f, 4.0f, 20.0f)
        path.horizontalLineToRelative(16.0f)
        path.curveToRelative(0.82f, 0.0f, 1.29f, -0.94f, 0.8f, -1.6f)
        path.lineTo(15.0f, 10.67f)
        path.verticalLineTo(6.5f)
        path.lineToRelative(1.35f, -1.69f)
        path.curveTo(16.61f, 4.48f, 16.38f, 4.0f, 15.96f, 4.0f)
        path.lineTo(15.96f, 4.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        science = builder.build()
        DimensionUnits.science = science
    }
    var tagFaces = ComposeSetters.tagFaces
    if (tagFaces == null) {
        val builder = ImageVectorBuilder("Outlined.TagFaces", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(-72057594037927936L)
        // Face outline: a radius-10 circle from (11.99, 2) through (2, 12), (11.99, 22) and (22,
        // 12). The contour starting at (12, 20) is a radius-8 hole, which leaves a 2-unit rim.
        val path = PathFactory.startAt(11.99f, 2.0f)
        path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
        path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
        path.close()
        path.moveTo(12.0f, 20.0f)
        path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
        path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
        path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
        path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
        path.close()
        // Eyes: radius-1.5 circles around (15.5, 9.5) and, in the next contour, (8.5, 9.5). Each
        // is its own closed contour inside the face hole.
        path.moveTo(15.5f, 11.0f)
        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
        path.reflectiveCurveTo(16.33f, 8.0f, 15.5f, 8.0f)
        path.reflectiveCurveTo(14.0f, 8.67f, 14.0f, 9.5f)
        path.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f)
        path.close()
        path.moveTo(8.5f, 11.0f)
        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
        path.reflectiveCurveTo(9.33f, 8.0f, 8.5f, 8.0f)
        path.reflectiveCurveTo(7.0f, 8.67f, 7.0f, 9.5f)
        path.reflectiveCurveTo(7.67f, 11.0f, 8.5f, 11.0f)
        path.close()
        // Mouth: from (12, 17.5) a curve rises to (17.11, 14), a straight edge runs back to (6.89,
        // 14), and a mirrored curve returns to (12, 17.5).
        path.moveTo(12.0f, 17.5f)
        path.curveToRelative(2.33f, 0.0f, 4.31f, -1.46f, 5.11f, -3.5f)
        path.lineTo(6.89f, 14.0f)
        path.curveToRelative(0.8f, 2.04f, 2.78f, 3.5f, 5.11f, 3.5f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        tagFaces = builder.build()
        ComposeSetters.tagFaces = tagFaces
    }
    var castle = CastleIcons.castle
    if (castle == null) {
        val builder = ImageVectorBuilder("Outlined.Castle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(-72057594037927936L)
        val path = PathBuilder(1.toByte())
        // From (21, 9) the outline climbs to the top line. Merlons at y = 3 alternate with 2-unit
        // gaps at y = 5 between x = 5 and 19. The left tower then drops through (3, 11) to (1, 9),
        // and the base runs along y = 21. An arched door interrupts the base between x = 10 and
        // 14, with its top at y = 16.
        path.moveTo(21.0f, 9.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineTo(9.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineTo(7.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineTo(3.0f)
        path.verticalLineTo(9.0f)
        path.horizontalLineTo(1.0f)
        path.verticalLineToRelative(12.0f)
        path.horizontalLineToRelative(9.0f)
        path.verticalLineToRelative(-3.0f)
        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(9.0f)
        path.verticalLineTo(9.0f)
        path.horizontalLineTo(21.0f)
        path.close()
        SharedHelpers.moveToThenRelativeLines(path, 21.0f, 19.0f, -5.0f, -1.0f)
        path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
        path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
        path.verticalLineToRelative(1.0f)
        path.horizontalLineTo(3.0f)
        path.verticalLineToRelative(-6.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineTo(7.0f)
        path.horizontalLineToRelative(10.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineTo(19.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        // The two windows are not added to path. Each becomes its own node list, with its own
        // addPath call and its own brush. Each window is a 2 by 3 rectangle: (9, 9) to (11, 12)
        // here, and (13, 9) to (15, 12) below.
        val leftWindowFill = SolidColorBrush(-72057594037927936L)
        val leftWindow = ArrayList<Any>(32)
        leftWindow.add(PathMoveNode(9.0f, 9.0f))
        leftWindow.add(PathRelativeHorizontalNode(2.0f))
        leftWindow.add(PathRelativeVerticalNode(3.0f))
        leftWindow.add(PathRelativeHorizontalNode(-2.0f))
        // The same close-node object ends both window lists, so the two lists share that element.
        val close = PathCloseNode.instance
        leftWindow.add(close)
        ImageVectorBuilder.addPath(builder, leftWindow, 0, leftWindowFill, null, 1.0f, 0, 2, 1.0f)
        val rightWindowFill = SolidColorBrush(-72057594037927936L)
        val rightWindow = ArrayList<Any>(32)
        rightWindow.add(PathMoveNode(13.0f, 9.0f))
        rightWindow.add(PathRelativeHorizontalNode(2.0f))
        rightWindow.add(PathRelativeVerticalNode(3.0f))
        rightWindow.add(PathRelativeHorizontalNode(-2.0f))
        rightWindow.add(close)
        ImageVectorBuilder.addPath(builder, rightWindow, 0, rightWindowFill, null, 1.0f, 0, 2, 1.0f)
        castle = builder.build()
        CastleIcons.castle = castle
    }
    var accountBalance = Dashboard2Helper.accountBalance
    if (accountBalance == null) {
        val builder = ImageVectorBuilder("Outlined.AccountBalance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(-72057594037927936L)
        val path = PathBuilder(1.toByte())
        // Three columns, each 2 wide and 7 tall between y = 10 and 17, with right edges at x =
        // 6.5, 12.5 and 18.5. Each contour starts at the top-right corner and goes left first.
        path.moveTo(6.5f, 10.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(-7.0f)
        path.close()
        path.moveTo(12.5f, 10.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(-7.0f)
        path.close()
        path.moveTo(21.0f, 19.0f)
        PathLineHelper.addLines(path, 2.0f, 19.0f, 2.0f, 19.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        path.moveTo(18.5f, 10.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(-7.0f)
        path.close()
        // Roof. The inner triangle runs from the apex (11.5, 3.26) to (16.71, 6), across to (6.29,
        // 6), and back up by (5.21, -2.74) to the apex. moveToRelative then lifts the pen 2.26 to
        // (11.5, 1), the outer apex. The final lineToRelative(-9.5, -5) from (21, 6) lands on that
        // same point.
        path.moveTo(11.5f, 3.26f)
        path.lineTo(16.71f, 6.0f)
        path.lineTo(6.29f, 6.0f)
        path.lineToRelative(5.21f, -2.74f)
        path.moveToRelative(0.0f, -2.26f)
        PathLineHelper.addLines(path, 2.0f, 6.0f, 2.0f, 19.0f)
        path.lineTo(21.0f, 6.0f)
        path.lineToRelative(-9.5f, -5.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        accountBalance = builder.build()
        Dashboard2Helper.accountBalance = accountBalance
    }
    var gridView = ColorFilterFactory.gridView
    if (gridView == null) {
        val builder = ImageVectorBuilder("Outlined.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(-72057594037927936L)
        val path = PathBuilder(1.toByte())
        // Four 8-unit squares at (3, 3), (3, 13), (13, 3) and (13, 13), each followed by a contour
        // for its 4-unit hole. The first outer square runs down, right and up from (3, 3), while
        // its hole, starting at (9, 9), runs left, up and right. The directions are opposite, so
        // the middle stays open.
        path.moveTo(3.0f, 3.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineToRelative(8.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineTo(3.0f)
        path.close()
        path.moveTo(9.0f, 9.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineTo(5.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineTo(9.0f)
        path.close()
        path.moveTo(3.0f, 13.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineToRelative(8.0f)
        path.verticalLineToRelative(-8.0f)
        path.horizontalLineTo(3.0f)
        path.close()
        path.moveTo(9.0f, 19.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineToRelative(-4.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineTo(19.0f)
        path.close()
        path.moveTo(13.0f, 3.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineToRelative(8.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineTo(13.0f)
        path.close()
        path.moveTo(19.0f, 9.0f)
        path.horizontalLineToRelative(-4.0f)
        path.verticalLineTo(5.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineTo(9.0f)
        path.close()
        path.moveTo(13.0f, 13.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineToRelative(8.0f)
        path.verticalLineToRelative(-8.0f)
        path.horizontalLineTo(13.0f)
        path.close()
        path.moveTo(19.0f, 19.0f)
        path.horizontalLineToRelative(-4.0f)
        path.verticalLineToRelative(-4.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineTo(19.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        gridView = builder.build()
        ColorFilterFactory.gridView = gridView
    }
    // As with the spacer and home-page icons, list slots 10 to 16 come from these getters.
    val schedulerIcon = ModifierNodeScheduler.getSchedulerIcon()
    val errorIcon = ErrorStrings.getErrorIcon()
    val trendingIcon = TrendingIcons.getTrendingIcon()
    val warningIcon = WarningIcons.getWarningIcon()
    val colorIcon = ColorValue.getColorIcon()
    val serverIcon = CollectionUtils.getServerIcon()
    val drawIcon = DrawHelper.getDrawIcon()
    var menuBook = UiHelpers.menuBook
    if (menuBook == null) {
        val builder = ImageVectorBuilder("Outlined.MenuBook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColorBrush(-72057594037927936L)
        // Book outline. From (21, 5) the top edge dips to the spine at (12, 6) and rises out to
        // the left cover at (1, 6). The left side runs down to y = 20.65, and the bottom edge
        // meets the spine again at (12, 21.5).
        val path = PathFactory.startAt(21.0f, 5.0f)
        path.curveToRelative(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f)
        path.curveToRelative(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
        path.curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
        path.reflectiveCurveTo(2.45f, 4.9f, 1.0f, 6.0f)
        path.verticalLineToRelative(14.65f)
        path.curveToRelative(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f)
        path.curveToRelative(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f)
        path.curveTo(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f)
        path.curveToRelative(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f)
        path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
        path.curveToRelative(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f)
        path.curveToRelative(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f)
        path.curveToRelative(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f)
        path.verticalLineTo(6.0f)
        path.curveTo(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f)
        path.close()
        // Right-page hole: from (21, 18.5) back along the lower page edge to the spine at (12,
        // 19.5), up to y = 8, out to (21, 7), then down the side to close.
        path.moveTo(21.0f, 18.5f)
        path.curveToRelative(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f)
        path.curveToRelative(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
        path.verticalLineTo(8.0f)
        path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
        path.curveToRelative(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f)
        path.verticalLineTo(18.5f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f)
        // Three text strokes on the right page are added as separate node lists, each with its own
        // brush. All three span x = 13 to 20. This first one lies at about y = 9 to 11.5, the
        // second at about 11.7 to 14.2, and the third at about 14.3 to 16.8.
        val firstLineFill = SolidColorBrush(-72057594037927936L)
        val firstLine = ArrayList<Any>(32)
        firstLine.add(PathMoveNode(17.5f, 10.5f))
        firstLine.add(PathRelativeCurveNode(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
        firstLine.add(PathVerticalNode(9.24f))
        firstLine.add(PathCurveNode(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f))
        firstLine.add(PathRelativeCurveNode(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
        firstLine.add(PathRelativeVerticalNode(1.66f))
        firstLine.add(PathCurveNode(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f))
        // As in the castle, one close-node object ends all three stroke lists.
        val close = PathCloseNode.instance
        firstLine.add(close)
        ImageVectorBuilder.addPath(builder, firstLine, 0, firstLineFill, null, 1.0f, 0, 2, 1.0f)
        val secondLineFill = SolidColorBrush(-72057594037927936L)
        val secondLine = ArrayList<Any>(32)
        secondLine.add(PathMoveNode(13.0f, 12.49f))
        secondLine.add(PathRelativeVerticalNode(1.66f))
        secondLine.add(PathRelativeCurveNode(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
        secondLine.add(PathRelativeCurveNode(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
        secondLine.add(PathVerticalNode(11.9f))
        secondLine.add(PathRelativeCurveNode(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f))
        secondLine.add(PathCurveNode(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f))
        secondLine.add(close)
        ImageVectorBuilder.addPath(builder, secondLine, 0, secondLineFill, null, 1.0f, 0, 2, 1.0f)
        val thirdLineFill = SolidColorBrush(-72057594037927936L)
        val thirdLine = ArrayList<Any>(32)
        thirdLine.add(PathMoveNode(17.5f, 14.33f))
        thirdLine.add(PathRelativeCurveNode(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
        thirdLine.add(PathRelativeVerticalNode(1.66f))
        thirdLine.add(PathRelativeCurveNode(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
        thirdLine.add(PathRelativeCurveNode(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
        thirdLine.add(PathRelativeVerticalNode(-1.52f))
        thirdLine.add(PathCurveNode(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f))
        thirdLine.add(close)
        ImageVectorBuilder.addPath(builder, thirdLine, 0, thirdLineFill, null, 1.0f, 0, 2, 1.0f)
        menuBook = builder.build()
        UiHelpers.menuBook = menuBook
    }
    val libraryIcon = CollectionUtils.getLibraryIcon()
    val calendarIcon = Checks.getCalendarIcon()
    val tvIcon = TvIcons.getTvIcon()
    val movieIcon = RectFactory.getMovieIcon()
    // The order here fixes each icon's index: favorite is 0, bubble chart 2, grid view 9, menu
    // book 17 and the movie icon 21, with 22 entries in all. Inserting or reordering an entry
    // shifts every later index.
    CollectionUtils.toList(
        favorite,
        spacerIcon,
        bubbleChart,
        familyRestroom,
        homePageIcon,
        science,
        tagFaces,
        castle,
        accountBalance,
        gridView,
        schedulerIcon,
        errorIcon,
        trendingIcon,
        warningIcon,
        colorIcon,
        serverIcon,
        drawIcon,
        menuBook,
        libraryIcon,
        calendarIcon,
        tvIcon,
        movieIcon
    )
}

/**
 * Copies Compose's float channels in red, green, blue, alpha order. For example, opaque pure red
 * (1, 0, 0, 1) becomes SerializableColor(1.0, 0.0, 0.0, 1.0). No colour space is passed along.
 */
fun Color.toSerializableColor(): SerializableColor {
    return SerializableColor(red, green, blue, alpha)
}

/**
 * Only the vector's name is kept; paths, sizes and tint are not copied. For example,
 * Icons.Outlined.Movie yields an object holding just "Outlined.Movie".
 */
fun ImageVector.toSerializableImageVector(): SerializableImageVector {
    return SerializableImageVector(this.name)
}

/**
 * Builds four tabs with ids 0 to 3, where each id equals the tab's position in the returned list.
 * includeExtra changes only the Movies tab, adding IntroToDashboard2 as its third card, so that
 * tab has 12 cards instead of 11. TV has 7 cards, Calendar 1 and Server 12. Every call allocates
 * new tabs and cards.
 */
fun getDefaultDashboardTabs(includeExtra: Boolean = true): List<DashboardTab> {
    val movieIcon = Icons.Outlined.Movie.toSerializableImageVector()
    val movieColor = NColor.RadarrColor.toSerializableColor()
    // buildList keeps the conditional card in its place between IntroToNzb360 and RadarrComingSoon
    // whether or not it is added.
    val movieCards = buildList {
        add(DashboardCard(type = CardType.TraktMoviesWatchingNow))
        add(DashboardCard(type = CardType.IntroToNzb360))
        if (includeExtra) {
            add(DashboardCard(type = CardType.IntroToDashboard2))
        }
        add(DashboardCard(type = CardType.RadarrComingSoon))
        add(DashboardCard(type = CardType.RadarrRecentlyDownloaded))
        add(DashboardCard(type = CardType.RecentlyReleasedMoviesFromTMDB))
        add(DashboardCard(type = CardType.UpcomingMoviesFromTMDB))
        add(DashboardCard(type = CardType.PopularMoviesFromTMDB))
        add(DashboardCard(type = CardType.RecommendedFromRadarr))
        add(DashboardCard(type = CardType.AnticipatedTraktMovies))
        add(DashboardCard(type = CardType.PopularPeople))
        add(DashboardCard(type = CardType.EvaluationVersion))
    }
    // The tab constructor takes, in order, the id, the label, the icon, the card list and then the
    // colour. Movies pairs the Movie icon name with RadarrColor.
    val moviesTab = DashboardTab(0, "Movies", movieIcon, movieCards, movieColor)
    val tvIcon = Icons.Outlined.Tv.toSerializableImageVector()
    val tvColor = NColor.SonarrColor.toSerializableColor()
    // Ends with EvaluationVersion, as the Movies and Server tabs do; only Calendar lacks that
    // card.
    val tvCards = CollectionUtils.toList(
        DashboardCard(type = CardType.TraktShowsWatchingNow),
        DashboardCard(type = CardType.SonarrRecentlyDownloaded),
        DashboardCard(type = CardType.SonarrAiringNext),
        DashboardCard(type = CardType.PopularShowsFromTMDB),
        DashboardCard(type = CardType.TrendingNewShowsFromTMDB),
        DashboardCard(type = CardType.AnticipatedTraktShows),
        DashboardCard(type = CardType.EvaluationVersion)
    )
    val tvTab = DashboardTab(1, "TV Shows", tvIcon, tvCards, tvColor)
    val calendarIcon = Icons.Outlined.CalendarMonth.toSerializableImageVector()
    val calendarColor = NColor.TMDBColor.toSerializableColor()
    val calendarCards = CollectionUtils.listOf(DashboardCard(type = CardType.Calendar))
    val calendarTab = DashboardTab(2, "Calendar", calendarIcon, calendarCards, calendarColor)
    val serverIcon = Icons.Outlined.Dns.toSerializableImageVector()
    val serverColor = NColor.Nzb360GreenColor.toSerializableColor()
    // Three Section cards split the server list. Each carries a colour as its first config
    // argument and its heading under the "title" key. ActiveFeatureBounties comes before any
    // section and uses the "theme" key instead.
    val serverCards = CollectionUtils.toList(
        DashboardCard(
            type = CardType.ActiveFeatureBounties,
            config = DashboardCardConfig(customConfig = mapOf("theme" to "transparent"))
        ),
        DashboardCard(
            type = CardType.Section,
            config = DashboardCardConfig(
                NColor.TMDBColor.toSerializableColor(),
                customConfig = mapOf("title" to "Server Info")
            )
        ),
        DashboardCard(type = CardType.DiskSpace),
        DashboardCard(type = CardType.DownloadHistory),
        DashboardCard(type = CardType.ServerIssues),
        DashboardCard(
            type = CardType.Section,
            config = DashboardCardConfig(
                NColor.TMDBColor.toSerializableColor(),
                customConfig = mapOf("title" to "Other Services")
            )
        ),
        DashboardCard(type = CardType.ReadarrRecentlyDownloaded),
        DashboardCard(type = CardType.LidarrRecentlyDownloaded),
        DashboardCard(
            type = CardType.Section,
            config = DashboardCardConfig(
                NColor.SABnzbd_Color.toSerializableColor(),
                customConfig = mapOf("title" to "External Server Use")
            )
        ),
        DashboardCard(type = CardType.TautulliStreams),
        DashboardCard(type = CardType.OverseerrRequests),
        DashboardCard(type = CardType.EvaluationVersion)
    )
    // The Server tab is built inline as the last element with id 3. Returning the tabs in another
    // order would break the match between each id and its list position.
    return CollectionUtils.toList(
        moviesTab,
        tvTab,
        calendarTab,
        DashboardTab(3, "Server", serverIcon, serverCards, serverColor)
    )
}
