/*
 * Draws a users screen with Jetpack Compose: a header with an icon and a count, a search field for
 * longer lists, a flow of sort options, and an animated body that switches between loading, empty
 * and content states. userList keeps the remembered state (query text, sort option, sort
 * direction), filters the incoming users by the query, sorts what remains and passes the sorted
 * list on to the body content. userRow draws one user, with an avatar or initial, a trustBadge, a
 * styled handle/location line and a last-seen time, while skeletonList draws shimmering
 * placeholder rows that share one animated brush. The static colors are read once when the class
 * loads and are shared by every composable here. parseInstant turns timestamp text into an Instant
 * and falls back to the epoch.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Only static members are shown. The fields are a shared palette of packed Compose color values,
 * and the methods are stateless composables that take every input as a parameter.
 */
public abstract class SortKeys {

    /**
     * Base card color. It fills user rows and unselected chips, and the sort chip blends from it
     * when it is deselected.
     */
    public static final long bg;
    public static final long cardBright;
    public static final long avatarBackground;
    /**
     * Text color passed to the search field's colors in userList.
     */
    public static final long textPrimary;
    public static final long textBright;
    /**
     * A fixed packed color rather than a theme getter. It serves as the focus color of the search
     * border and icon, the tint of the header icon, the cursor color, and the base of the selected
     * chip's translucent fill and border.
     */
    public static final long accent;
    public static final long textSecondary;
    /**
     * Color of the uppercase initial drawn when a user has no avatar URL.
     */
    public static final long initialText;
    public static final long greenColor;
    /**
     * The green color darkened by a factor of 0.8 through the helper. trustLevelLabel uses it as
     * the background of the Trusted label.
     */
    public static final long darkGreenColor;
    public static final long trustedBorder;
    public static final long cautionLabelText;
    public static final long cautionLabelBackground;
    public static final long cautionLabelBorder;
    public static final long untrustedText;
    public static final long untrustedLabelBackground;
    public static final long untrustedLabelBorder;
    public static final long cautionText;
    /**
     * Backgrounds of the trust badge capsule, one per level, chosen in trustBadge's switch.
     */
    public static final long trustedBackground;
    public static final long cautionBackground;
    public static final long untrustedBackground;

    static {
        // Every field is final and assigned here once, so the theme getters are read a single time
        // at class load. Later changes to what NColor returns are not seen by these fields.
        NColor.Companion companion = NColor.Companion;
        bg = companion.getCardColor_0d7_KjU();
        cardBright = companion.getCardColorBright_0d7_KjU();
        companion.getCardColorBright_0d7_KjU();
        avatarBackground = companion.getCardColorBright_0d7_KjU();
        textPrimary = companion.getCardTextColor_0d7_KjU();
        textBright = companion.getCardTextColorBright_0d7_KjU();
        // A literal packed color. It stays the same regardless of the NColor theme values.
        accent = -71836832718913536L;
        textSecondary = companion.getCardTextColor_0d7_KjU();
        initialText = -15259219938770944L;
        greenColor = companion.getNzb360GreenColor_0d7_KjU();
        // Derived from the same green getter as greenColor, so the label background always matches
        // the badge green at 80 % brightness.
        darkGreenColor = KotlineHelpersKt.darken_DxMtmZc(companion.getNzb360GreenColor_0d7_KjU(), 0.8F);
        trustedBorder = -64637849055526912L;
        cautionLabelText = -28257882625540096L;
        cautionLabelBackground = -63580230538756096L;
        cautionLabelBorder = -59058970005864448L;
        untrustedText = -6953053836017664L;
        untrustedLabelBackground = -59943131973419008L;
        untrustedLabelBorder = -46133197209075712L;
        cautionText = -10796925011886080L;
        trustedBackground = -65822147632693248L;
        cautionBackground = -60199279527985152L;
        untrustedBackground = -59943131973419008L;
        TrustLevel trusted = TrustLevel.Trusted;
        // Builds the sample user list; the result is not stored.
        CollectionUtils.listOf(new UserItem[]{
                new UserItem("1", "Morgan", "@morgan", 100, trusted, null, "about 18 hours ago", null, 0, 0, null, null, 65408),
                new UserItem("2", "Alice", "@alice", 85, trusted, "New York", "2 days ago", null, 0, 0, null, null, 65408),
                new UserItem("3", "Bob", "@bob99", 42, TrustLevel.Caution, "London", "5 minutes ago", null, 0, 0, null, null, 65408),
                new UserItem("4", "Charlie", "@charlie", 10, TrustLevel.Untrusted, "Unknown", "3 months ago", null, 0, 0, null, null, 65408),
                new UserItem("5", "Diana", "@diana", 95, trusted, "Local Network", "just now", null, 0, 0, null, null, 65408)});
    }

