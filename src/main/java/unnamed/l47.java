package unnamed;

/**
 * The check and language icons (LanguageAndCheckIcons).
 */
public final class l47 {
    private l47() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector u() {
        return LanguageAndCheckIcons.checkIcon();
    }

    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return LanguageAndCheckIcons.languageIcon();
    }
}
