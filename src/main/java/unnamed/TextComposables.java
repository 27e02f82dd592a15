// Stands for: material3 Text (Text--4IGK_g), called from decompiled Java. Forwards to the real library (see ComposeBridges.kt for the mangled ones).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

public final class TextComposables {

    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        ComposeBridges.text(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * material3 Text for an AnnotatedString as R8 left its calls (autoSize, fontFamily and textAlign,
     * always defaults in the app, are not passed); the $changed/$default bits are the app's
     * material3's, so they go on unchanged to AnnotatedTexts.annotatedText with those slots filled.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        AnnotatedTexts.annotatedText(text, modifier, color, null, fontSize, fontStyle, fontWeight, null, letterSpacing, textDecoration,
                null, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1,
                defaults | (1 << 3) | (1 << 7) | (1 << 10));
    }
}
