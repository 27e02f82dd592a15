package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Locale;
import kotlin.text.CharsKt;

/**
 * Small pieces R8 outlined from the manual import composables: a count between a prefix and a
 * suffix ("Import (3)"), a season/episode code ("S1E2"), and a Spacer of the given height that
 * closes the replace group (or node) it ends.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String numberInText(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String twoNumbers(int first, int second, String firstPrefix, String secondPrefix) {
        return firstPrefix + first + secondPrefix + second;
    }

    public static void spacerThenEnd(Modifier modifier, float height, Composer composer, boolean isNode) {
        SpacerComposable.Spacer(composer, Sizing.height(modifier, height));
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** A Spacer of the given width (a gap in a row), then the theme's typography for the text after it. */
    public static Typography rowSpacerTypography(Modifier modifier, float width, Composer composer) {
        SpacerComposable.Spacer(composer, Sizing.width(modifier, width));
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    /** Opens the replace group with the key, then a Spacer of the given width (a gap in a row). */
    public static void startGroupWithRowSpacer(Composer composer, int key, Modifier modifier, float width, Composer sameComposer) {
        composer.startReplaceGroup(key);
        SpacerComposable.Spacer(sameComposer, Sizing.width(modifier, width));
    }

    /** The text with its first character in title case (Kotlin's replaceFirstChar { it.titlecase(locale) }). */
    public static String titlecaseFirst(char first, Locale locale, StringBuilder builder, String text, int from) {
        builder.append(CharsKt.titlecase(first, locale));
        builder.append(text.substring(from));
        return builder.toString();
    }
}
