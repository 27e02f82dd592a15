/*
 * Holds compose FontWeight constants read once, at class load, from FontWeight.Companion.
 */
package unnamed;

/** text FontWeight's weights under the names the callers read them by (FontWeight.Companion). */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    /**
     * bold is the same instance as BOLD, so the two names are interchangeable.
     */
    public static final androidx.compose.ui.text.font.FontWeight bold = BOLD;
    public static final androidx.compose.ui.text.font.FontWeight medium = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight semiBold = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();

    private FontWeight() {
    }
}
