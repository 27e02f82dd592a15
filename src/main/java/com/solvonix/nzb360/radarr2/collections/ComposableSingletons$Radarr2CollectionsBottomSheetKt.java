/*
 * Supplies shared, fixed pieces of content for the Radarr collections bottom sheet. These are text
 * labels ("Monitor all movies", "Unmonitor all movies", "Add Only", "Add + Search", "Cancel", "No
 * quality profiles found"), icons drawn in the Radarr colour, and two bodies that draw nothing.
 * Each static field holds an object built once at class load from a fixed integer key, the flag
 * false and a body object chosen by a byte selector, and the getters hand out those same objects.
 * Public static methods named for a role forward to private body methods. Each body checks a
 * condition on the composer before it emits anything.
 */
package com.solvonix.nzb360.radarr2.collections;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AnimatedContentHelper;
import unnamed.BaseCallback;
import unnamed.BiometricChecker;
import unnamed.Checks;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposableLambdaBodyA;
import unnamed.ComposableLambdaBodyB;
import unnamed.ComposableLambdaBodyC;
import unnamed.ContentColors;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.IconVectors;
import unnamed.ImageVector;
import unnamed.LabelPositioner;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

/**
 * Only one instance is created, through INSTANCE. The getters are instance methods, so callers
 * read the shared fields through INSTANCE, while the bridge methods are static and need no
 * instance.
 */
public final class ComposableSingletons$Radarr2CollectionsBottomSheetKt {
    public static final ComposableSingletons$Radarr2CollectionsBottomSheetKt INSTANCE = new ComposableSingletons$Radarr2CollectionsBottomSheetKt();

    /**
     * Each key equals the number in the field name, and a leading underscore before the number
     * marks a negative key. For example, _lambda$_65028179 uses -65028179 and lambda$135126551
     * uses 135126551.
     */
    private static Function2 _lambda$_65028179 = new androidx.compose.runtime.internal.a(-65028179, false, new ComposableLambdaBodyA((byte) 24));

    /**
     * The next five fields use ComposableLambdaBodyB with selectors 0 through 5, one per field in
     * order. The ComposableLambdaBodyA fields use 24 and 25 through 29.
     */
    private static Function2 _lambda$_75863184 = new androidx.compose.runtime.internal.a(-75863184, false, new ComposableLambdaBodyB((byte) 0));

    private static Function2 lambda$135126551 = new androidx.compose.runtime.internal.a(135126551, false, new ComposableLambdaBodyB((byte) 1));

    private static Function2 lambda$1152975450 = new androidx.compose.runtime.internal.a(1152975450, false, new ComposableLambdaBodyB((byte) 2));

    private static Function2 _lambda$_306970610 = new androidx.compose.runtime.internal.a(-306970610, false, new ComposableLambdaBodyB((byte) 3));

    private static Function2 _lambda$_1406722159 = new androidx.compose.runtime.internal.a(-1406722159, false, new ComposableLambdaBodyB((byte) 4));

    private static Function2 lambda$731917659 = new androidx.compose.runtime.internal.a(731917659, false, new ComposableLambdaBodyB((byte) 5));

    private static Function2 lambda$1991904903 = new androidx.compose.runtime.internal.a(1991904903, false, new ComposableLambdaBodyA((byte) 25));

    private static Function2 lambda$1943348415 = new androidx.compose.runtime.internal.a(1943348415, false, new ComposableLambdaBodyA((byte) 26));

    private static Function2 lambda$1876255874 = new androidx.compose.runtime.internal.a(1876255874, false, new ComposableLambdaBodyA((byte) 27));

    private static Function2 lambda$1174787126 = new androidx.compose.runtime.internal.a(1174787126, false, new ComposableLambdaBodyA((byte) 28));

    private static Function2 lambda$1123364665 = new androidx.compose.runtime.internal.a(1123364665, false, new ComposableLambdaBodyA((byte) 29));

