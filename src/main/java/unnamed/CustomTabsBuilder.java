package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;

/** The Custom Tabs intent builder, as the R8-merged class built it (variant 18). */
public class CustomTabsBuilder {
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public CustomTabsBuilder(byte variant) {
    }

    public CustomTabsBuilder setToolbarColor(int color) {
        builder.setToolbarColor(color);
        return this;
    }

    public CustomTabsBuilder setShowTitle(boolean showTitle) {
        builder.setShowTitle(showTitle);
        return this;
    }

    public CustomTabsIntent build() {
        return builder.build();
    }
}
