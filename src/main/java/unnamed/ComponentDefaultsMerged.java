// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComponentDefaults.java.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Holds static color and spacing defaults: colorForState builds a border stroke from a selected
 * flag, and textFieldColors fills a thirteen-color ChipColorSet, taking each unset slot from a
 * default set cached on the theme's colors.
 */
public abstract class ComponentDefaultsMerged {
    /**
     * Built once when the class initializes and shared by every reader; the 8.0f and 0.0f go to
     * PaddingModifiers.paddingValues together with the mask value 2.
     */
    public static final PaddingSpec defaultSpacing = PaddingModifiers.paddingValues(8.0f, 0.0f, 2);

    // Bits 4 and 8 of mask select the default for borderColor and selectedBorderColor.
    public static StrokeSpec colorForState(long borderColor, long selectedBorderColor, boolean selected, ColumnScope composer, int mask) {
        // The mask defaults are applied before the selected check, so a defaulted borderColor also
        // feeds the unselected stroke below.
        if ((mask & 4) != 0) {
            borderColor = ThemeColorTokens.colorFor(composer, 24);
        }
        // With bit 8 set, the selected stroke color becomes 0L; with it clear, the caller's value
        // is kept.
        if ((mask & 8) != 0) {
            selectedBorderColor = 0L;
        }
        ColorModifiers.withAlpha(0.12f, ThemeColorTokens.colorFor(composer, 17));
        float width;
        // Selected gives a zero-width stroke in selectedBorderColor. Unselected gives width 1.0f
        // and reuses that variable to carry borderColor, so the single strokeOf call serves both
        // branches. Example: selected false with mask 4 returns strokeOf(1.0f, colorFor(composer,
        // 24)); selected true with mask 8 returns strokeOf(0.0f, 0L).
        if (selected) {
            width = 0.0f;
        } else {
            width = 1.0f;
            selectedBorderColor = borderColor;
        }
        return ComposeHelpers.strokeOf(width, selectedBorderColor);
    }

