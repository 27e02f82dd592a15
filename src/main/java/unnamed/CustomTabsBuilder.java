package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;

/** The Custom Tabs intent builder, as the R8-merged class built it (variant 18). */
public class CustomTabsBuilder extends CustomTabsIntent.Builder {
    public CustomTabsBuilder(byte variant) {
        super();
    }
}