    /**
     * This is the only Function3 field, with body type ComposableLambdaBodyC. It matches the one
     * bridge, CancelLabel, that takes a scope argument ahead of the composer and change flags.
     */
    private static Function3 lambda$261710953 = new androidx.compose.runtime.internal.a(261710953, false, new ComposableLambdaBodyC((byte) 28));

    /**
     * Each bridge passes its arguments through unchanged and returns the body's result. The bridge
     * name gives the role, and the body name carries the same number as the matching field key.
     */
    public static Unit AddAndSearchLabel$lambda$24(Composer composer, int i) {
        return lambda_1943348415$lambda$0(composer, i);
    }

    public static Unit AddOnlyLabel$lambda$20(Composer composer, int i) {
        return lambda_1174787126$lambda$0(composer, i);
    }

    /**
     * The scope reaches the body, which calls getClass on it, so a null scope throws
     * NullPointerException before anything is composed.
     */
    public static Unit CancelLabel$lambda$29(BaseCallback scope, Composer composer, int i) {
        return lambda_261710953$lambda$0(scope, composer, i);
    }

    /**
     * Both EmptyContent bridges lead to bodies that emit no text or icon in either branch.
     */
    public static Unit EmptyContentB$lambda$1(Composer composer, int i) {
        return lambda__75863184$lambda$0(composer, i);
    }

    public static Unit EmptyContent$lambda$0(Composer composer, int i) {
        return lambda__65028179$lambda$0(composer, i);
    }

    public static Unit MonitorAllMoviesLabel$lambda$8(Composer composer, int i) {
        return lambda_135126551$lambda$0(composer, i);
    }

    public static Unit NoQualityProfilesLabel$lambda$16(Composer composer, int i) {
        return lambda_731917659$lambda$0(composer, i);
    }

    public static Unit RadarrTintedIconA$lambda$28(Composer composer, int i) {
        return lambda_1876255874$lambda$0(composer, i);
    }

    public static Unit RadarrTintedIconB$lambda$4(Composer composer, int i) {
        return lambda_1152975450$lambda$0(composer, i);
    }

    public static Unit RadarrTintedIconC$lambda$32(Composer composer, int i) {
        return lambda_1123364665$lambda$0(composer, i);
    }

    public static Unit RadarrTintedIconD$lambda$36(Composer composer, int i) {
        return lambda_1991904903$lambda$0(composer, i);
    }

    public static Unit RadarrTintedIconE$lambda$40(Composer composer, int i) {
        return lambda__1406722159$lambda$0(composer, i);
    }

    public static Unit UnmonitorAllMoviesLabel$lambda$12(Composer composer, int i) {
        return lambda__306970610$lambda$0(composer, i);
    }

    /**
     * The getters return the stored objects themselves. Repeated calls therefore yield the
     * identical instance built during static initialisation, never a new one per call.
     */
    public final Function2 getLambda$_65028179$app() {
        return _lambda$_65028179;
    }

    public final Function2 getLambda$_75863184$app() {
        return _lambda$_75863184;
    }

    public final Function2 getLambda$1152975450$app() {
        return lambda$1152975450;
    }

    public final Function2 getLambda$731917659$app() {
        return lambda$731917659;
    }

    public final Function2 getLambda$1174787126$app() {
        return lambda$1174787126;
    }

    public final Function2 getLambda$1123364665$app() {
        return lambda$1123364665;
    }

    public final Function2 getLambda$135126551$app() {
        return lambda$135126551;
    }

    public final Function2 getLambda$1876255874$app() {
        return lambda$1876255874;
    }

    public final Function2 getLambda$_306970610$app() {
        return _lambda$_306970610;
    }

    public final Function2 getLambda$_1406722159$app() {
        return _lambda$_1406722159;
    }

    public final Function2 getLambda$1943348415$app() {
        return lambda$1943348415;
    }

    public final Function2 getLambda$1991904903$app() {
        return lambda$1991904903;
    }