    // A value of 16 stands for an unspecified color and is replaced by the theme default.
    public static ChipColorSet textFieldColors(long containerColor, long labelColor, long selectedContainerColor, long selectedLabelColor, Composer composer, int mask) {
        // Bits 1 and 2 of mask replace containerColor and labelColor with ZeroArgFunction0.color
        // of four zeros in the default space. The selected container and label colors have no mask
        // bit and are always taken from the caller.
        if ((mask & 1) != 0) {
            containerColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.defaultSpace);
        }
        if ((mask & 2) != 0) {
            labelColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.defaultSpace);
        }
        ColorSpaceSpec space = ColorSpaceRegistry.defaultSpace;
        // The icon and disabled colors have no parameters: each is built here from the same four
        // zeros and then goes through the 16 check below, just like a caller's value.
        long leadingIconColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, space);
        long disabledContainerColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, space);
        long disabledLabelColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, space);
        long disabledLeadingIconColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, space);
        long disabledTrailingIconColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, space);
        long disabledSelectedContainerColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, space);
        long selectedLeadingIconColor;
        // Only selectedLeadingIconColor depends on a further mask bit, 0x400. When the bit is set,
        // it is built like the others. When it is clear, it keeps the fixed constant, which is not
        // 16 and so is never replaced from the defaults.
        if ((mask & 0x400) != 0) {
            selectedLeadingIconColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, space);
        } else {
            selectedLeadingIconColor = -4294967296L;
        }
        long selectedTrailingIconColor = ZeroArgFunction0.color(0.0f, 0.0f, 0.0f, 0.0f, space);
        // The defaults come from the theme read through composer.consume(ThemeLocals.localTheme),
        // so this must run inside composition; a different theme object brings its own colors and
        // its own cache.
        ThemeColors colors = ((ThemeHolder) composer.consume(ThemeLocals.localTheme)).colors;
        ChipColorSet defaults = colors.chipColorsCache;
        // The default set is built by the first call that finds chipColorsCache null and is stored
        // on the colors object, so later calls with the same colors reuse it instead of resolving
        // the tokens again.
        if (defaults == null) {
            defaults = new ChipColorSet(0L, ThemeColorTokens.colorOf(colors, 18), ThemeColorTokens.colorOf(colors, 25), ThemeColorTokens.colorOf(colors, 18), 0L, ColorModifiers.withAlpha(0.38f, ThemeColorTokens.colorOf(colors, 17)), ColorModifiers.withAlpha(0.38f, ThemeColorTokens.colorOf(colors, 17)), ColorModifiers.withAlpha(0.38f, ThemeColorTokens.colorOf(colors, 17)), ThemeColorTokens.colorOf(colors, 31), ColorModifiers.withAlpha(0.12f, ThemeColorTokens.colorOf(colors, 17)), ThemeColorTokens.colorOf(colors, 14), ThemeColorTokens.colorOf(colors, 14), ThemeColorTokens.colorOf(colors, 14));
            colors.chipColorsCache = defaults;
        }
        // Each slot keeps its own value unless it equals 16, in which case it takes the matching
        // field of the defaults; the != and == forms mean the same. Example: containerColor 16
        // yields defaults.containerColor, while any other value passes through unchanged.
        long resolvedContainerColor = containerColor != 16 ? containerColor : defaults.containerColor;
        long resolvedLabelColor = labelColor == 16 ? defaults.labelColor : labelColor;
        long resolvedTrailingIconColor;
        // The leading icon check decides two slots. A value other than 16 is used for both the
        // leading and trailing icon, while 16 takes each from its own default.
        if (leadingIconColor != 16) {
            resolvedTrailingIconColor = leadingIconColor;
        } else {
            leadingIconColor = defaults.leadingIconColor;
            resolvedTrailingIconColor = defaults.trailingIconColor;
        }
        long resolvedDisabledContainerColor = disabledContainerColor == 16 ? defaults.disabledContainerColor : disabledContainerColor;
        long resolvedDisabledLabelColor = disabledLabelColor == 16 ? defaults.disabledLabelColor : disabledLabelColor;
        long resolvedDisabledLeadingIconColor = disabledLeadingIconColor == 16 ? defaults.disabledLeadingIconColor : disabledLeadingIconColor;
        long resolvedDisabledTrailingIconColor = disabledTrailingIconColor != 16 ? disabledTrailingIconColor : defaults.disabledTrailingIconColor;
        long resolvedSelectedContainerColor = selectedContainerColor != 16 ? selectedContainerColor : defaults.selectedContainerColor;
        long resolvedDisabledSelectedContainerColor = disabledSelectedContainerColor != 16 ? disabledSelectedContainerColor : defaults.disabledSelectedContainerColor;
        long resolvedSelectedLabelColor = selectedLabelColor != 16 ? selectedLabelColor : defaults.selectedLabelColor;
        long resolvedSelectedLeadingIconColor = selectedLeadingIconColor != 16 ? selectedLeadingIconColor : defaults.selectedLeadingIconColor;
        long resolvedSelectedTrailingIconColor = selectedTrailingIconColor != 16 ? selectedTrailingIconColor : defaults.selectedTrailingIconColor;
        // A new ChipColorSet is returned on every call; only the default set is shared, through
        // the cache.
        return new ChipColorSet(resolvedContainerColor, resolvedLabelColor, leadingIconColor, resolvedTrailingIconColor, resolvedDisabledContainerColor, resolvedDisabledLabelColor, resolvedDisabledLeadingIconColor, resolvedDisabledTrailingIconColor, resolvedSelectedContainerColor, resolvedDisabledSelectedContainerColor, resolvedSelectedLabelColor, resolvedSelectedLeadingIconColor, resolvedSelectedTrailingIconColor);
    }
}
