package com.solvonix.nzb360.lidarr2.add;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ContentColors;
import androidx.compose.runtime.Composer;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.IconComponents;
import unnamed.TextComposable;
import unnamed.BiometricChecker;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds the bottom-sheet composable lambdas as static fields, built once at class load, so every
 * getter call returns the same instance.
 */
public final class ComposableSingletons$Lidarr2AddBottomSheetKt {
    public static final ComposableSingletons$Lidarr2AddBottomSheetKt INSTANCE = new ComposableSingletons$Lidarr2AddBottomSheetKt();

    /**
     * The first argument to a is the group key and matches the number in the field name.
     */
    private static Function3 _lambda$_1724960963 = new ComposableLambdaImpl(-1724960963, false, new ComposableLambdaAdapter((byte) 4));

    private static Function2 _lambda$_522540990 = new ComposableLambdaImpl(-522540990, false, new ComposableLambdaFactory((byte) 21));

    /**
     * Public bridge that forwards to the private lambda body, so the body can stay private.
     */
    public static Unit closeButtonLambda$lambda$0(RowScope baseCallback, Composer composer, int i) {
        return lambda__1724960963$lambda$0(baseCallback, composer, i);
    }

    public static Unit accentDividerLambda$lambda$1(Composer composer, int i) {
        return lambda__522540990$lambda$0(composer, i);
    }

    private static final Unit lambda__1724960963$lambda$0(RowScope TextButton, Composer composer, int i) {
        Composer c = (Composer) composer;
        // The body runs when bit 0 is set or the change mask is not exactly 16; otherwise the
        // group is skipped and the earlier output is kept.
        if ((i & 17) != 16 || !c.getSkipping()) {
            TextStyle labelStyle = TypeKt.getNzB360Typography().labelStyle;
            // -4294967296L is the packed color value of the label
            TextComposable.text("Close", null, -4294967296L, 0L, null, ContentColors.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, c, 1573254, 0, 131002);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__522540990$lambda$0(Composer composer, int i) {
        Composer c = (Composer) composer;
        if ((i & 3) != 2 || !c.getSkipping()) {
            ImageVector headerIcon = BiometricChecker.headerIcon();
            // Header icon in the Lidarr accent color, fixed at 16 by 16.
            IconComponents.icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), headerIcon, SizeModifiers.size(Modifier.Companion, 16.0F), c, 432, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_1724960963$app() {
        return _lambda$_1724960963;
    }

    public final Function2 getLambda$_522540990$app() {
        return _lambda$_522540990;
    }
}