    public final Function3 getLambda$261710953$app() {
        return lambda$261710953;
    }

    /**
     * The true branch of the check is empty, so this body produces no visible content at all.
     */
    private static final Unit lambda__65028179$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The content runs only when the composer asks for it; otherwise the group is skipped.
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * This icon pattern repeats in four other bodies: the vector is fetched, the colour comes from
     * NColor's Radarr colour, and the same trailing flag values 48 and 4 are passed with null in
     * the first and fourth positions.
     */
    private static final Unit lambda_1152975450$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // The vector is fetched on each composition in which the check passes, not cached in a
            // field.
            ImageVector radarr = Checks.q();
            long radarrColor = NColor.Companion.getRadarrColor_0d7_KjU();
            IconComponents.b(null, radarrColor, radarr, null, composerImpl, 48, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_135126551$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // The action labels share one call shape: a literal string, the same fixed colour
            // value, the typography field k and the flag values 390, 0 and 131066. Changing one
            // label's text leaves the others untouched.
            TextComposable.b("Monitor all movies", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__306970610$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // This has the same shape as the "Monitor all movies" label, with only the string
            // changed.
            TextComposable.b("Unmonitor all movies", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__1406722159$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // It follows the Radarr-coloured icon pattern with the vector held in edit.
            ImageVector edit = AnimatedContentHelper.z();
            long radarrColor = NColor.Companion.getRadarrColor_0d7_KjU();
            IconComponents.b(null, radarrColor, edit, null, composerImpl, 48, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_731917659$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // This label differs from the action labels. Its colour comes from NColor's card text
            // colour instead of the fixed value, and it passes 6 rather than 390 as the first flag
            // value.
            TextStyleValue bodyStyle = TypeKt.getNzB360Typography().k;
            TextComposable.b("No quality profiles found", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1991904903$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // It follows the same icon pattern with the vector held in userGroup.
            ImageVector userGroup = BiometricChecker.u();
            long radarrColor = NColor.Companion.getRadarrColor_0d7_KjU();
            IconComponents.b(null, radarrColor, userGroup, null, composerImpl, 48, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1943348415$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // This is an action label like "Add Only", differing only in its text "Add + Search".
            TextComposable.b("Add + Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1876255874$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // It follows the same icon pattern with the vector held in download.
            ImageVector download = IconVectors.p();
            long radarrColor = NColor.Companion.getRadarrColor_0d7_KjU();
            IconComponents.b(null, radarrColor, download, null, composerImpl, 48, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1174787126$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // This action label shares the exact arguments of the other action labels apart from
            // its string.
            TextComposable.b("Add Only", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1123364665$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            // It follows the same icon pattern with the vector held in play.
            ImageVector play = LabelPositioner.n();
            long radarrColor = NColor.Companion.getRadarrColor_0d7_KjU();
            IconComponents.b(null, radarrColor, play, null, composerImpl, 48, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_261710953$lambda$0(BaseCallback $this$TextComposable, Composer $composer, int $changed) {
        // The call keeps only its null-check effect, because the result is discarded. A null
        // receiver fails here, before the composer is touched.
        $this$TextComposable.getClass();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // This check masks with 17 and compares with 16, instead of 3 and 2. For example, $changed
        // = 16 gives false, while 17 or 2 gives true, so bits 1 to 3 play no part here.
        if (composerImpl.T($changed & 1, ($changed & 17) != 16)) {
            // Unlike the other labels, it uses the typography field i, passes ContentColors.x in
            // the sixth position, and uses different flag values (1573254 and 131002).
            TextStyleValue labelMedium = TypeKt.getNzB360Typography().i;
            TextComposable.b("Cancel", null, -4294967296L, 0L, null, ContentColors.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composerImpl, 1573254, 0, 131002);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * This body is the same as the first empty body. No content is emitted on either branch, only
     * the alternate composer call when the check fails.
     */
    private static final Unit lambda__75863184$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
        }
        return Unit.a;
    }
}