    /**
     * Draws a small capsule: a 5 dp dot and the score number, both in the level's text color, on
     * the level's background. The caller passes score and trustLevel; $changed carries the
     * caller's knowledge of which arguments changed, and the method records a restart lambda so
     * the runtime can redraw only this badge later.
     */
    public static final void trustBadge(int score, TrustLevel trustLevel, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1444552865);
        // Builds the change bits. Each parameter has a 3-bit slot: score uses bits 1–3 (2 = same,
        // 4 = different) and trustLevel uses bits 4–6 (16 = same, 32 = different). trustLevel is
        // compared by ordinal, so only the enum position matters.
        int $dirty = ($composer.changed(score) ? 4 : 2) | $changed | ($composer.changed(trustLevel.ordinal()) ? 32 : 16);
        // Skips the body only if both slots read "same" and bit 0 (forced recompose) is clear.
        // Example: $changed = 0 with neither argument changed gives $dirty = 2 | 16 = 18, and 18 &
        // 19 = 18, so it skips when the composer allows skipping. A changed score gives 4 | 16 =
        // 20, 20 & 19 = 16, so it recomposes.
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            Pair colors;
            // Picks a (text, background) color pair per level. The default branch throws, so an
            // unexpected enum constant never reaches the drawing code.
            switch (trustLevel) {
                case Trusted: {
                    ColorModifiers text = new ColorModifiers(greenColor);
                    ColorModifiers background = new ColorModifiers(trustedBackground);
                    colors = new Pair<>(text, background);
                    break;
                }
                case Caution: {
                    ColorModifiers text = new ColorModifiers(cautionText);
                    ColorModifiers background = new ColorModifiers(cautionBackground);
                    colors = new Pair<>(text, background);
                    break;
                }
                case Untrusted: {
                    ColorModifiers text = new ColorModifiers(untrustedText);
                    ColorModifiers background = new ColorModifiers(untrustedBackground);
                    colors = new Pair<>(text, background);
                    break;
                }
                // Reached only for an enum value outside the three cases. The helper throws, and
                // the return is there only to keep the colors variable definitely assigned.
                default:
                    KotlinHelpers.throwNoWhenBranchMatchedException();
                    return;
            }
            long textColor = ((ColorModifiers) colors.component1()).value;
            long backgroundColor = ((ColorModifiers) colors.component2()).value;
            // 50 percent corners turn the padded row into a pill whatever its measured height.
            RoundedCornerShape capsule = CornerRadius.percent(50);
            Modifier.Companion companion = Modifier.Companion;
            // Background first, then padding, so the fill covers the 7 dp horizontal and 2 dp
            // vertical inset around the dot and text.
            Modifier modifier = PaddingModifiers.padding(Background.background(companion, backgroundColor, capsule), 7.0F, 2.0F);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            // Row layout with 4 dp between children, which separates the dot from the score.
            MeasurePolicy rowPolicy = RowLayoutHelpers.rowMeasurePolicy(new SurfaceParams(4.0F, true, new AlignmentLambda((byte) 5)), alignment, $composer, 54);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.wrapModifier($composer, modifier);
            // Standard node emission. When inserting (first composition) a new layout node is
            // created, otherwise the existing one is reused. The setters that follow then apply
            // measure policy, locals, key hash and modifier, and each is only written when its
            // value differs.
            $composer.startReusableNode();
            // The inserting flag must be read after startReusableNode. createNode and useNode must
            // not be swapped, or the slot table would lose track of the node.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = compositeKeyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            // Closes the setter phase for the new node before the modifier is applied; children
            // are emitted after this point until endNode.
            ComposeSetters.endNode($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The 5 dp dot is clipped to a circle and filled with the text color, so it always
            // matches the score color.
            BoxLayout.box(Background.background(LayoutHelpers.clip(SizeModifiers.size(companion, 5.0F), CornerRadius.CIRCLE), textColor, RectangleShapeKt.getRectangleShape()), $composer, 0);
            // Score as plain text at the scaled 11-unit size from getTdp, in the same text color.
            TextComposable.text(String.valueOf(score), null, textColor, CommonComposablesKt.getTdp(11, $composer, 6), null, ContentColors.PRIMARY, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 262058);
            // Closes the row node opened above. Every startReusableNode needs one matching
            // endNode, or the tree structure is corrupted.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state, in which
        // case no restart lambda is needed.
        ScopeUpdateScope scopeUpdateScopeU = $composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            // The restart lambda stores the same score, level and $changed, so a later
            // recomposition calls trustBadge again with identical inputs.
            scopeUpdateScopeU.updateScope(new TrustLevelUpdate(score, trustLevel, $changed, (byte) 1));
        }
    }

    /**
     * Draws one loading placeholder. Its size, padding, 10 dp corners and 9 dp spacing match
     * userRow, so placeholders line up with the real rows that replace them. All bars share the
     * caller's brush.
     */
    public static final void skeletonRow(ShimmerBrush brush, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-48812253);
        // Only one parameter slot (bits 1–3), so the skip mask is 3 and "same" is 2. A new brush
        // instance each frame marks it different and forces a redraw, which is what animates the
        // shimmer.
        int $dirty = ($composer.changed(brush) ? 4 : 2) | $changed;
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // Row of at least 56 dp, full width, clipped to 10 dp corners and filled with a faint
            // translucent color, then padded 11 × 9 dp like a real row.
            Modifier modifier = PaddingModifiers.padding(Background.background(LayoutHelpers.clip(SizeModifiers.heightInDefault(SizeModifiers.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 2), CornerRadius.dp(10.0F)), ColorModifiers.withAlpha(0.04F, -4294967296L),
                    RectangleShapeKt.getRectangleShape()), 11.0F, 9.0F);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy rowPolicy = RowLayoutHelpers.rowMeasurePolicy(new SurfaceParams(9.0F, true, new AlignmentLambda((byte) 5)), alignment, $composer, 54);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.wrapModifier($composer, modifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, setLocalMap, localMap);
            Integer valueOf = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, setKeyHash, valueOf);
            ComposeSetters.endNode($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, setModifier, materialized);
            // 34 dp circle standing in for the avatar.
            BoxLayout.box(Background.backgroundBrush(LayoutHelpers.clip(SizeModifiers.size(companion, 34.0F), CornerRadius.CIRCLE), brush, null, 0.0F, 6), $composer, 0);
            // Weight 1 with fill = true makes the text column take all width left after the
            // avatar.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Column with 7 dp between the top line and the lower bar.
            MeasurePolicy columnPolicy = ColumnLayoutHelpers.columnMeasurePolicy(new SurfaceParams(7.0F, true, new AlignmentLambda((byte) 5)), Alignments.TOP, $composer, 6);
            int compositeKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeNodeHelper.wrapModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, columnPolicy);
            ComposeSetters.set($composer, setLocalMap, localMap2);
            // Writes the key hash for the column node through the helper instead of the inline
            // setter calls used for the first node; the effect is the same.
            ComposerHelpers.setCompositeKeyHash(compositeKeyHash2, $composer, setKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, materialized2);
            Modifier topLineModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // SPACE_BETWEEN pushes the name bar to the start and the badge placeholder to the end
            // of the top line.
            MeasurePolicy topLinePolicy = RowLayoutHelpers.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, alignment, $composer, 54);
            int compositeKeyHash3 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposeNodeHelper.wrapModifier($composer, topLineModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, topLinePolicy);
            ComposeSetters.set($composer, setLocalMap, localMap3);
            ComposerHelpers.setCompositeKeyHash(compositeKeyHash3, $composer, setKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, materialized3);
            // Name placeholder: 42 % of the line width, 12 dp high, with 4 dp corners.
            BoxLayout.box(Background.backgroundBrush(LayoutHelpers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.42F), 12.0F), CornerRadius.dp(4.0F)), brush, null, 0.0F, 6), $composer, 0);
            // Badge placeholder: a 44 × 16 dp pill in the position of trustBadge in a real row.
            BoxLayout.box(Background.backgroundBrush(LayoutHelpers.clip(SizeModifiers.height(SizeModifiers.width(companion, 44.0F), 16.0F), CornerRadius.percent(50)), brush, null, 0.0F, 6), $composer, 0);
            // Closes the top-line row so the next bar is placed below it in the column.
            $composer.endNode();
            // Draws the lower bar (66 % width, 10 dp high) and then closes the column and the
            // outer row nodes that are still open.
            ComposerHelpers.boxAndEndNodes(Background.backgroundBrush(LayoutHelpers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.66F), 10.0F), CornerRadius.dp(4.0F)), brush, null, 0.0F, 6), $composer, 0, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        // Same restart pattern as the other composables; the lambda keeps the brush and $changed.
        ScopeUpdateScope scopeUpdateScopeU = $composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.updateScope(new ComposeLambdaGroup(brush, $changed, (byte) 29));
        }
    }

    /**
     * Draws rowCount placeholder rows in a padded column, animated by one shimmer brush built
     * here. A rowCount of zero or less draws the column with no rows.
     */
    public static final void skeletonList(int rowCount, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1416382720);
        int $dirty = $changed | ($composer.changed(rowCount) ? 4 : 2);
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            // Infinite transition animates from 0 to 1000 over 1000 ms with linear easing and
            // restarts at 0, so the shimmer moves at a constant speed and jumps back each second.
            State translate = AnimationHelpers.animateFloat(AnimationHelpers.rememberInfiniteTransition("shimmer", $composer, 0), 0.0F, 1000.0F,
                    ColorValue.infiniteRepeatable(ColorValue.tweenSpec(1000, 0, Easings.LINEAR, 2), RepeatMode.Restart, 4), "shimmer_translate", $composer, 29112, 0);
            // Gradient stops: faint, brighter centre, faint again. This gives a single highlight
            // band between start and end.
            ColorModifiers[] shimmerColors = new ColorModifiers[3];
            long edgeColor = ColorModifiers.withAlpha(0.06F, -4294967296L);
            shimmerColors[0] = new ColorModifiers(edgeColor);
            long centerColor = ColorModifiers.withAlpha(0.18F, -4294967296L);
            shimmerColors[1] = new ColorModifiers(centerColor);
            long endColor = ColorModifiers.withAlpha(0.06F, -4294967296L);
            shimmerColors[2] = new ColorModifiers(endColor);
            List shimmerColorList = CollectionUtils.listOf(shimmerColors);
            // Packed offsets: x in the high 32 bits, y = 0
            long start = (long) Float.floatToRawIntBits(((Number) translate.getValue()).floatValue() - 300.0F) << 32;
            // End x equals the current animation value and start x is 300 less. For example, at
            // value 500 the gradient runs from x = 200 to x = 500, so the band is always 300 px
            // wide and slides right.
            long end = (long) Float.floatToRawIntBits(((Number) translate.getValue()).floatValue()) << 32;
            // A new brush is built on every recomposition of this function. That changes
            // skeletonRow's brush argument and makes every row redraw with the new offsets.
            ShimmerBrush shimmerBrush = new ShimmerBrush(shimmerColorList, null, start, end, 0);
            Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 12.0F);
            // Column with 8 dp between rows, matching the list spacing of placeholders.
            MeasurePolicy columnPolicy = ColumnLayoutHelpers.columnMeasurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), Alignments.TOP, $composer, 6);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.wrapModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer valueOf = compositeKeyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSetters.endNode($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Wraps the loop in a replaceable group so that a change in rowCount replaces the
            // group's contents as a whole instead of leaving slots from the old count behind.
            $composer.startReplaceGroup(595114046);
            // Every row gets the same brush, so all placeholders shimmer in step.
            for (int i = 0; i < rowCount; i++) {
                skeletonRow(shimmerBrush, $composer, 0);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = $composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.updateScope(new ShimmerListUpdate(rowCount, $changed));
        }
    }

    /**
     * Draws a selectable chip with a label and, when selected, a direction arrow that animates
     * between ascending and descending. Colors, icon size, spacer width and icon alpha all animate
     * on changes to selected, and onClick is attached through a clickable modifier.
     */
    public static final void filterChip(Function0 onClick, boolean selected, String label, boolean isAsc, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1300155006);
        // Slots by parameter position in the composable's own order: label (bits 1–3), selected
        // (4–6), isAsc (7–9), onClick (10–12). onClick is compared by instance, so a new lambda
        // each call counts as a change.
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16) | ($composer.changed(isAsc) ? 256 : 128) | ($composer.changedInstance(onClick) ? 2048 : 1024);
        // 1171 keeps bit 0 plus the low "same" bit of each of the four slots. 1170 means all four
        // unchanged and no forced recompose.
        if (($dirty & 1171) != 1170 || !$composer.getSkipping()) {
            androidx.compose.animation.core.TweenSpec animTween = ColorValue.tweenSpec(200, 0, null, 6);
            long accentColor = SortKeys.accent;
            // Selected chips blend to the accent at 20 % alpha; unselected ones return to bg. Both
            // transitions last 200 ms.
            State chipBackground = ColorAnimations.animateColorAsState(selected ? ColorModifiers.withAlpha(0.2F, accentColor) : bg, animTween, "chip_bg", $composer, 432, 8);
            State chipBorder = ColorAnimations.animateColorAsState(selected ? ColorModifiers.withAlpha(0.5F, accentColor) : cardBright, animTween, "chip_border", $composer, 432, 8);
            // Arrow size springs between 14 dp and 0 dp with stiffness 400, so on deselection the
            // arrow shrinks away instead of vanishing.
            State iconSize = ValueAnimations.animateDpAsState(selected ? 14.0F : 0.0F, ColorValue.springSpec(0.0F, 400.0F, null, 5), "chip_icon_size", $composer, 432, 8);
            // Spacer between label and arrow is 4 dp only when selected. At 0 dp an unselected
            // chip has no trailing gap.
            float spacerWidth = selected ? 4.0F : 0.0F;
            State spacer = ValueAnimations.animateDpAsState(spacerWidth, ColorValue.springSpec(0.0F, 400.0F, null, 5), "chip_spacer", $composer, 432, 8);
            // Arrow alpha fades over 180 ms, slightly faster than the 200 ms color tweens, so the
            // icon is gone before the chip finishes its color change.
            State iconAlpha = ValueAnimations.animateFloatAsState(selected ? 1.0F : 0.0F, ColorValue.tweenSpec(180, 0, null, 6), "chip_icon_alpha", $composer, 3120, 20);
            PaddingValues defaultSpacing = ComponentDefaults.defaultSpacing;
            androidx.compose.ui.graphics.Shape shape = ShapeProvider.shapeAt($composer, 14);
            Modifier.Companion companion = Modifier.Companion;
            // Order matters: clip to the shape, fill, draw a 1 dp animated border in the same
            // shape, then make it clickable. Height is fixed at 32 dp, and padding is applied last
            // so it sits inside the clickable area.
            Modifier modifier = PaddingModifiers.padding(SizeModifiers.height(ClickableModifier.clickable(BatteryIconCache.border(Background.background(LayoutHelpers.clip(companion, shape), ((ColorModifiers) chipBackground.getValue()).value, RectangleShapeKt.getRectangleShape()), 1.0F,
                    ((ColorModifiers) chipBorder.getValue()).value, ShapeProvider.shapeAt($composer, 14)), false, null, null, onClick, 15), 32.0F), 12.0F, 10.0F);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy rowPolicy = RowLayoutHelpers.rowMeasurePolicy(Arrangements.START, alignment, $composer, 48);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.wrapModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer valueOf = compositeKeyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSetters.endNode($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            androidx.compose.ui.text.TextStyle labelStyle = TypeKt.getNzB360Typography().getBodySmall();
            // $dirty & 0xe passes label's slot bits on to the text call, so it can skip when only
            // selection changed. Selection picks the weight value passed to text.
            TextComposable.text(label, null, -4294967296L, 0L, null, selected ? ContentColors.SECONDARY : ContentColors.TERTIARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    $composer, $dirty & 0xe | 0x180, 0, 131002);
            SpacerComposable.spacer($composer, SizeModifiers.width(companion, ((androidx.compose.ui.unit.Dp) spacer.getValue()).getValue()));
            Boolean ascending = isAsc;
            // The transition spec is remembered once and reused on later recompositions, so
            // animatedContent sees a stable spec.
            Object transitionSpec = $composer.rememberedValue();
            if (transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = new UnitFunction1((byte) 21);
                $composer.updateRememberedValue(transitionSpec);
            }
            // Animates between the two isAsc values. $dirty >> 6 & 0xe moves isAsc's slot (bits
            // 7–9) to slot 0: a changed isAsc is 256, and 256 >> 6 = 4, which marks the first
            // argument different. The content reads the animated alpha and size.
            LayoutHelpers.animatedContent(ascending, null, (Function1) transitionSpec, null, "chip_arrow_direction", null,
                    ComposableLambdaFactory.composableLambda(929757623, new BountyListContent(iconAlpha, iconSize, (byte) 4), $composer), $composer, $dirty >> 6 & 0xe | 0x186180, 42);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = $composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            // The restart lambda holds label, selected, isAsc and onClick in the constructor order
            // it expects, which differs from this method's parameter order.
            scopeUpdateScopeU.updateScope(new FilterChipUpdate(label, selected, isAsc, onClick, $changed));
        }
    }

    /**
     * Draws the score, a dimmed dot and the level name in a padded capsule, with colors and name
     * taken from trustLevel. It uses the same change and skip rules as trustBadge.
     */
    public static final void trustLevelLabel(int score, TrustLevel trustLevel, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1409469675);
        // score takes bits 1–3 and the level ordinal bits 4–6, so mask 19 and value 18 mean both
        // unchanged and no forced recompose.
        int $dirty = $changed | ($composer.changed(score) ? 4 : 2) | ($composer.changed(trustLevel.ordinal()) ? 32 : 16);
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            // Each level maps to text, background and border colors plus the visible label text.
            // The default branch throws before anything is drawn.
            TrustLevelStyle trustLevelStyle;
            switch (trustLevel) {
                case Trusted:
                    trustLevelStyle = new TrustLevelStyle(greenColor, darkGreenColor, trustedBorder, "Trusted");
                    break;
                case Caution:
                    trustLevelStyle = new TrustLevelStyle(cautionLabelText, cautionLabelBackground, cautionLabelBorder, "Caution");
                    break;
                case Untrusted:
                    trustLevelStyle = new TrustLevelStyle(untrustedText, untrustedLabelBackground, untrustedLabelBorder, "Untrusted");
                    break;
                default:
                    KotlinHelpers.throwNoWhenBranchMatchedException();
                    return;
            }
            // Fully rounded corners with 10 × 4 dp padding give a pill slightly larger than
            // trustBadge's.
            RoundedCornerShape capsule = CornerRadius.percent(50);
            Modifier modifier = PaddingModifiers.padding(Background.background(Modifier.Companion, trustLevelStyle.backgroundColor, capsule), 10.0F, 4.0F);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            // Row spacing of 5 dp between the three text pieces.
            AlignmentLambda shape = new AlignmentLambda((byte) 5);
            MeasurePolicy rowPolicy = RowLayoutHelpers.rowMeasurePolicy(new SurfaceParams(5.0F, true, shape), alignment, $composer, 54);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.wrapModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer valueOf = compositeKeyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSetters.endNode($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Score and label share the level's text color at 12 sp; only the weight values passed
            // differ.
            String scoreText = String.valueOf(score);
            long fontSize = DimensionUnits.sp(12);
            FontWeight scoreWeight = ContentColors.PRIMARY;
            long textColor = trustLevelStyle.textColor;
            TextComposable.text(scoreText, null, textColor, fontSize, null, scoreWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
            // Separator dot uses the same text color at 60 % alpha, so it reads as secondary next
            // to score and label.
            TextComposable.text("\u00b7", null, ColorModifiers.withAlpha(0.6F, textColor), DimensionUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 24582, 0, 262122);
            long labelSize = DimensionUnits.sp(12);
            FontWeight labelWeight = ContentColors.SECONDARY;
            TextComposable.text(trustLevelStyle.label, null, textColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0,
                    262058);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = $composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            // Byte 0 selects this composable in the shared TrustLevelUpdate restart type, and byte
            // 1 selects trustBadge.
            scopeUpdateScopeU.updateScope(new TrustLevelUpdate(score, trustLevel, $changed, (byte) 0));
        }
    }

    /**
     * Draws one clickable user entry: a 34 dp avatar (image, initial or icon), then a weighted
     * column with the name and trust badge on top and, below, the handle and location line plus
     * the last-seen text. onClick runs when the row is tapped.
     */
    public static final void userRow(UserItem user, Function0 onClick, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-586982502);
        // user is compared with changed (equality), onClick by instance. Either one differing
        // forces the body to run.
        int $dirty = $changed | ($composer.changed(user) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16);
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowShape = LayoutHelpers.clip(SizeModifiers.heightInDefault(SizeModifiers.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 2), CornerRadius.dp(10.0F));
            androidx.compose.ui.graphics.Shape rectShape = RectangleShapeKt.getRectangleShape();
            Modifier rowBackground = Background.background(rowShape, SortKeys.bg, rectShape);
            // Bits 4–6 hold onClick's slot; exactly 32 means the caller passed a different
            // onClick. The remembered click handler is then rebuilt, so the row never keeps
            // calling an old lambda.
            boolean invalid = ($dirty & 112) == 32;
            Object clickHandler = $composer.rememberedValue();
            // Also builds the handler the first time, when the slot still holds the empty marker.
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ClickCallback(onClick, (byte) 1);
                $composer.updateRememberedValue(clickHandler);
            }
            // The clickable sits inside the rounded background and outside the padding, so the
            // whole 56 dp row, padding included, reacts to taps.
            Modifier modifier = PaddingModifiers.padding(ClickableModifier.clickable(rowBackground, false, null, null, (Function0) clickHandler, 15), 11.0F, 9.0F);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy rowPolicy = RowLayoutHelpers.rowMeasurePolicy(new SurfaceParams(9.0F, true, new AlignmentLambda((byte) 5)), alignment, $composer, 54);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.wrapModifier($composer, modifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, setLocalMap, localMap);
            Integer valueOf = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, setKeyHash, valueOf);
            ComposeSetters.endNode($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, setModifier, materialized);
            // handle is captured here because it is used further down in the info line.
            String avatarUrl = user.avatarUrl;
            Object avatarModel = avatarUrl;
            String handle = user.handle;
            // A non-null URL always goes to the image loader, even an empty one; only null falls
            // through to the initial or icon.
            if (avatarModel != null) {
                $composer.startReplaceGroup(-1889360780);
                // Plex avatar URLs are loaded as they are; others go through the Tracearr URL helper
                com.bumptech.glide.integration.compose.GlideImageKt.GlideImage(!StringUtils.containsString(avatarUrl, "plex", false)
                        ? ImageHelper.GetTracearrGlideUrl(avatarUrl) : avatarModel, user.displayName, LayoutHelpers.clip(SizeModifiers.size(companion, 34.0F), CornerRadius.CIRCLE), null, ContentScales.DEFAULT,
                        0.0F, null, null, null, com.bumptech.glide.integration.compose.CrossFade.Companion, null, $composer, 805330944, 0, 1512);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1888841592);
                // Fallback avatar is a 34 dp circle in avatarBackground with its content centered.
                Modifier avatarModifier = Background.background(LayoutHelpers.clip(SizeModifiers.size(companion, 34.0F), CornerRadius.CIRCLE), SortKeys.avatarBackground, rectShape);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                int avatarKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap avatarLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier avatarMaterialized = ComposeNodeHelper.wrapModifier($composer, avatarModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSetters.set($composer, setMeasurePolicy, boxPolicy);
                ComposeSetters.set($composer, setLocalMap, avatarLocalMap);
                ComposerHelpers.setCompositeKeyHash(avatarKeyHash, $composer, setKeyHash, $composer);
                ComposeSetters.set($composer, setModifier, avatarMaterialized);
                // Takes the first character of the display name and uppercases it. For example, a
                // display name of "bob" shows "B".
                Character firstChar = StringUtils.firstCharOrNull(user.displayName);
                Character initial;
                if (firstChar != null) {
                    initial = Character.toUpperCase(firstChar.charValue());
                } else {
                    initial = null;
                }
                // When no first character exists, a generic avatar icon is drawn instead of a
                // letter.
                if (initial != null) {
                    $composer.startReplaceGroup(2083643468);
                    String initialString = String.valueOf(initial.charValue());
                    long initialSize = CommonComposablesKt.getTdp(14, $composer, 6);
                    FontWeight initialWeight = ContentColors.SECONDARY;
                    TextComposable.text(initialString, null, initialText, initialSize, null, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1573248,
                            0, 262058);
                    $composer.endReplaceGroup();
                } else {
                    // Separate replace groups for the letter and the icon, so switching between
                    // them replaces the slot contents instead of mixing them.
                    $composer.startReplaceGroup(2083934372);
                    ImageVector avatarIcon = IconProvider.avatarIcon();
                    Modifier iconModifier = SizeModifiers.size(companion, 18.0F);
                    IconComposable.icon(null, SortKeys.textBright, avatarIcon, iconModifier, $composer, 3504, 0);
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // RowScopeInstance supplies weight outside a lambda receiver; the column takes all
            // width left after the avatar.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier columnModifier = rowScope.weight(companion, 1.0F, true);
            // Column with 2 dp between the name line and the info line.
            MeasurePolicy columnPolicy = ColumnLayoutHelpers.columnMeasurePolicy(new SurfaceParams(2.0F, true, new AlignmentLambda((byte) 5)), Alignments.TOP, $composer, 6);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.wrapModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, columnPolicy);
            ComposeSetters.set($composer, setLocalMap, columnLocalMap);
            ComposerHelpers.setCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, columnMaterialized);
            // Name line: 8 dp between name and badge.
            MeasurePolicy nameRowPolicy = RowLayoutHelpers.rowMeasurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), alignment, $composer, 54);
            int nameRowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap nameRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposeNodeHelper.wrapModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, nameRowPolicy);
            ComposeSetters.set($composer, setLocalMap, nameRowLocalMap);
            ComposerHelpers.setCompositeKeyHash(nameRowKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, nameRowMaterialized);
            String displayName = user.displayName;
            long nameSize = CommonComposablesKt.getTdp(13, $composer, 6);
            FontWeight nameWeight = ContentColors.PRIMARY;
            // The name gets weight 1 so it fills the line and pushes the badge to the end. The
            // numeric arguments limit it to one line, so long names do not wrap.
            TextComposable.text(displayName, rowScope.weight(companion, 1.0F, true), -4294967296L, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, $composer, 1573248, 24960, 241576);
            int trustScore = user.trustScore;
            TrustLevel trustLevel = user.trustLevel;
            int index = 0;
            // Badge gets $changed = 0, so it compares score and level itself to decide whether to
            // skip.
            trustBadge(trustScore, trustLevel, $composer, 0);
            // Closes the name line before the info line is opened.
            $composer.endNode();
            // Info line with the same 8 dp spacing, holding the styled handle and location text
            // and the last-seen text.
            MeasurePolicy infoRowPolicy = RowLayoutHelpers.rowMeasurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), alignment, $composer, 54);
            int infoRowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap infoRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier infoRowMaterialized = ComposeNodeHelper.wrapModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, infoRowPolicy);
            ComposeSetters.set($composer, setLocalMap, infoRowLocalMap);
            ComposerHelpers.setCompositeKeyHash(infoRowKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, infoRowMaterialized);
            // Builds one AnnotatedString so that handle, separator and location can carry
            // different colors within a single text element.
            AnnotatedString.Builder annotatedBuilder = new AnnotatedString.Builder();
            // Collects non-blank parts with a flag: true for the handle (drawn brighter), false
            // for the location.
            ListBuilder parts = CollectionUtils.createListBuilder();
            String detail = user.location;
            // A blank or empty handle is left out, so no separator is drawn for it.
            if (!StringUtils.isBlankString(handle)) {
                Boolean highlighted = Boolean.TRUE;
                parts.add(new Pair(handle, highlighted));
            }
            if (!StringUtils.isBlankString(detail)) {
                Boolean highlighted = Boolean.FALSE;
                parts.add(new Pair(detail, highlighted));
            }
            // Iterates over the built list. Examples: "@bob99" and "London" give "@bob99  ·
            // London"; a blank handle with "London" gives just "London"; both blank give an empty
            // string.
            Iterator iterator = parts.build().iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Post-increment gives the position of the current part. The negative check
                // catches int overflow of the counter.
                int position = index++;
                if (position < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) next;
                String part = (String) pair.component1();
                boolean highlighted = (Boolean) pair.component2();
                // The separator goes only between parts, never before the first. It is drawn in
                // cardBright so it stays low in contrast.
                if (position > 0) {
                    int separatorStyle = annotatedBuilder.pushStyle(NamesBridges.spanStyle(cardBright, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534));
                    try {
                        annotatedBuilder.append("  \u00b7  ");
                    } finally {
                        annotatedBuilder.pop(separatorStyle);
                    }
                }
                // Highlighted parts use textBright and others textSecondary. The style is pushed
                // and then popped in finally, so the style stack stays balanced even if append
                // throws.
                int partStyle = annotatedBuilder.pushStyle(NamesBridges.spanStyle(highlighted ? SortKeys.textBright : SortKeys.textSecondary, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534));
                try {
                    annotatedBuilder.append(part);
                } finally {
                    annotatedBuilder.pop(partStyle);
                }
            }
            // The finished string is built only after every push has a matching pop.
            AnnotatedString infoText = annotatedBuilder.toAnnotatedString();
            androidx.compose.ui.text.TextStyle infoStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(11, $composer, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            // Body-small style resized to the scaled 11-unit size. Weight 1 lets the info text
            // take the spare width, leaving last-seen at its natural width at the end.
            TextComposable.annotatedText(infoText, rowScope.weight(companion, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, infoStyle, $composer, 0,
                    24960, 241660);
            String lastSeen = user.lastSeen;
            // Null lastSeen shows "Never". An empty string is shown as it is.
            String lastSeenText = lastSeen == null ? "Never" : lastSeen;
            androidx.compose.ui.text.TextStyle lastSeenStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(11, $composer, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            TextComposable.text(lastSeenText, null, SortKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, lastSeenStyle, $composer, 384, 24576,
                    114682);
            // Closes the info line, the text column and the outer row, in that order.
            ComposerHelpers.endNodes($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = $composer.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            // The restart lambda keeps the same user and onClick, so only this row reruns when
            // state it read changes.
            scopeUpdateScopeU.updateScope(new UserRowUpdate(user, onClick, $changed));
        }
    }

    /**
     * Screen body. It remembers the query, sort option and direction, filters users by the query,
     * sorts the result, then draws the search field (more than 6 users only), the sort options, a
     * header with the count, and animated content chosen by loading state and result size.
     * onSelectUser is passed to the content for item selection.
     */
    public static final void userList(boolean isLoading, List users, Modifier modifier, Function1 onSelectUser, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1925506752);
        // Slots: isLoading (bits 1–3), users (4–6), modifier (7–9), onSelectUser (10–12). The
        // modifier slot is forced to 0x180, so with mask 1171 it always reads as "same"; only the
        // other three arguments decide whether the body is skipped.
        int $dirty = $changed | ($composer.changed(isLoading) ? 4 : 2) | ($composer.changed(users) ? 32 : 16) | 0x180 | ($composer.changedInstance(onSelectUser) ? 2048 : 1024);
        Modifier resolvedModifier;
        if (($dirty & 1171) != 1170 || !$composer.getSkipping()) {
            // Query text is held in remembered snapshot state starting empty. Writes to it from
            // the search field recompose this function.
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (it$iv == empty) {
                it$iv = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv);
            }
            MutableState query$delegate = (MutableState) it$iv;
            Object it$iv2 = $composer.rememberedValue();
            // The initial sort is computed only when first remembered, from the stored sort
            // setting. Later changes to that setting do not affect an open composition.
            if (it$iv2 == empty) {
                String storedSort = GlobalSettings.TRACEARR_USER_SORT;
                UserSortOption defaultSort = UserSortOption.Name;
                if (storedSort != null) {
                    // Switch on hashCode followed by equals, so a different string with the same
                    // hash is still rejected. A null or unrecognised value keeps the Name default.
                    switch (storedSort.hashCode()) {
                        case -1068819816:
                            if (storedSort.equals("last_activity")) {
                                defaultSort = UserSortOption.LastActivity;
                            }
                            break;
                        case -494570077:
                            if (storedSort.equals("join_date")) {
                                defaultSort = UserSortOption.JoinDate;
                            }
                            break;
                        case 1320533483:
                            if (storedSort.equals("trust_score")) {
                                defaultSort = UserSortOption.TrustScore;
                            }
                            break;
                    }
                }
                // The chosen option is remembered separately from the mutable sort state, so later
                // user choices do not change it; it is used again below for the initial direction.
                it$iv2 = defaultSort;
                $composer.updateRememberedValue(it$iv2);
            }
            UserSortOption initialSort = (UserSortOption) it$iv2;
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = SnapshotStateKt.mutableStateOf(initialSort, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv3);
            }
            MutableState sortBy$delegate = (MutableState) it$iv3;
            // The direction state is created once from initialSort. For example, join_date starts
            // with ascending = false, and trust_score starts with ascending = true.
            Object it$iv4 = $composer.rememberedValue();
            // Date-based sorts start descending, the others ascending
            MutableState sortAsc$delegate = (MutableState) (it$iv4 == empty
                    ? ComposerHelpers.rememberMutableState(!ArrayUtils.asList(new UserSortOption[]{UserSortOption.LastActivity, UserSortOption.JoinDate})
                    .contains(initialSort), $composer) : it$iv4);
            // Filtering reruns when the users argument differs ($dirty & 112 == 32 means slot 1
            // reads "different") or when the query text changes.
            boolean invalid$iv = ($dirty & 112) == 32 | $composer.changed((String) query$delegate.getValue());
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv || it$iv5 == empty) {
                // A blank query uses the incoming list itself, without filtering or copying.
                if (StringUtils.isBlankString((String) query$delegate.getValue())) {
                    it$iv5 = users;
                } else {
                    // Otherwise keeps users whose display name or handle contains the query,
                    // ignoring case. For example, "BO" matches "Bob" and "@bob99".
                    ArrayList destination$iv = new ArrayList<>();
                    for (Object element$iv : users) {
                        UserItem u = (UserItem) element$iv;
                        if (StringUtils.containsString(u.displayName, (String) query$delegate.getValue(), true) || StringUtils.containsString(u.handle, (String) query$delegate.getValue(), true)) {
                            destination$iv.add(element$iv);
                        }
                    }
                    it$iv5 = destination$iv;
                }
                $composer.updateRememberedValue(it$iv5);
            }
            // The filtered list is what gets sorted and counted. The search field's visibility
            // check below uses the unfiltered size instead.
            Iterable filtered = (List) it$iv5;
            UserSortOption sortValue = (UserSortOption) sortBy$delegate.getValue();
            boolean ascending = (Boolean) sortAsc$delegate.getValue();
            // Re-sorts when the filtered list, the sort option (by ordinal) or the direction
            // changes. Otherwise the remembered sorted list is reused.
            boolean invalidSort = $composer.changed(filtered) | $composer.changed(sortValue.ordinal()) | $composer.changed(ascending);
            Object it$iv6 = $composer.rememberedValue();
            // Each branch builds a new list and leaves filtered untouched, so the remembered
            // filter result stays valid for the next pass.
            if (invalidSort || it$iv6 == empty) {
                switch ((UserSortOption) sortBy$delegate.getValue()) {
                    case Name: {
                        // Name and TrustScore use one comparator each, reversed for descending
                        // order. No partitioning is done, so every user takes part in the sort.
                        Comparator comparator = new UserFieldComparator((byte) 24);
                        if (!(Boolean) sortAsc$delegate.getValue()) {
                            comparator = comparator.reversed();
                        }
                        it$iv6 = CollectionsKt.sortedWith(filtered, comparator);
                        break;
                    }
                    case TrustScore: {
                        Comparator comparator = new UserFieldComparator((byte) 25);
                        if (!(Boolean) sortAsc$delegate.getValue()) {
                            comparator = comparator.reversed();
                        }
                        it$iv6 = CollectionsKt.sortedWith(filtered, comparator);
                        break;
                    }
                    case JoinDate: {
                        // Users without a join date always go last
                        ArrayList withDate = new ArrayList<>();
                        // Partitioning on createdAt length keeps users with an empty join date out
                        // of the comparator. createdAt is assumed non-null here, since length is
                        // called on it directly.
                        ArrayList withoutDate = new ArrayList<>();
                        for (Object element : filtered) {
                            // A non-empty value counts as having a date, whatever its content.
                            if (((UserItem) element).createdAt.length() > 0) {
                                withDate.add(element);
                            } else {
                                withoutDate.add(element);
                            }
                        }
                        // Reversing affects only the dated part. The undated users are appended
                        // afterwards in their filtered order, so they stay at the end in both
                        // directions.
                        Comparator comparator = new SortComparator((byte) 23);
                        if (!(Boolean) sortAsc$delegate.getValue()) {
                            comparator = comparator.reversed();
                        }
                        // Example: A and C have dates and B has an empty one. Descending could
                        // give [C, A], and then B is appended: [C, A, B].
                        it$iv6 = CollectionsKt.plus(CollectionsKt.sortedWith(withDate, comparator), withoutDate);
                        break;
                    }
                    case LastActivity: {
                        // Users without activity always go last
                        ArrayList withActivity = new ArrayList<>();
                        ArrayList withoutActivity = new ArrayList<>();
                        for (Object element : filtered) {
                            if (((UserItem) element).lastActivityAt.length() > 0) {
                                withActivity.add(element);
                            } else {
                                withoutActivity.add(element);
                            }
                        }
                        // Same partition-then-append scheme for lastActivityAt: empty values end
                        // up last in both directions.
                        Comparator comparator = new SortComparator((byte) 24);
                        if (!(Boolean) sortAsc$delegate.getValue()) {
                            comparator = comparator.reversed();
                        }
                        // Sorted users with activity, followed by the inactive ones in their
                        // filtered order.
                        it$iv6 = CollectionsKt.plus(CollectionsKt.sortedWith(withActivity, comparator), withoutActivity);
                        break;
                    }
                    default:
                        KotlinHelpers.throwNoWhenBranchMatchedException();
                        return;
                }
                // Stores the sorted list so that later recompositions with unchanged inputs skip
                // the sort.
                $composer.updateRememberedValue(it$iv6);
            }
            List sorted = (List) it$iv6;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayoutHelpers.columnMeasurePolicy(Arrangements.TOP, Alignments.TOP, $composer, 0);
            int hash = $composer.getCompoundKeyHash();
            CompositionLocalMap map = $composer.getCurrentCompositionLocalMap();
            Modifier object = ComposeNodeHelper.wrapModifier($composer, columnModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, setLocalMap, map);
            Integer valueOf = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, setKeyHash, valueOf);
            ComposeSetters.endNode($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, setModifier, object);
            // The interaction source is remembered once so that focus state survives
            // recomposition; it is shared with the search field below.
            Object it$iv7 = $composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interaction = (androidx.compose.foundation.interaction.MutableInteractionSource) (it$iv7 == empty ? ComposerHelpers.rememberInteractionSource($composer) : it$iv7);
            State focusedState = androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(interaction, $composer, 6);
            boolean isFocused = (Boolean) focusedState.getValue();
            long accentColor = SortKeys.accent;
            // Focus drives the border (accent or cardBright) and the icon tint (accent or
            // textBright), both over 200 ms.
            State searchBorder = ColorAnimations.animateColorAsState(isFocused ? accentColor : SortKeys.cardBright, ColorValue.tweenSpec(200, 0, null, 6), "search_border", $composer, 432, 8);
            State searchIconTint = ColorAnimations.animateColorAsState(!((Boolean) focusedState.getValue()).booleanValue() ? SortKeys.textBright : accentColor, ColorValue.tweenSpec(200, 0, null, 6),
                    "search_icon_tint", $composer, 432, 8);
            // The search field only appears for longer lists
            if (users.size() > 6) {
                // users.size() is the unfiltered count, so the field stays visible while typing
                // even when the filter leaves few or no matches.
                $composer.startReplaceGroup(618271049);
                String query = (String) query$delegate.getValue();
                Modifier searchModifier = BatteryIconCache.border(LayoutHelpers.clip(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F), CornerRadius.dp(14.0F)), 2.0F, ((ColorModifiers) searchBorder.getValue()).value,
                        CornerRadius.dp(14.0F));
                long textColor = SortKeys.textPrimary;
                long cursorColor = SortKeys.accent;
                long iconColor = SortKeys.textBright;
                // resolvedModifier is always the plain Modifier companion in this branch and the
                // next one; it is the base for the header and the count badge.
                resolvedModifier = companion;
                androidx.compose.material3.TextFieldColors fieldColors = UsersTabParts.searchFieldColors(textColor, cursorColor, iconColor, $composer, 0);
                androidx.compose.ui.text.TextStyle bodyStyle = TypeKt.getNzB360Typography().getBodyMedium();
                // The query-change callback is remembered once and writes into query$delegate,
                // which triggers the filter recomputation above.
                Object onQueryChange = $composer.rememberedValue();
                if (onQueryChange == empty) {
                    onQueryChange = new SearchQueryChange(query$delegate, (byte) 25);
                    $composer.updateRememberedValue(onQueryChange);
                }
                // The field receives the current query, the focus-animated border, the shared
                // interaction source and two lambdas that read the tint state and the query state.
                ChangedFlags.searchField(query, (Function1) onQueryChange, searchModifier, false, false, bodyStyle, null, AnimationHelpers.NO_OP,
                        ComposableLambdaFactory.composableLambda(666637995, new ComposeLambdaGroup(searchIconTint, (byte) 28), $composer),
                        ComposableLambdaFactory.composableLambda(321722250, new SearchTextContent(query$delegate, (byte) 15), $composer), null, null, null, true, 0, 0, interaction, null, fieldColors, $composer,
                        918552624, 12582912, 6, 3013720);
                $composer.endReplaceGroup();
            } else {
                // An empty replace group keeps the slot structure matching the field branch, so
                // switching between the two replaces cleanly.
                resolvedModifier = companion;
                $composer.startReplaceGroup(620149804);
                $composer.endReplaceGroup();
            }
            // Flow layout with 8 dp horizontal and 6 dp vertical spacing; sort options wrap onto
            // new lines. The content lambda holds both sort states, so a selection there re-sorts
            // the list above.
            FlowLayoutHelper.layout(PaddingModifiers.padding(ComposerHelpers.spacerThenFillWidth(companion, 14.0F, $composer, companion, 1.0F), 16.0F, 6.0F), new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)),
                    new SurfaceParams(6.0F, true, new AlignmentLambda((byte) 5)), null, 0, 0,
                    ComposableLambdaFactory.composableLambda(-661509093, new SortOptionContent(sortBy$delegate, sortAsc$delegate, (byte) 14), $composer), $composer, 1573302, 56);
            // Header row: icon, title and count badge with 10 dp spacing.
            Modifier headerModifier = PaddingModifiers.padding(resolvedModifier, 16.0F, 12.0F);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy headerPolicy = RowLayoutHelpers.rowMeasurePolicy(new SurfaceParams(10.0F, true, new AlignmentLambda((byte) 5)), alignment, $composer, 54);
            int hash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap map2 = $composer.getCurrentCompositionLocalMap();
            Modifier object2 = ComposeNodeHelper.wrapModifier($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, headerPolicy);
            ComposeSetters.set($composer, setLocalMap, map2);
            ComposerHelpers.setCompositeKeyHash(hash2, $composer, setKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, object2);
            // The icon vector is built on first use and stored in a static cache. Later calls,
            // including other compositions, reuse the cached instance.
            ImageVector peopleIcon = IconCache.people;
            // Built only when the cache is empty, on a 24 × 24 viewport. The path data that
            // follows draws the outlined shape.
            if (peopleIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.People", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList clipPathData = EmptyPathData.EMPTY;
                SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
                PathBuilder path = LayoutOutlines.newPathMovedTo(9.0F, 13.75F);
                path.curveToRelative(-2.34F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
                PathLineHelper.addLines(path, 2.0F, 19.0F, 14.0F, -1.75F);
                path.curveToRelative(0.0F, -2.33F, -4.66F, -3.5F, -7.0F, -3.5F);
                path.close();
                path.moveTo(4.34F, 17.0F);
                path.curveToRelative(0.84F, -0.58F, 2.87F, -1.25F, 4.66F, -1.25F);
                path.reflectiveCurveToRelative(3.82F, 0.67F, 4.66F, 1.25F);
                LayoutOutlines.lineToCloseMoveTo(path, 4.34F, 17.0F, 9.0F, 12.0F);
                path.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                path.reflectiveCurveTo(10.93F, 5.0F, 9.0F, 5.0F);
                path.reflectiveCurveTo(5.5F, 6.57F, 5.5F, 8.5F);
                path.reflectiveCurveTo(7.07F, 12.0F, 9.0F, 12.0F);
                path.close();
                path.moveTo(9.0F, 7.0F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                path.reflectiveCurveTo(9.83F, 10.0F, 9.0F, 10.0F);
                path.reflectiveCurveToRelative(-1.5F, -0.67F, -1.5F, -1.5F);
                path.reflectiveCurveTo(8.17F, 7.0F, 9.0F, 7.0F);
                path.close();
                path.moveTo(16.04F, 13.81F);
                path.curveToRelative(1.16F, 0.84F, 1.96F, 1.96F, 1.96F, 3.44F);
                PathLineHelper.addLines(path, 18.0F, 19.0F, 4.0F, -1.75F);
                path.curveToRelative(0.0F, -2.02F, -3.5F, -3.17F, -5.96F, -3.44F);
                path.close();
                path.moveTo(15.0F, 12.0F);
                path.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                path.reflectiveCurveTo(16.93F, 5.0F, 15.0F, 5.0F);
                path.curveToRelative(-0.54F, 0.0F, -1.04F, 0.13F, -1.5F, 0.35F);
                path.curveToRelative(0.63F, 0.89F, 1.0F, 1.98F, 1.0F, 3.15F);
                path.reflectiveCurveToRelative(-0.37F, 2.26F, -1.0F, 3.15F);
                path.curveToRelative(0.46F, 0.22F, 0.96F, 0.35F, 1.5F, 0.35F);
                path.close();
                // Adds the finished path with the solid fill and full alpha before build.
                ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                peopleIcon = imageVectorBuilder.build();
                // Cached before use, so the builder runs at most once unless the cache is cleared.
                IconCache.people = peopleIcon;
            }
            // Icon at 22 dp tinted with accent.
            Modifier iconModifier = SizeModifiers.size(resolvedModifier, 22.0F);
            IconComposable.icon(null, SortKeys.accent, peopleIcon, iconModifier, $composer, 3504, 0);
            TextComposable.text("Users", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().getTitleSmall(), $composer, 390, 0, 131066);
            RoundedCornerShape capsule = CornerRadius.percent(50);
            // Count pill: avatarBackground color, fully rounded, padded 10 × 4 dp.
            Modifier countModifier = PaddingModifiers.padding(Background.background(resolvedModifier, SortKeys.avatarBackground, capsule), 10.0F, 4.0F);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER_START, false);
            int hash3 = $composer.getCompoundKeyHash();
            CompositionLocalMap map3 = $composer.getCurrentCompositionLocalMap();
            Modifier object3 = ComposeNodeHelper.wrapModifier($composer, countModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, setMeasurePolicy, measurePolicy);
            ComposeSetters.set($composer, setLocalMap, map3);
            ComposerHelpers.setCompositeKeyHash(hash3, $composer, setKeyHash, $composer);
            ComposeSetters.set($composer, setModifier, object3);
            // Shows the number of users after filtering and sorting, so it shrinks as the query
            // narrows the list.
            String countText = String.valueOf(sorted.size());
            long countSize = DimensionUnits.sp(12);
            FontWeight countWeight = ContentColors.DISABLED;
            TextComposable.text(countText, null, SortKeys.textBright, countSize, null, countWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0,
                    262058);
            $composer.endNode();
            $composer.endNode();
            // isLoading wins over everything else; otherwise an empty result gives Empty and
            // anything else gives Content. For example, loading with 5 users still shows Loading,
            // and a query that matches nobody shows Empty.
            UserListState userListState = isLoading ? UserListState.Loading
                    : sorted.isEmpty() ? UserListState.Empty : UserListState.Content;
            // The transition spec is remembered once so animatedContent keeps the same spec
            // between frames.
            Object transitionSpec = $composer.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new UnitFunction1((byte) 20);
                $composer.updateRememberedValue(transitionSpec);
            }
            // Animates between the three states. The content receives the sorted list, the
            // selection callback and the query state.
            LayoutHelpers.animatedContent(userListState, null, (Function1) transitionSpec, null, "user_list_state", null,
                    ComposableLambdaFactory.composableLambda(-604732775, new UserListContent(sorted, onSelectUser, query$delegate), $composer),
                    $composer, 1597824, 42);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept for the restart lambda.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeU2 = $composer.endRestartGroup();
        if (scopeUpdateScopeU2 != null) {
            // The restart lambda repeats the call with the same users, callback and
            // resolvedModifier.
            scopeUpdateScopeU2.updateScope(new ComposeAction(isLoading, users, resolvedModifier, onSelectUser, $changed));
        }
    }

    /**
     * Tries three timestamp formats in turn and returns the first that parses. Every failure is
     * caught, including null input, so the method never throws and returns Instant.EPOCH when
     * nothing matches.
     */
    public static final Instant parseInstant(String str) {
        Object objParse;
        try {
            // ISO instant form with a UTC marker; the result is used as it is.
            objParse = Instant.parse(str);
        } catch (Throwable th) {
            // A caught failure is wrapped as a Result failure object, so the next step can test
            // for it with instanceof.
            objParse = ComposerHelpers.failure(th);
        }
        // The offset form is tried only after the instant parse fails; it converts text with an
        // explicit offset to an instant.
        if (objParse instanceof Result.Failure) {
            try {
                // toInstant applies the parsed offset, so the same moment written with different
                // offsets gives equal instants.
                objParse = OffsetDateTime.parse(str).toInstant();
            } catch (Throwable th2) {
                objParse = ComposerHelpers.failure(th2);
            }
        }
        // Last attempt: "yyyy-MM-dd HH:mm:ss" style timestamps read as UTC
        if (objParse instanceof Result.Failure) {
            // Runs only if both ISO attempts failed.
            try {
                // Every space is replaced by 'T' before local ISO parsing, and the result is taken
                // as UTC because the text carries no offset.
                objParse = LocalDateTime.parse(StringsKt.replace(str, ' ', 'T', false)).toInstant(ZoneOffset.UTC);
            } catch (Throwable th3) {
                objParse = ComposerHelpers.failure(th3);
            }
        }
        // EPOCH is the value returned for unparseable text, so such input equals the earliest
        // instant rather than producing null.
        Instant fallback = Instant.EPOCH;
        if (objParse instanceof Result.Failure) {
            objParse = fallback;
        }
        // At this point objParse is always an Instant: either a successful parse or the fallback.
        return (Instant) objParse;
    }
}
