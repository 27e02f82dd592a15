/*
 * Provides the app's Material theme as a composable that picks a color scheme and wraps the given
 * content in MaterialTheme with the app typography from TypeKt. On Android 12 and later with
 * dynamic color on, the scheme comes from the system through the current Context; otherwise the
 * fixed DarkColorScheme built from NColor values is used. Change flags for each argument decide
 * whether the body runs or is skipped, and a restart block repeats the call with the same
 * arguments.
 */
package com.solvonix.nzb360.ui.theme;

import android.content.Context;
import android.os.Build;

import com.solvonix.nzb360.commoncomposeviews.NColor;

import unnamed.AndroidCompositionLocals;
import unnamed.ChangedFlags;
import unnamed.ColorScheme;
import unnamed.ColorSchemeKt;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DynamicColors;
import unnamed.Function2;
import unnamed.MaterialThemeKt;
import unnamed.RestartScope;
import unnamed.Unit;

public final class ThemeKt {
    /**
     * Built once at class load and reused on every composition that does not use dynamic color.
     */
    private static final ColorScheme DarkColorScheme;

    static {
        NColor.Companion companion = NColor.Companion;
        // Only a few positions get NColor values (the background color three times, the card text
        // color and the green color); every other slot is 0L.
        DarkColorScheme = ColorSchemeKt.darkColorScheme(companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, 0L, companion.getCardTextColor_0d7_KjU(),
                0L, 0L, 0L, companion.getNzb360GreenColor_0d7_KjU(), 0L, 0L, 0L, companion.getBgColor_0d7_KjU(),
                companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -25122, 65535);
    }

    public static final void NewNZB360Theme(boolean darkTheme, boolean dynamicColor, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(498163120);
        // Track which arguments changed since the last composition
        int darkThemeDefault = defaults & 1;
        // Arguments with defaults get their bits forced to 6 or 0x30 without asking the composer;
        // otherwise 4 marks changed and 2 marks unchanged, and bits already in changed are kept.
        int dirty;
        if (darkThemeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dynamicColorDefault = defaults & 2;
        if (dynamicColorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(dynamicColor) ? 32 : 16;
        }
        // The content lambda is compared by instance, giving 256 when changed and 128 when not.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // (dirty & 0x93) equals 146 only when the unchanged bits 2, 16 and 128 are all set and bit
        // 1 is clear; for example dirty 146 gives false, while dirty 148 with a changed darkTheme
        // gives true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Defaults are applied only on this path, so a skipped pass never evaluates them.
            if (darkThemeDefault != 0) {
                darkTheme = true;
            }
            if (dynamicColorDefault != 0) {
                dynamicColor = false;
            }
            ColorScheme colorScheme;
            // Dynamic colors need API level 31, so older devices fall through to the fixed scheme
            // even when dynamicColor is true.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                composerImpl.startReplaceGroup(1665781784);
                colorScheme = DynamicColors.dynamicDarkColorScheme((Context) composerImpl.consume(AndroidCompositionLocals.LocalContext));
                composerImpl.end(false);
            } else if (darkTheme) {
                composerImpl.startReplaceGroup(1993403071);
                composerImpl.end(false);
                colorScheme = DarkColorScheme;
            } else {
                // The light branch also uses the dark scheme
                composerImpl.startReplaceGroup(1993404095);
                composerImpl.end(false);
                colorScheme = DarkColorScheme;
            }
            // Shifting dirty left by three moves the content bits 128 and 256 to 1024 and 2048,
            // and the 0x1c00 mask drops every other argument's bits.
            MaterialThemeKt.MaterialTheme(colorScheme, null, TypeKt.getNzB360Typography(), content, composerImpl, dirty << 3 & 0x1c00, 2);
        } else {
            // Nothing changed, so the previous output is kept and the body is not run.
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart this composable with the same arguments on recomposition
            final boolean restartDarkTheme = darkTheme;
            final boolean restartDynamicColor = dynamicColor;
            scope.block = (composerArg, changedArg) -> {
                // Bit 1 is set on the passed flags, and the same defaults are passed so the
                // default handling repeats on restart.
                NewNZB360Theme(restartDarkTheme, restartDynamicColor, content, (Composer) composerArg, ChangedFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
