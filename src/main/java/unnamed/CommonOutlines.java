package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Locale;
import kotlin.text.CharsKt;

/** Kotlin's count overflow check (a count that passed Int.MAX_VALUE), which R8 outlined. */
public final class CommonOutlines {
    private CommonOutlines() {
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Opens the replace group with the key, then a Spacer of the given width (a gap in a row). */
    public static void startGroupWithGap(Composer composer, int key, Modifier modifier, float width, Composer sameComposer) {
        composer.startReplaceGroup(key);
        SpacerComposable.Spacer(sameComposer, Sizing.width(modifier, width));
    }

    /** A Spacer of the given width (a gap in a row), then the theme's typography for the text after it. */
    public static Typography gapThenTypography(Modifier modifier, float width, Composer composer) {
        SpacerComposable.Spacer(composer, Sizing.width(modifier, width));
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    /** The text with its first character in title case (Kotlin's replaceFirstChar { it.titlecase(locale) }). */
    public static String titlecaseFirst(char first, Locale locale, StringBuilder builder, String text, int from) {
        builder.append(CharsKt.titlecase(first, locale));
        builder.append(text.substring(from));
        return builder.toString();
    }
}
