/*
 * Holds two cached composable bodies for the add bottom sheet: one draws the text "Close" in the
 * label typography, the other draws a header icon sized 16 and given the Lidarr accent color value
 * from NColor. Each body is built once into a static field, handed out by a $app getter, and
 * reachable through a public static wrapper that forwards to the private implementation. Both
 * bodies first ask shouldExecute whether to run and otherwise call skipToGroupEnd, so the group
 * keeps what the previous composition produced.
 */
package com.solvonix.nzb360.lidarr2.add;

import androidx.compose.runtime.internal.a;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.Function2;
import unnamed.BaseCallback;
import unnamed.Function3;
import unnamed.ContentColors;
import unnamed.ModifierCompanion;
import unnamed.Composer;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.IconComponents;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.ImageVector;
import unnamed.BiometricChecker;

public final class ComposableSingletons$Lidarr2AddBottomSheetKt {
    public static final ComposableSingletons$Lidarr2AddBottomSheetKt INSTANCE = new ComposableSingletons$Lidarr2AddBottomSheetKt();

    private static Function3 _lambda$_1724960963 = new a(-1724960963, false, new ComposableLambdaAdapter((byte) 4));

    private static Function2 _lambda$_522540990 = new a(-522540990, false, new ComposableLambdaFactory((byte) 21));

    public static Unit closeButtonLambda$lambda$0(BaseCallback baseCallback, Composer composer, int i) {
        return lambda__1724960963$lambda$0(baseCallback, composer, i);
    }

    public static Unit accentDividerLambda$lambda$1(Composer composer, int i) {
        return lambda__522540990$lambda$0(composer, i);
    }

    private static final Unit lambda__1724960963$lambda$0(BaseCallback TextButton, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        // This lambda has a receiver, so its flag check uses mask 17: with i = 16, i & 17 is 16
        // and the second argument is false; with i = 17 it is true, and the body runs only when
        // shouldExecute returns true.
        if (c.shouldExecute(i & 1, (i & 17) != 16)) {
            TextStyleValue labelStyle = TypeKt.getNzB360Typography().labelStyle;
            // -4294967296L is the packed color value of the label
            TextComposable.text("Close", null, -4294967296L, 0L, null, ContentColors.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, c, 1573254, 0, 131002);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__522540990$lambda$0(Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        // Same check without a receiver, using mask 3: i = 2 makes the second argument false,
        // while i = 3 or 0 makes it true.
        if (c.shouldExecute(i & 1, (i & 3) != 2)) {
            ImageVector headerIcon = BiometricChecker.headerIcon();
            IconComponents.icon(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), headerIcon, SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0F), c, 432, 0);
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
